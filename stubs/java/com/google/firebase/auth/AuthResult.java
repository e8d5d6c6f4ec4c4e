// Stand-in for firebase-auth 19.x's com.google.firebase.auth.AuthResult (not served by any
// registry): the result of a sign-in; the signed-in user is read from FirebaseAuth.getCurrentUser.
package com.google.firebase.auth;

public interface AuthResult {
}

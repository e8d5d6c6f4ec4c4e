// Stand-in for firebase-auth 19.x's com.google.firebase.auth.GoogleAuthProvider (not served by any
// registry): wraps a Google Sign-In ID token (and/or access token) in an AuthCredential.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken, accessToken) {
        };
    }
}

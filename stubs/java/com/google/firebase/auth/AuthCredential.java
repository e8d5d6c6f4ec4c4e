// Stand-in for firebase-auth 19.x's com.google.firebase.auth.AuthCredential (not served by any
// registry): holds the provider's tokens until FirebaseAuth.signInWithCredential uses them.
package com.google.firebase.auth;

public abstract class AuthCredential {
    final String provider;
    final String idToken;
    final String accessToken;

    AuthCredential(String provider, String idToken, String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}

// Stand-in for Firebase Auth's credential (com.google.firebase.auth.AuthCredential): here a Google ID token.
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}

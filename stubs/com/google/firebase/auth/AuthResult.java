// Stand-in for Firebase Auth's sign-in result (com.google.firebase.auth.AuthResult); the app reads none of its members.
package com.google.firebase.auth;

public final class AuthResult {
}

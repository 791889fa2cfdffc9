// Stand-in for firebase-auth's AuthResult, which no registry here serves: the result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
}

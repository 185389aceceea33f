/*
 * Stand-in for Google's GoogleSignInAccount: a signed-in account, passed back in the sign-in
 * result's data. Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package com.google.android.gms.auth.api.signin;

import java.io.Serializable;

/**
 * Serializable and holding no fields in this stub, while the real account is a Parcelable that
 * carries the user's id, email and tokens.
 */
public class GoogleSignInAccount implements Serializable {
}

/*
 * Stand-in for Google's GoogleSignInOptions (shrunk names). Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    /** The options for signing in to games. */
    public static final GoogleSignInOptions p = new GoogleSignInOptions();

    /** Builder of options, starting from others. */
    public static final class a_2 {
        /**
         * The options passed in are ignored in this stub, unlike the real Builder, which copies
         * them.
         */
        public a_2(GoogleSignInOptions options) {
        }

        public GoogleSignInOptions a() {
            return new GoogleSignInOptions();
        }
    }
}

/*
 * Stand-in for Play Games' entry class (shrunk names): its clients and options. Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package b.c.a.a.f;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class c_2 {
    /** The leaderboards client. */
    public static d a(Activity activity, GoogleSignInAccount account) {
        return new d();
    }

    /** The games options of an account. */
    public static c_2 a(GoogleSignInAccount account) {
        return new c_2();
    }
}

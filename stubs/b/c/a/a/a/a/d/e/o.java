/*
 * Stand-in for Google's sign-in store (shrunk names): the account that the last successful
 * sign-in result gave, until a sign-out. Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package b.c.a.a.a.a.d.e;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class o {
    public static GoogleSignInAccount signedIn;

    public static o a(Context context) {
        return new o();
    }

    /** The signed-in account, or null. */
    public GoogleSignInAccount b() {
        return signedIn;
    }
}

/*
 * Stand-in for Google's sign-in client (shrunk names). Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package b.c.a.a.a.a.d;

import android.content.Context;

import b.c.a.a.c.k.e;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class b_2 {
    public final Context a_5;
    public final GoogleSignInOptions c;
    public final e g = new e();

    public b_2(Context context, GoogleSignInOptions options) {
        a_5 = context;
        c = options;
    }

    /** The implementation mode, 1 to 3: here always 2, the plain sign-in intent. */
    public int c() {
        return 2;
    }
}

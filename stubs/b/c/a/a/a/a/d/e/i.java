/*
 * Stand-in for Google's sign-in helpers (shrunk names): the sign-in intent, its result and the
 * local sign-out. Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package b.c.a.a.a.a.d.e;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import b.c.a.a.a.a.d.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class i {
    /** The extra of the returned data that holds the signed-in account. */
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    public static final Logger a = new Logger();

    public static final class Logger {
        public void a(String message) {
            Log.d("SignIn", message);
        }
    }

    /** The sign-in intent. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("b.c.a.a.a.a.d.SIGN_IN");
    }

    /** The result from the returned data: an account in it signs in, none is a failure. */
    public static d a(Intent data) {
        if (data == null)
            return null;
        GoogleSignInAccount account = (GoogleSignInAccount) data.getSerializableExtra(EXTRA_ACCOUNT);
        if (account == null)
            return new d(null, Status.h);
        o.signedIn = account;
        return new d(account, Status.f);
    }

    /** Signs out locally. */
    public static void a(Context context) {
        o.signedIn = null;
    }
}

/*
 * Stand-in for Google's GoogleSignInResult (shrunk names). Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package b.c.a.a.a.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class d {
    public final Status b;
    public final GoogleSignInAccount c;

    public d(GoogleSignInAccount account, Status status) {
        c = account;
        b = status;
    }
}

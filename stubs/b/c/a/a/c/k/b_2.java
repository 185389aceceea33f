/*
 * Stand-in for Google's ApiException (shrunk name). Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package b.c.a.a.c.k;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status status;

    public b_2(Status status) {
        super("Status " + status.code);
        this.status = status;
    }
}

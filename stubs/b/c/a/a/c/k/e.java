/*
 * Stand-in for Google's api client (shrunk names): runs calls at once. Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package b.c.a.a.c.k;

import b.c.a.a.a.a.d.e.j;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class e {
    /** Runs the sign-out call, whose account the local sign-out has cleared; returns its result. */
    public BasePendingResult a(j call) {
        call.a(Status.f);
        return call;
    }
}

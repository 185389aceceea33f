/*
 * Stand-in for Google's result converter to nothing (shrunk name). Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package b.c.a.a.c.m;

import com.google.android.gms.common.api.Status;

public final class h0 {
    public Object a(Status status) {
        return null;
    }
}

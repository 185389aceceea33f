/*
 * Stand-in for Google's status-to-exception converter (shrunk names). Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package b.c.a.a.c.m;

import a.b.k.v;

import com.google.android.gms.common.api.Status;

public final class r {
    public static final b_2 a = status -> v.a(status);

    public interface b_2 {
        Exception a(Status status);
    }
}

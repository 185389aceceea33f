/*
 * Stand-in for static helpers of AndroidX and of the Play services base (shrunk names):
 * not-null checks, the API exception of a status and a failed task.
 */
package a.b.k;

import b.c.a.a.i.m;

import com.google.android.gms.common.api.Status;

public final class v {
    public static void a(Object reference) {
        if (reference == null)
            throw new NullPointerException();
    }

    public static void b(Object reference, Object message) {
        if (reference == null)
            throw new NullPointerException(String.valueOf(message));
    }

    /** The API exception for a status. */
    public static b.c.a.a.c.k.b_2 a(Status status) {
        return new b.c.a.a.c.k.b_2(status);
    }

    /** A task that failed with failure. */
    public static <TResult> m<TResult> a(Exception failure) {
        m<TResult> task = new m<>();
        task.b(failure);
        return task;
    }
}

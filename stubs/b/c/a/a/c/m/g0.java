/*
 * Stand-in for Google's pending-result-to-task bridge (shrunk name): hands a pending result on to
 * a task completion source. Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package b.c.a.a.c.m;

import b.c.a.a.i.d;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class g0 {
    public final d<Object> completionSource;
    public final h0 converter;
    public final r.b_2 statusConverter;

    public g0(BasePendingResult pendingResult, d<Object> completionSource, h0 converter, r.b_2 statusConverter) {
        this.completionSource = completionSource;
        this.converter = converter;
        this.statusConverter = statusConverter;
    }

    /** A success completes the task with the converted result, any other status fails it. */
    public void a(Status status) {
        if (status.b())
            completionSource.a.a(converter.a(status));
        else
            completionSource.a(statusConverter.a(status));
    }
}

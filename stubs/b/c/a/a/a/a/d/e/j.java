/*
 * Stand-in for Google's sign-out call (shrunk name), run by the api client. Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package b.c.a.a.a.a.d.e;

import b.c.a.a.c.k.e;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class j extends BasePendingResult {
    public j(e apiClient) {
    }
}

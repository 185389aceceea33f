/*
 * Stand-in for Google's status pending result (shrunk name). Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package b.c.a.a.c.k.l;

import b.c.a.a.c.k.e;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class m extends BasePendingResult {
    public m(e apiClient) {
    }
}

/*
 * Owns one task m and lets callers fail it with an exception; the result is whatever m.b returns.
 */
package b.c.a.a.i;

public class d<TResult> {
    public final m<TResult> a = new m<>();

    public boolean a(Exception error) {
        return a.b(error);
    }
}

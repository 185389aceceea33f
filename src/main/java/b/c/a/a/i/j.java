/*
 * Listener interface that k queues and that f and h implement.
 */
package b.c.a.a.i;

public interface j<TResult> {
    void a(m<TResult> task);
}

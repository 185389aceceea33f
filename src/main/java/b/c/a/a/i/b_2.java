/*
 * A single-method callback, so a lambda can serve as a success listener for m.
 */
package b.c.a.a.i;

/**
 * Success listener; h hands it the task's result.
 */
public interface b_2<TResult> {
    void a(TResult result);
}

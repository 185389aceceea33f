/*
 * Callback interface called with a task m; f runs it on an executor.
 */
package b.c.a.a.i;

public interface a_2<TResult> {
    void a(m<TResult> task);
}

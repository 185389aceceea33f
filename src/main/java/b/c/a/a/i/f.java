/*
 * Adapts an a_2 listener to j: under lock b it checks that listener c is still set, then gives a g
 * runnable to executor a. g checks c again when it runs, since c is a public mutable field.
 */
package b.c.a.a.i;

import java.util.concurrent.Executor;

public final class f<TResult> implements j<TResult> {
    public final Executor a;
    public final Object b = new Object();
    public a_2<TResult> c;

    public f(Executor executor, a_2<TResult> listener) {
        this.a = executor;
        this.c = listener;
    }

    @Override
    public final void a(m<TResult> task) {
        synchronized (b) {
            if (c == null)
                return;
        }
        a.execute(new g(this, task));
    }
}

/*
 * Works like f, but it takes a b_2 listener and acts only when task.c() is true. The listener then
 * receives task.b() rather than the task itself, delivered by an i runnable on executor a.
 */
package b.c.a.a.i;

import java.util.concurrent.Executor;

public final class h<TResult> implements j<TResult> {
    public final Executor a;
    public final Object b = new Object();
    public b_2<? super TResult> c;

    public h(Executor executor, b_2<? super TResult> listener) {
        this.a = executor;
        this.c = listener;
    }

    @Override
    public final void a(m<TResult> task) {
        if (task.c()) {
            synchronized (b) {
                if (c == null)
                    return;
            }
            a.execute(new i(this, task));
        }
    }
}

/*
 * Holds a queue of j listeners and notifies them with a task. The queue is created on first add. A
 * flush polls each listener and calls it once, removing it, so each add fires at most once. Flag c
 * marks a flush in progress.
 */
package b.c.a.a.i;

import java.util.ArrayDeque;
import java.util.Queue;

public final class k<TResult> {
    public final Object a = new Object();
    public Queue<j<TResult>> b;
    public boolean c;

    public final void a(j<TResult> listener) {
        synchronized (a) {
            if (b == null)
                b = new ArrayDeque<>();
            b.add(listener);
        }
    }

    public final void a(m<TResult> task) {
        // Only one caller drains the queue at a time
        synchronized (a) {
            // Returns when nothing was ever added or another flush is running; the running flush
            // keeps polling and so also reaches listeners added meanwhile.
            if (b == null || c)
                return;
            c = true;
        }
        j<TResult> listener;
        for (;;) {
            synchronized (a) {
                listener = b.poll();
                if (listener == null) {
                    c = false;
                    break;
                }
            }
            // Called outside the lock so a listener can call back into this object without
            // deadlocking.
            listener.a(task);
        }
    }
}

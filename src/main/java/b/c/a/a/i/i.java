/*
 * Runnable that h submits; under h's lock it passes task.b() to h's listener if that listener is
 * still set.
 */
package b.c.a.a.i;

public final class i implements Runnable {
    public final h c;
    public final m b;

    public i(h dispatcher, m task) {
        this.c = dispatcher;
        this.b = task;
    }

    @Override
    public final void run() {
        synchronized (c.b) {
            if (c.c != null)
                c.c.a(b.b());
        }
    }
}

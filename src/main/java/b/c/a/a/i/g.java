/*
 * Runnable that f submits; holding f's lock b, it passes the task to f's listener only if that
 * listener is still set.
 */
package b.c.a.a.i;

public final class g implements Runnable {
    public final f c;
    public final m b;

    public g(f dispatcher, m task) {
        this.c = dispatcher;
        this.b = task;
    }

    @Override
    public final void run() {
        synchronized (c.b) {
            if (c.c != null)
                c.c.a(b);
        }
    }
}

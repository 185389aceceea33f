/*
 * Executor that runs each runnable at once on the calling thread.
 */
package b.c.a.a.i;

import java.util.concurrent.Executor;

public final class l implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}

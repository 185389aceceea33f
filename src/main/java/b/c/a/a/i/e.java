/*
 * Gives a shared executor that posts each runnable to a Handler on the main looper, so work always
 * runs later on the main thread, never inline.
 */
package b.c.a.a.i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e {
    public static final Executor a = new a_2();

    public static final class a_2 implements Executor {
        public final Handler a = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable runnable) {
            a.post(runnable);
        }
    }
}

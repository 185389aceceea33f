/*
 * Keeps a one-shot outcome, a result or a failure, in fields guarded by the lock object a. Both
 * completing methods set that state under the lock and call b.a(this) only after releasing it, so
 * dispatch never runs with the lock held. Adding a listener goes through the private a(j): the
 * listener is queued in k first, and if the task is already complete the same dispatch call
 * follows, which is how listeners added late still run.
 */
package b.c.a.a.i;

/**
 * A task: completes once, with a result or a failure. Listeners wait in k and run on the main
 * looper through e.a once the task is complete.
 */
public final class m<TResult> {
    public final Object a = new Object();
    public final k<TResult> b = new k<>();
    public boolean complete;
    public TResult result;
    public Exception failure;

    /** Completes the task with result; a task completes only once. */
    public final void a(TResult result) {
        synchronized (a) {
            // Unlike b(Exception), a second completion with a result is an error, not a false
            // return.
            if (complete)
                throw new IllegalStateException("Task is already complete");
            complete = true;
            this.result = result;
        }
        b.a(this);
    }

    /** Completes the task with a failure, unless it is already complete (false then). */
    public final boolean b(Exception failure) {
        synchronized (a) {
            if (complete)
                return false;
            complete = true;
            this.failure = failure;
        }
        b.a(this);
        return true;
    }

    /** Whether the task completed with a result. */
    public final boolean c() {
        synchronized (a) {
            return complete && failure == null;
        }
    }

    /** The result; a failure is thrown wrapped in c_2. */
    public final TResult b() {
        synchronized (a) {
            if (!complete)
                throw new IllegalStateException("Task is not yet complete");
            if (failure != null)
                throw new c_2(failure);
            return result;
        }
    }

    /** The result; a failure of type X is thrown as it is, any other wrapped in c_2. */
    public final <X extends Throwable> TResult a(Class<X> type) throws X {
        synchronized (a) {
            // With no failure, isInstance(null) is false, so this falls to b(), which re-enters
            // the lock (monitors are reentrant) and throws if the task is not complete.
            if (type.isInstance(failure))
                throw type.cast(failure);
            return b();
        }
    }

    /** Runs listener once the task is complete, whatever its outcome. */
    public final m<TResult> a(a_2<TResult> listener) {
        return a(new f<>(e.a, listener));
    }

    /** Runs listener with the result once the task succeeds. */
    public final m<TResult> a(b_2<? super TResult> listener) {
        return a(new h<>(e.a, listener));
    }

    private m<TResult> a(j<TResult> listener) {
        b.a(listener);
        synchronized (a) {
            // Not complete yet: the later completing call makes the dispatch for this queued
            // listener.
            if (!complete)
                return this;
        }
        b.a(this);
        return this;
    }
}

/*
 * Stand-in for AndroidX's fragment transaction (shrunk names), handing on to the framework's
 * android.app.FragmentTransaction.
 */
package a.h.a;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public class s {
    public final FragmentTransaction transaction;
    /** Whether this transaction may go on the back stack. */
    public boolean i = true;
    /** Whether it goes on the back stack when committed. */
    public boolean h;
    /** The name of its back-stack entry. */
    public String j;

    public s(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Op 2 replaces the fragments in the container, any other op adds. */
    public void a(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2)
            transaction.replace(containerViewId, fragment, tag);
        else
            transaction.add(containerViewId, fragment, tag);
    }

    /** Commits. */
    public int a() {
        if (h)
            transaction.addToBackStack(j);
        return transaction.commit();
    }
}

/*
 * Stand-in for AndroidX's fragment manager (shrunk names), handing on to the framework's
 * android.app.FragmentManager.
 */
package a.h.a;

import androidx.fragment.app.Fragment;

public class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** The fragment with this tag, or null. */
    public Fragment a(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }

    /** A new transaction. */
    public s a() {
        return new s(manager.beginTransaction());
    }

    /** Pops the back stack. */
    public void c() {
        manager.popBackStack();
    }
}

/*
 * Stand-in for AndroidX's AppCompatActivity (shrunk names) on the framework's Activity.
 */
package a.b.k;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import a.h.a.FragmentManager;

public class l extends Activity {
    /** The fragment manager. */
    public FragmentManager g() {
        // A new wrapper per call; AndroidX returns one manager.
        return new FragmentManager(getFragmentManager());
    }

    /** Sets the toolbar as the action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar. */
    public ActionBar m() {
        return new ActionBar(getActionBar());
    }
}

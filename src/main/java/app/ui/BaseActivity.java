/*
 * Sets the shared main layout on creation and gives subclasses helpers that show the about and
 * help dialogs under the tag "dialog" or put a fragment into R.id.content_frame, optionally
 * recording the change on the back stack.
 */
package app.ui;

import a.b.k.l;
import a.h.a.s;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.R;
import app.dialog.AboutDialog;
import app.dialog.HelpDialog;

public abstract class BaseActivity extends l {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void showAboutDialog() {
        new AboutDialog().a(g(), "dialog");
    }

    public void showHelpDialog() {
        // Uses the same "dialog" tag as showAboutDialog.
        new HelpDialog().a(g(), "dialog");
    }

    /**
     * The menu item is ignored; the call only forwards to showAboutDialog.
     */
    public void showAbout(MenuItem item) {
        showAboutDialog();
    }

    public void replaceFragment(Fragment fragmentToSet, String tag, boolean addToBackStack) {
        s trans = g().a();
        trans.a(R.id.content_frame, fragmentToSet, tag, 2);
        if (addToBackStack) {
            // Back-stack use is refused with IllegalStateException when the transaction's i flag
            // is false; otherwise h is set and j takes the same tag as the fragment.
            if (!trans.i)
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            trans.h = true;
            trans.j = tag;
        }
        // trans.a() comes last, after h and j are set.
        trans.a();
    }
}

/*
 * Stand-in for AndroidX's action bar (shrunk names), handing on to the framework's
 * android.app.ActionBar.
 */
package a.b.k;

public class ActionBar {
    public final android.app.ActionBar actionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Hides it. */
    public void e() {
        actionBar.hide();
    }

    /** Shows it. */
    public void i() {
        actionBar.show();
    }
}

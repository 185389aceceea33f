/*
 * Dialog base using the full-screen theme that, after the superclass C step, sets the window to
 * dim what lies behind it at 60 percent.
 */
package app.dialog;

import android.view.Window;
import android.view.WindowManager;

import app.util.StyleIds;

/** A full screen dialog. */
public abstract class FullScreenDialog extends BaseDialog {

    public FullScreenDialog() {
        a(2, StyleIds.AppTheme_Dialog_FullScreen);
    }

    @Override
    public void C() {
        super.C();

        Window window = f0.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.6f;
        // The OR keeps the window's existing flags; dimAmount only takes effect while
        // FLAG_DIM_BEHIND is set.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
    }
}

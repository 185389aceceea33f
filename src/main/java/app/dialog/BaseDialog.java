/*
 * Themed base for the app's dialogs. setCloseListener calls cancel on f0, while onCloseClick goes
 * through dismissDialog, which subclasses may override.
 */
package app.dialog;

import a.h.a.c_2;

import android.view.View;

import app.util.StyleIds;

/** A simple dialog. */
public abstract class BaseDialog extends c_2 {

    public BaseDialog() {
        a(2, StyleIds.AppTheme_Dialog);
    }


    public void onCloseClick(View view) {
        dismissDialog();
    }

    public void setCloseListener(View view) {
        view.setOnClickListener((v) -> f0.cancel());
    }

    public void dismissDialog() {
        a(false,false);
    }
}

/*
 * Stand-in for AndroidX's DialogFragment (shrunk names): shows the fragment's view in a framework
 * Dialog while the fragment is started.
 */
package a.h.a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

public class c_2 extends Fragment implements DialogInterface.OnDismissListener {
    public int style;
    public int theme;
    /** The dialog, from when the activity is created until the view goes away. */
    public Dialog f0;
    public boolean dismissed;

    /** Style 0 keeps the title, any other drops it; theme is the dialog's theme. */
    public void a(int style, int theme) {
        // Any nonzero style only drops the title here; AndroidX's no-frame and no-input styles
        // also change the theme and the window.
        this.style = style;
        this.theme = theme;
    }

    /** Shows the dialog: adds this fragment under tag. */
    public void a(FragmentManager manager, String tag) {
        dismissed = false;
        s transaction = manager.a();
        transaction.a(0, this, tag, 1);
        transaction.a();
    }

    /** Dismisses the dialog; the fragment's removal is committed later. */
    public void a(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed)
            return;
        dismissed = true;
        if (f0 != null && !fromOnDismiss)
            f0.dismiss();
        android.app.FragmentTransaction transaction = getFragmentManager().beginTransaction().remove(this);
        if (allowStateLoss)
            transaction.commitAllowingStateLoss();
        else
            transaction.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        f0 = new Dialog(getActivity(), theme);
        if (style != 0)
            f0.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getView();
        if (view != null)
            f0.setContentView(view);
        f0.setOnDismissListener(this);
    }

    @Override
    public void C() {
        super.C();
        f0.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        f0.hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissed = true;
        f0.dismiss();
        f0 = null;
    }

    /** A cancel or dismiss of the dialog removes the fragment too. */
    @Override
    public void onDismiss(DialogInterface dialog) {
        a(true, true);
    }
}

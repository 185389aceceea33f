/*
 * Abstract fragment base whose only addition is a public rootView field, not set here.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public View rootView;
}

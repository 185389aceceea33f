/*
 * Stand-in for AndroidX's Fragment (shrunk names), handing on to the framework's
 * android.app.Fragment that Robolectric provides.
 */
package androidx.fragment.app;

import a.h.a.FragmentManager;
import a.h.a.j;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Extends the framework android.app.Fragment in this stub, while the AndroidX Fragment does not
 * derive from the framework Fragment.
 */
public class Fragment extends android.app.Fragment {
    /** The arguments. */
    public Bundle g_2;
    /** The fragment manager that holds this fragment. */
    public FragmentManager s;
    /** The host while attached, null once detached. */
    public j t;
    /** Set by the lifecycle hooks. */
    public boolean F;

    public final Activity h() {
        return getActivity();
    }

    public final String a(int resId) {
        return getString(resId);
    }

    public void e(Bundle args) {
        setArguments(args);
        g_2 = args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        g_2 = getArguments();
        s = new FragmentManager(getFragmentManager());
        t = new j();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        t = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** Builds the fragment's view; none by default. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        C();
    }

    @Override
    public void onResume() {
        super.onResume();
        B();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        A();
    }

    /** When its view goes away. */
    public void A() {
        F = true;
    }

    /** On resume. */
    public void B() {
        F = true;
    }

    /** On start. */
    public void C() {
        F = true;
    }
}

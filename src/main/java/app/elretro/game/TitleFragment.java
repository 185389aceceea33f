/*
 * Sets up the title screen. onCreateView keeps the resume button and the sign-in button. B shows
 * the sign-in button only when the activity reports no sign-in, and shows the resume button,
 * labelled with the score, only when a game exists.
 */
package app.elretro.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.BaseFragment;

import com.quadarix.bsod.BigButton;
import com.quadarix.bsod.MainActivity;
import com.quadarix.bsod.R;

public class TitleFragment extends BaseFragment {
    public BigButton resumeButton;

    @Override
    public void B() {
        F = true;
        MainActivity activity = (MainActivity)h();
        rootView.setOnClickListener(activity);
        boolean isVisible = !activity.isSignedIn();
        if (rootView != null) {
            rootView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        GameBoard activeGame = activity.getGame();
        if (activeGame == null) {
            resumeButton.setVisibility(View.GONE);
        } else {
            resumeButton.setVisibility(View.VISIBLE);
            // The score of the saved game appears on the resume button.
            resumeButton.setTopText(String.valueOf(activeGame.score));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_title, null);
        ((MainActivity)this.h()).m().i();
        resumeButton = rootView.findViewById(R.id.resumeButton);
        // The base class's rootView is the sign-in button, not the inflated layout, which stays in
        // the local variable.
        super.rootView = rootView.findViewById(R.id.signInButton);
        ((TextView)rootView.findViewById(R.id.version)).setText("2.1.2 (20191228)");
        return rootView;
    }
}

/*
 * Shows the final score on the game-over screen. newInstance stores it as a long under the "score"
 * key in a bundle, and onCreateView reads a long under that same key to fill the score text.
 */
package app.elretro.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quadarix.bsod.MainActivity;
import com.quadarix.bsod.R;

public class GameOverFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_bsod, null);
        ((TextView) layout.findViewById(R.id.score)).setText(String.valueOf(g_2.getLong("score")));
        ((MainActivity) h()).m().e();
        layout.findViewById(R.id.bsod).setOnClickListener(view -> s.c());
        return layout;
    }

    /**
     * Creates the fragment with the score already packed in its bundle.
     */
    public static GameOverFragment newInstance(long score) {
        Bundle bundle = new Bundle();
        bundle.putLong("score", score);
        GameOverFragment gameOverFragment = new GameOverFragment();
        gameOverFragment.e(bundle);
        return gameOverFragment;
    }
}

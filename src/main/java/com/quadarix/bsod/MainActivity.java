/*
 * Hosts the game screens. onCreate reuses or creates the TITLE fragment, loads six sound effects
 * into SoundPlayer's shared pool, restores the mute flag and tries to reload a saved board. New
 * games go through SizeDialog, preceded by ConfirmDialog when a board exists; choosing a size
 * builds a GameBoard and shows GameFragment. The board is saved on each pause, and endGame submits
 * its score before clearing it. The options menu toggles mute and signs out.
 */
package com.quadarix.bsod;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.elretro.game.GameBoard;
import app.elretro.game.GameFragment;
import app.elretro.game.GameOverFragment;
import app.elretro.game.SoundPlayer;
import app.elretro.game.TitleFragment;
import app.dialog.BaseDialog;
import app.ui.SignInActivity;

public class MainActivity extends SignInActivity implements View.OnClickListener {

    public TitleFragment titleFragment;

    public SharedPreferences prefs;

    public GameBoard game = null;

    /**
     * Indexed by 6 minus the board size: size 6 gives index 0, size 5 gives 1 and size 4 gives 2,
     * matching the sizes SizeDialog offers.
     */
    public static final int[] leaderboardIds = {R.string.leaderboard_top_score_6x6, R.string.leaderboard_top_score_5x5, R.string.leaderboard_top_score_4x4};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getPreferences(MODE_PRIVATE);

        setContentView(R.layout.activity_main);
        titleFragment = (TitleFragment) g().a("TITLE");
        // A new title fragment is placed only when the lookup under the "TITLE" tag yields
        // nothing.
        if (titleFragment == null) {
            titleFragment = new TitleFragment();
            replaceFragment(titleFragment, "TITLE", false);
        }

        // The returned sample IDs go into SoundPlayer's static fields, which later play calls
        // read.
        SoundPlayer.SOUND_MERGE = SoundPlayer.soundPool.load(this, R.raw.modem, 1);
        SoundPlayer.SOUND_SELECT = SoundPlayer.soundPool.load(this, R.raw.pop, 1);
        SoundPlayer.SOUND_DROP = SoundPlayer.soundPool.load(this, R.raw.drop, 1);
        SoundPlayer.SOUND_ROTATE = SoundPlayer.soundPool.load(this, R.raw.spin, 1);
        SoundPlayer.SOUND_MOVE = SoundPlayer.soundPool.load(this, R.raw.click, 1);
        SoundPlayer.SOUND_ERROR = SoundPlayer.soundPool.load(this, R.raw.gameover, 1);

        SoundPlayer.muted = prefs.getBoolean("muted", false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        // If the load throws, game keeps its null default and startGame goes straight to the size
        // dialog.
        try{
            game = (GameBoard) loadObject("savedgame");
        }
        catch (Exception ignored) {}
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes whatever game holds, null included.
        saveObject("savedgame", game);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.signInButton) {
            startSignIn();
        }
    }

    public GameBoard getGame() {
        return game;
    }

    /** Opens the dialog that leads to a new game. */
    public void startGame(View view) {
        if(game == null)
        {
            showSizeDialog();
        }
        else
        {
            new ConfirmDialog().a(g(), "dialog");
        }
    }

    /** Resumes a saved game session */
    public void resumeGame(View view) {
        replaceFragment(new GameFragment(), "Play", true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.bsod_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem muteMenuItem = menu.findItem(R.id.sound_toggle);
        muteMenuItem.setIcon(SoundPlayer.muted ? R.drawable.ic_action_mute_dark : R.drawable.ic_action_sound_dark);
        muteMenuItem.setChecked(!SoundPlayer.muted);

        // The googleOptions group is visible only while signed in, and it is rebuilt each time the
        // menu is invalidated.
        menu.setGroupVisible(R.id.googleOptions, isSignedIn());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.sound_toggle:
                // Muting stops every stream ID SoundPlayer has recorded, so sounds already playing
                // cut off; unmuting restarts nothing.
                SoundPlayer.muted = !SoundPlayer.muted;
                if(SoundPlayer.muted)
                {
                    for(int streamId : SoundPlayer.streamIds)
                    {
                        SoundPlayer.soundPool.stop(streamId);
                    }
                }
                // Forces onPrepareOptionsMenu to run again so the icon and checked state follow
                // the new flag.
                invalidateOptionsMenu();
                // Stored under the same "muted" key that onCreate reads back.
                getPreferences(MODE_PRIVATE).edit().putBoolean("muted", SoundPlayer.muted).apply();
                return true;

        case R.id.sign_out:
            signOut();
            // rootView can be null here, so the title view is shown again only if it exists.
            if(titleFragment.rootView!=null)
            {
                titleFragment.rootView.setVisibility(View.VISIBLE);
            }
            invalidateOptionsMenu();
            return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void showHelp(View view) {
        showHelpDialog();
    }

    public static class SizeDialog extends BaseDialog {
        @Override
        public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            View rootView = inflater.inflate(R.layout.dialog_select, null);

            rootView.findViewById(R.id.size6).setOnClickListener(new SizeClickListener(6));
            rootView.findViewById(R.id.size5).setOnClickListener(new SizeClickListener(5));
            rootView.findViewById(R.id.size4).setOnClickListener(new SizeClickListener(4));

            return rootView;
        }

        public class SizeClickListener implements View.OnClickListener {

            public int size;

            public SizeClickListener(int size) {
                this.size = size;
            }

            @Override
            public void onClick(View v) {
                a(false,false);
                ((MainActivity) h()).startNewGame(size);
            }
        }
    }

    /* Dialog asking for confirmation before the current game is replaced. */
    public static class ConfirmDialog extends BaseDialog
    {
        @Override
        public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            View rootView = inflater.inflate(R.layout.dialog_confirm, null);

            // OK goes through onCloseClick to the overridden dismissDialog, which then opens the
            // size dialog. Cancel uses setCloseListener, so it never reaches that override and the
            // current game is kept.
            rootView.findViewById(R.id.okButton).setOnClickListener(this::onCloseClick);

            setCloseListener(rootView.findViewById(R.id.cancelButton));

            return rootView;
        }

        @Override
        public void dismissDialog()
        {
            // Closes this dialog first, then opens SizeDialog under the same "dialog" tag.
            super.dismissDialog();
            ((MainActivity) h()).showSizeDialog();
        }
    }

    /** Shows a dialog with game size options. */
    public final void showSizeDialog()
    {
        new SizeDialog().a(g(), "dialog");
    }

    /** This starts the new game with the selected size. */
    public final void startNewGame(int size)
    {
        SoundPlayer.play(SoundPlayer.SOUND_MERGE, 1.0F);

        // Replaces any existing board; the new one is saved at the next onPause.
        game = new GameBoard(size);
        replaceFragment(new GameFragment(), "Play", true);
    }

    /** This ends the game and shows the game over screen. */
    public void endGame()
    {
        // Size and score are read before game is set to null below; for example, a board of size 5
        // submits to leaderboardIds[1].
        int leaderboard = leaderboardIds[6 - game.size];
        long finalScore = game.score;
        submitScore(leaderboard, finalScore);

        game = null;
        // Stores the null right away instead of waiting for onPause.
        saveObject("savedgame", game);

        SoundPlayer.play(SoundPlayer.SOUND_ERROR, 1.0F);

        g().c();

        replaceFragment(GameOverFragment.newInstance(finalScore), null, true);
    }
}

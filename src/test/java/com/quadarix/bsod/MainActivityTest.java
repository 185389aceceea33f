/*
 * Runs the whole app under Robolectric and checks what each user action leaves behind: the
 * fragment in content_frame, the visible views, dialogs, toasts, started intents and the game in
 * activity.game. Every helper that acts ends with idle(), so posted work and messages delayed up
 * to five seconds have run before any assertion. Saves are tested by writing a serialized
 * GameBoard before launch, or by pausing, stopping and destroying the controller and launching a
 * fresh activity. Play Games sign-in is simulated by answering the sign-in request with a result.
 */
package com.quadarix.bsod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.elretro.game.BoardView;
import app.elretro.game.GameBoard;
import app.elretro.game.GameFragment;
import app.elretro.game.GameOverFragment;
import app.elretro.game.SoundPlayer;
import app.elretro.game.TitleFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** What a user can do in the app, driven through MainActivity by clicking its views and menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    private void launch() {
        // setup() carries the activity through create, start, resume and visible, so the first
        // screen is laid out before the looper runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** Launches with a saved game, written where the app saves it. */
    private void launchWith(GameBoard saved) throws Exception {
        // Uses the file name the app loads at start; writeObject needs GameBoard to be
        // Serializable.
        try (OutputStream file = RuntimeEnvironment.getApplication().openFileOutput("savedgame", Context.MODE_PRIVATE);
             ObjectOutputStream out = new ObjectOutputStream(file)) {
            out.writeObject(saved);
        }
        launch();
    }

    private static void idle() {
        // Advancing the looper clock by five seconds also runs messages delayed within that
        // window, not only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private void click(int id) {
        // performClick returns true only when a click listener is attached, so a view with no
        // handler fails here.
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    /** Clicks the title's button that shows text. */
    private void clickButton(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the string, ignoring case; the first match is used.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        // The label sits inside the clickable button, so climb until a clickable ancestor is
        // found.
        while (!view.isClickable())
            view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static Dialog dialog() {
        // The most recently created dialog, so this checks the one the last action opened and that
        // it still shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void clickInDialog(int id) {
        dialog().findViewById(id).performClick();
        idle();
    }

    private Menu menu() {
        // The toolbar serves as the action bar, so its menu holds the options items.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private void clickMenu(int id) {
        // Runs the item as if it had been tapped.
        menu().performIdentifierAction(id, 0);
        idle();
    }

    private Fragment screen() {
        // Each screen is a fragment placed in content_frame by the framework fragment manager.
        return activity.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A size-4 board whose first two columns are one tile short of full, with no group to merge. */
    private static GameBoard nearlyFull() {
        // Columns 0 and 1 alternate 3 and 4, so no three match; their four tiles fill rows 0 to 3,
        // and a tile dropped on them stops at row 4, past the line, which ends the game.
        GameBoard board = new GameBoard(4);
        board.grid[0] = new int[]{3, 4, 3, 4, -1, -1};
        board.grid[1] = new int[]{4, 3, 4, 3, -1, -1};
        board.score = 120;
        return board;
    }

    private void signIn() {
        click(R.id.signInButton);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // 51713 is the request code expected for sign-in; the OK result carries an account, as if
        // the user had picked one.
        assertEquals(51713, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount()));
        idle();
    }

    @Test
    public void startShowsTheTitleScreen() {
        launch();
        // With no saved game the title hides resume, shows sign-in and shows the action bar.
        assertTrue(screen() instanceof TitleFragment);
        assertEquals("2.1.2 (20191228)", text(R.id.version));
        assertTrue(activity.getActionBar().isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.signInButton).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.resumeButton).getVisibility());
    }

    @Test
    public void startAsksFirstWhenAGameRunsThenSelectsASize() throws Exception {
        launchWith(nearlyFull());
        GameBoard running = activity.game;
        clickButton("Start");
        // Cancel closes the question and keeps the very same game object.
        clickInDialog(R.id.cancelButton);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen() instanceof TitleFragment);
        assertEquals(running, activity.game);

        clickButton("Start");
        // OK opens a second dialog, the size choice; size5 starts a new 5 × 5 game.
        clickInDialog(R.id.okButton);
        clickInDialog(R.id.size5);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen() instanceof GameFragment);
        assertEquals(5, activity.game.size);
        // A new game shows a greeting in the score view instead of a number.
        assertEquals("Good luck!", text(R.id.score));
    }

    @Test
    public void playMovesRotatesAndDropsThePair() {
        launch();
        clickButton("Start");
        clickInDialog(R.id.size6);
        GameBoard game = activity.game;
        // State 1 is where the game stands when a pair waits for input, both at start and after
        // each drop.
        assertEquals(1, game.state);
        click(R.id.arrow_right);
        click(R.id.arrow_right);
        click(R.id.arrow_left);
        // Starting at column 0, two steps right and one left leave the cursor at 1.
        assertEquals(1, game.cursorColumn);
        click(R.id.arrow_rotate);
        assertTrue(game.horizontal);
        int first = game.pendingValueA;
        int second = game.pendingValueB;
        // After one rotate the pair lands stacked in column 1, the first value in row 0 and the
        // second in row 1.
        click(R.id.arrow_down);
        assertEquals(first, game.grid[1][0]);
        assertEquals(second, game.grid[1][1]);
        assertEquals(1, game.state);
        // A new pair has been dealt.
        assertTrue(game.pendingValueA >= 0);

        // A new model while a pair is shown: the next pair gets views on the board again.
        BoardView board = ((GameFragment) screen()).boardView;
        board.setModel(new GameBoard(6));
        board.showNewPair(0, false, 1, 2);
        assertEquals(board, board.pendingLeft.getParent());
    }

    @Test
    public void theCursorAndRotationKeepThePairOnTheBoard() throws Exception {
        GameBoard board = new GameBoard(4);
        board.pendingValueA = GameBoard.TILE_LEVELS;
        board.pendingValueB = 1;
        board.state = 1;
        launchWith(board);
        click(R.id.resumeButton);
        GameBoard game = activity.game;
        // In this orientation the pair covers two columns, so on size 4 the cursor stops at 2
        // after four steps right.
        for (int i = 0; i < 4; i++)
            click(R.id.arrow_right);
        assertEquals(2, game.cursorColumn);
        // This rotation swaps the two values.
        click(R.id.arrow_rotate);
        assertEquals(1, game.pendingValueA);
        assertEquals(GameBoard.TILE_LEVELS, game.pendingValueB);
        // Now one column wide, the pair can reach column 3.
        click(R.id.arrow_right);
        assertEquals(3, game.cursorColumn);
        // Rotating back to two columns pulls the cursor to 2 so the pair stays on the board; this
        // time the values keep their order.
        click(R.id.arrow_rotate);
        assertFalse(game.horizontal);
        assertEquals(2, game.cursorColumn);
        assertEquals(1, game.pendingValueA);
        for (int i = 0; i < 4; i++)
            click(R.id.arrow_left);
        // Left stops at column 0.
        assertEquals(0, game.cursorColumn);

        // In state 2 the arrows are ignored.
        game.state = 2;
        click(R.id.arrow_right);
        assertEquals(0, game.cursorColumn);
        game.state = 1;
        click(R.id.arrow_down);
        // The pair spans columns 0 and 1: the 1 lands in column 0, and the mystery value in column
        // 1 becomes an ordinary level below TILE_LEVELS and is counted once.
        assertEquals(1, game.grid[0][0]);
        assertTrue(game.grid[1][0] >= 0 && game.grid[1][0] < GameBoard.TILE_LEVELS);
        assertEquals(1, game.mysteryCount);
    }

    @Test
    public void aFullColumnEndsTheGameOnTheBlueScreen() throws Exception {
        launchWith(nearlyFull());
        click(R.id.resumeButton);
        // One drop on the nearly full board ends the game.
        click(R.id.arrow_down);
        assertTrue(screen() instanceof GameOverFragment);
        assertEquals("120", ((TextView) screen().getView().findViewById(R.id.score)).getText().toString());
        assertFalse(activity.getActionBar().isShowing());
        // The finished game is cleared and its save deleted, so the title has nothing to resume.
        assertNull(activity.game);
        assertNull(activity.loadObject("savedgame"));

        // Clicking the blue screen returns to the title and brings the action bar back.
        click(R.id.bsod);
        assertTrue(screen() instanceof TitleFragment);
        assertTrue(activity.getActionBar().isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.resumeButton).getVisibility());
    }

    @Test
    public void leavingSavesTheGameAndResumeContinuesIt() {
        launch();
        clickButton("Start");
        clickInDialog(R.id.size6);
        click(R.id.arrow_down);
        int[][] grid = activity.game.grid;
        int score = activity.game.score;
        // Destroying the activity saves the running game; the next launch loads it.
        controller.pause().stop().destroy();

        launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.resumeButton).getVisibility());
        // The resume button's top text shows the saved score.
        assertEquals(String.valueOf(score), ((BigButton) activity.findViewById(R.id.resumeButton)).topText.getText().toString());
        click(R.id.resumeButton);
        assertTrue(screen() instanceof GameFragment);
        assertEquals(Arrays.deepToString(grid), Arrays.deepToString(activity.game.grid));
        assertEquals(1, activity.game.state);

        // Left while the drop still falls: the pending cells are saved too, and resume finishes it.
        activity.findViewById(R.id.arrow_down).performClick();
        assertEquals(2, activity.game.pending.size());
        controller.pause().stop().destroy();
        launch();
        assertEquals(2, activity.game.pending.size());
        click(R.id.resumeButton);
        assertEquals(1, activity.game.state);
    }

    @Test
    public void anUnreadableSaveIsReportedAndStartsOver() throws Exception {
        try (OutputStream file = RuntimeEnvironment.getApplication().openFileOutput("savedgame", Context.MODE_PRIVATE)) {
            // Bytes that are not a serialized object make loading fail at start.
            file.write("not a game".getBytes());
        }
        launch();
        // The failure is reported with a toast and treated as no save at all.
        assertEquals("The saved game could not be loaded.", ShadowToast.getTextOfLatestToast());
        assertNull(activity.game);
        assertEquals(View.GONE, activity.findViewById(R.id.resumeButton).getVisibility());
    }

    @Test
    public void soundToggleChangesTheMenuAndIsKept() {
        launch();
        // The item is checked while sound is on, which is the default.
        assertTrue(menu().findItem(R.id.sound_toggle).isChecked());
        clickMenu(R.id.sound_toggle);
        assertTrue(SoundPlayer.muted);
        assertFalse(menu().findItem(R.id.sound_toggle).isChecked());
        controller.pause().stop().destroy();

        // muted is static and outlives the activity, so it is reset here; finding it true after
        // relaunch shows the setting was stored and read back.
        SoundPlayer.muted = false;
        launch();
        assertTrue(SoundPlayer.muted);
        assertFalse(menu().findItem(R.id.sound_toggle).isChecked());
        clickMenu(R.id.sound_toggle);
        assertFalse(SoundPlayer.muted);
        assertTrue(menu().findItem(R.id.sound_toggle).isChecked());
    }

    @Test
    public void signInShowsThePlayGamesMenuAndSignOutClearsIt() {
        launch();
        // The achievements item stays hidden until sign-in.
        assertFalse(menu().findItem(R.id.achievements).isVisible());
        signIn();
        assertTrue(activity.isSignedIn());
        assertTrue(menu().findItem(R.id.achievements).isVisible());

        clickMenu(R.id.sign_out);
        assertFalse(activity.isSignedIn());
        // Signing out drops the achievements client, hides the Play Games item and shows the
        // sign-in button again.
        assertNull(activity.achievementsClient);
        assertFalse(menu().findItem(R.id.achievements).isVisible());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.signInButton).getVisibility());
    }

    @Test
    public void aFailedSignInShowsTheFailure() {
        launch();
        click(R.id.signInButton);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A canceled result with an empty intent, and then one with no intent at all, each give
        // the same toast and no sign-in.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent());
        idle();
        assertFalse(activity.isSignedIn());
        assertEquals("Sign-in failed.", ShadowToast.getTextOfLatestToast());

        // Cleared so the second assertion sees a new toast, not the earlier one.
        ShadowToast.reset();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(activity.isSignedIn());
        assertEquals("Sign-in failed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void achievementsCountGameEventsAndOpenTheirViewer() throws Exception {
        GameBoard board = new GameBoard(4);
        // Two 0s in column 0; the pair's first value, 0, lands on them and makes three, which
        // counts one step of cookie crusher.
        board.grid[0] = new int[]{0, 0, -1, -1, -1, -1};
        board.pendingValueA = 0;
        board.pendingValueB = 1;
        board.state = 1;
        launchWith(board);
        clickMenu(R.id.achievements);
        // Without sign-in the viewer is refused with a toast.
        assertEquals("Not signed in.", ShadowToast.getTextOfLatestToast());

        signIn();
        // a_2.steps is static and shared by every test in the run, so the check compares against
        // the count read before.
        int before = b.c.a.a.f.a_2.steps.getOrDefault("achievement_cookie_crusher", 0);
        click(R.id.resumeButton);
        click(R.id.arrow_down);
        assertEquals(before + 1, (int) b.c.a.a.f.a_2.steps.get("achievement_cookie_crusher"));

        clickMenu(R.id.achievements);
        // 51714 is the request code expected for the Play Games viewers.
        assertEquals(51714, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        clickMenu(R.id.sign_out);
    }

    @Test
    public void leaderboardsTakeTheFinalScoreAndOpenTheirViewer() throws Exception {
        launchWith(nearlyFull());
        clickMenu(R.id.leaderboards);
        assertEquals("Not signed in.", ShadowToast.getTextOfLatestToast());

        signIn();
        click(R.id.resumeButton);
        click(R.id.arrow_down);
        assertTrue(screen() instanceof GameOverFragment);
        // bestScores is static, so another test may have left a higher score; at least this game's
        // 120 must be there.
        assertTrue(b.c.a.a.f.d.bestScores.get("leaderboard_top_score_4x4") >= 120);

        clickMenu(R.id.leaderboards);
        assertEquals(51714, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        clickMenu(R.id.sign_out);
    }

    @Test
    public void helpShowsTheHelpPageAndXClosesIt() {
        launch();
        clickButton("Help");
        WebView browser = dialog().findViewById(R.id.help_browser);
        // The help page comes from the app's assets, not the network.
        assertEquals("file:///android_asset/help.html", shadowOf(browser).getLastLoadedUrl());
        clickInDialog(R.id.xButton);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Closing also removes the dialog fragment tagged dialog, not only its window.
        assertNull(activity.getFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyPage() {
        launch();
        clickMenu(R.id.about);
        // The about text is the app name and version.
        assertEquals("BSOD 2.1.2", ((TextView) dialog().findViewById(R.id.aboutText)).getText().toString());
        dialog().findViewById(R.id.view_privacy).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The privacy link opens a view intent for the privacy address.
        assertEquals("https://example.com/privacy", browser.getDataString());
        clickInDialog(R.id.xButton);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

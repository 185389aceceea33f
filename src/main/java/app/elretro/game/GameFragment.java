/*
 * Hosts the play screen: builds a BoardView inside the inflated layout, ties it to the activity's
 * GameBoard and turns the four arrow buttons into moves of the pending pair. Buttons act only
 * while the game waits for input (state 1). A drop writes the pair into the grid and starts
 * settle, after which the model and view drive the chain of falls and merges on their own.
 */
package app.elretro.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.util.RandomUtil;

import com.quadarix.bsod.MainActivity;
import com.quadarix.bsod.R;

public class GameFragment extends Fragment implements View.OnClickListener {
    public BoardView boardView;
    public GameBoard game;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_play, null);
        ((LinearLayout) layout.findViewById(R.id.container)).addView(boardView = new BoardView(inflater.getContext()));
        layout.findViewById(R.id.arrow_left).setOnClickListener(this);
        layout.findViewById(R.id.arrow_down).setOnClickListener(this);
        layout.findViewById(R.id.arrow_rotate).setOnClickListener(this);
        layout.findViewById(R.id.arrow_right).setOnClickListener(this);
        MainActivity activity = (MainActivity) h();
        // setActivity comes first because setModel writes to the score view it looks up.
        boardView.setActivity(activity);
        game = activity.getGame();
        boardView.setModel(game);
        // view is not serialized, so it is attached before anything calls advance.
        game.view = boardView;
        // After a drop the values are -1, so a pair is shown again only when one was still
        // waiting.
        if (game.pendingValueA >= 0) {
            game.view.showNewPair(game.cursorColumn, game.horizontal, game.pendingValueA, game.pendingValueB);
        }
        // Deals a pair in state 0, does nothing while waiting for input, and resumes an unfinished
        // fall or merge step otherwise.
        game.advance();
        return layout;
    }

    public void onClick(View v) {
        if (game.state == 1) {
            switch (v.getId()) {
                case R.id.arrow_down: {
                    SoundPlayer.play(SoundPlayer.SOUND_DROP, 1.0f);
                    // The value TILE_LEVELS, the last TILE_IMAGES entry, is replaced by a random
                    // level at the moment of the drop and counted toward the mystery achievement.
                    if (game.pendingValueA == GameBoard.TILE_LEVELS) {
                        game.pendingValueA = RandomUtil.nextRandom(GameBoard.TILE_LEVELS);
                        game.countMystery();
                    }
                    if (game.pendingValueB == GameBoard.TILE_LEVELS) {
                        game.pendingValueB = RandomUtil.nextRandom(GameBoard.TILE_LEVELS);
                        game.countMystery();
                    }
                    // Writes the pair into the drop rows at the spots showNewPair and commitPair
                    // use, and queues both cells for the merge check.
                    game.grid[game.cursorColumn][game.size] = game.pendingValueA;
                    game.pending.add(game.new Cell(game.cursorColumn, game.size));
                    if (game.horizontal) {
                        game.grid[game.cursorColumn][game.size + 1] = game.pendingValueB;
                        game.pending.add(game.new Cell(game.cursorColumn, game.size + 1));
                    } else {
                        game.grid[game.cursorColumn + 1][game.size] = game.pendingValueB;
                        game.pending.add(game.new Cell(game.cursorColumn + 1, game.size));
                    }
                    game.view.commitPair(game.cursorColumn, game.horizontal, game.pendingValueA, game.pendingValueB);
                    // -1 marks that no pair is waiting until advance deals the next one.
                    game.pendingValueB = -1;
                    game.pendingValueA = -1;
                    game.state = 3;
                    // Starts the fall animation, whose end calls advance.
                    game.settle();
                    return;
                }
                case R.id.arrow_left: {
                    SoundPlayer.play(SoundPlayer.SOUND_MOVE, 1.0f);
                    if (game.cursorColumn > 0) {
                        game.cursorColumn--;
                        game.view.showNewPair(game.cursorColumn, game.horizontal, game.pendingValueA, game.pendingValueB);
                    }
                    return;
                }
                case R.id.arrow_right: {
                    SoundPlayer.play(SoundPlayer.SOUND_MOVE, 1.0f);
                    // A stacked pair spans one column and a side-by-side pair two: with size 6, a
                    // side-by-side pair stops at cursor 4, covering columns 4 and 5.
                    if (game.cursorColumn + (game.horizontal ? 1 : 2) < game.size) {
                        game.cursorColumn++;
                        game.view.showNewPair(game.cursorColumn, game.horizontal, game.pendingValueA, game.pendingValueB);
                    }
                    return;
                }
                case R.id.arrow_rotate: {
                    SoundPlayer.play(SoundPlayer.SOUND_ROTATE, 1.0f);
                    if (game.horizontal) {
                        game.horizontal = false;
                        // Turning side by side in the last column shifts the pair left so its
                        // second tile stays on the board.
                        if (game.cursorColumn + 1 >= game.size) {
                            game.cursorColumn--;
                        }
                    } else {
                        game.horizontal = true;
                        // The swap on the way to stacked means two rotations trade the tiles'
                        // places, so four rotations cover every arrangement.
                        int swap = game.pendingValueA;
                        game.pendingValueA = game.pendingValueB;
                        game.pendingValueB = swap;
                    }
                    game.view.showNewPair(game.cursorColumn, game.horizontal, game.pendingValueA, game.pendingValueB);
                    return;
                }
                default:
                    return;
            }
        }
    }

    @Override
    public void A() {
        super.A();
        // Blanks the score text after the superclass call.
        boardView.setScore("");
    }
}

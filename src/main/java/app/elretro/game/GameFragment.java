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
        boardView.setActivity(activity);
        game = activity.getGame();
        boardView.setModel(game);
        GameBoard gameBoard = game;
        // GameBoard.view is transient, so it is attached again on every view creation, before
        // advance() uses it.
        gameBoard.view = boardView;
        // -1 marks that no pair is outstanding. Otherwise the restored pair is shown again.
        if (gameBoard.pendingValueA >= 0) {
            gameBoard.view.showNewPair(gameBoard.cursorColumn, gameBoard.horizontal, gameBoard.pendingValueA, gameBoard.pendingValueB);
        }
        game.advance();
        return layout;
    }

    public void onClick(View v) {
        // Input is ignored while merges or falls are animating.
        if (game.state == 1) {
            switch (v.getId()) {
                case R.id.arrow_down: {
                    SoundPlayer.play(SoundPlayer.SOUND_DROP, 1.0f);
                    GameBoard board = game;
                    // A mystery value is replaced by a random level before it lands, and counted.
                    if (board.pendingValueA == GameBoard.TILE_LEVELS) {
                        board.pendingValueA = RandomUtil.nextRandom(GameBoard.TILE_LEVELS);
                        board.countMystery();
                    }
                    if (board.pendingValueB == GameBoard.TILE_LEVELS) {
                        board.pendingValueB = RandomUtil.nextRandom(GameBoard.TILE_LEVELS);
                        board.countMystery();
                    }
                    // Written at the spawn heights, matching BoardView.commitPair. Both cells go
                    // to pending so settle() moves them and advance() checks them.
                    board.grid[board.cursorColumn][board.size] = board.pendingValueA;
                    board.pending.add(board.new Cell(board.cursorColumn, board.size));
                    if (board.horizontal) {
                        board.grid[board.cursorColumn][board.size + 1] = board.pendingValueB;
                        board.pending.add(board.new Cell(board.cursorColumn, board.size + 1));
                    } else {
                        board.grid[board.cursorColumn + 1][board.size] = board.pendingValueB;
                        board.pending.add(board.new Cell(board.cursorColumn + 1, board.size));
                    }
                    // Called before the values are reset to -1, which marks that no pair is
                    // outstanding.
                    board.view.commitPair(board.cursorColumn, board.horizontal, board.pendingValueA, board.pendingValueB);
                    board.pendingValueB = -1;
                    board.pendingValueA = -1;
                    // settle() then moves on to state 2 or 0.
                    board.state = 3;
                    board.settle();
                    return;
                }
                case R.id.arrow_left: {
                    SoundPlayer.play(SoundPlayer.SOUND_MOVE, 1.0f);
                    GameBoard board = game;
                    int column = board.cursorColumn;
                    if (column > 0) {
                        board.cursorColumn = column - 1;
                        board.view.showNewPair(board.cursorColumn, board.horizontal, board.pendingValueA, board.pendingValueB);
                        return;
                    }
                    return;
                }
                case R.id.arrow_right: {
                    SoundPlayer.play(SoundPlayer.SOUND_MOVE, 1.0f);
                    GameBoard board = game;
                    // A horizontal pair uses one column and otherwise two, so the cursor stops at
                    // size - 1 or size - 2.
                    if (board.cursorColumn + (board.horizontal ? 1 : 2) < board.size) {
                        board.cursorColumn++;
                        board.view.showNewPair(board.cursorColumn, board.horizontal, board.pendingValueA, board.pendingValueB);
                        return;
                    }
                    return;
                }
                case R.id.arrow_rotate: {
                    SoundPlayer.play(SoundPlayer.SOUND_ROTATE, 1.0f);
                    GameBoard board = game;
                    if (board.horizontal) {
                        board.horizontal = false;
                        int column = board.cursorColumn;
                        // Turning away from horizontal at the last column moves the cursor left so
                        // the second tile fits.
                        if (column + 1 >= board.size) {
                            board.cursorColumn = column - 1;
                        }
                    } else {
                        board.horizontal = true;
                        // Swapping here makes repeated rotation turn the pair around instead of
                        // flipping back and forth.
                        int swap = board.pendingValueA;
                        board.pendingValueA = board.pendingValueB;
                        board.pendingValueB = swap;
                    }
                    board.view.showNewPair(board.cursorColumn, board.horizontal, board.pendingValueA, board.pendingValueB);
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
        boardView.setScore("");
    }
}

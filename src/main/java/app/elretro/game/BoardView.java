/*
 * Draws the falling-tile board as a custom ViewGroup and reacts to GameBoard events by creating,
 * moving, recolouring and removing tile views. Tiles live in cells, which is indexed like
 * GameBoard.grid as [board column][height from the bottom]. Each tile is laid out at screen row
 * gridSize + 1 - height, so the two drop rows sit above the red line. Both animations end by
 * calling model.advance through animationEndListener, so the model and the view take turns until a
 * new pair is dealt.
 */
package app.elretro.game;

import a.b.p.z;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import com.quadarix.bsod.MainActivity;
import com.quadarix.bsod.R;

import java.util.List;

public class BoardView extends ViewGroup implements GameBoard.GameListener {
    /**
     * Indexed by tile value. The last entry is used for the value equal to GameBoard.TILE_LEVELS,
     * which GameFragment replaces with a random level when the pair is dropped.
     */
    public static final int[] TILE_IMAGES;
    public static Paint LINE_PAINT;
    public GameBoard model;
    public int gridSize;
    /**
     * Side of one square cell in pixels, set in onMeasure and zero until the first measure pass.
     */
    public int cellSize;
    /**
     * Same layout as GameBoard.grid, [board column][height] with gridSize + 2 heights, and null
     * where no tile is shown.
     */
    public TileView[][] cells;
    /**
     * The two views of the pair still being steered; both are null between commitPair and the next
     * showNewPair.
     */
    public TileView pendingLeft;
    public TileView pendingRight;
    public TextView scoreView;
    public MainActivity activity;

    public BoardView(Context context) {
        super(context);
        pendingLeft = null;
        pendingRight = null;
    }

    public void setActivity(MainActivity mainActivity) {
        activity = mainActivity;

        // Must run before setModel, which writes the score into this view.
        scoreView = activity.findViewById(R.id.score);
    }

    public void setModel(GameBoard model) {
        this.model = model;
        gridSize = model.size;
        removeAllViews();
        // The pending views went with the others, so showNewPair makes new ones.
        pendingLeft = null;
        pendingRight = null;
        // Height gridSize + 2 matches the model's grid: gridSize play rows plus the two drop rows.
        cells = new TileView[gridSize][gridSize + 2];
        for (int i = 0; i < gridSize; i++) {
            TileView[] column = cells[i];
            // Only the lower gridSize heights are rebuilt; the drop rows get their views from
            // showNewPair.
            for (int j = 0; j < gridSize; j++) {
                int tile = model.grid[i][j];
                if (tile >= 0) {
                    TileView view = new TileView(getContext());
                    view.setValue(tile);
                    // Height j maps to screen row gridSize + 1 - j: with gridSize 6, height 0
                    // lands on row 7 at the bottom and height 5 on row 2, just below the line.
                    view.setPosition(i, (gridSize + 1) - j);
                    column[j] = view;
                    addView(view);
                }
            }
        }
        int score = model.score;
        // A zero score shows the greeting string instead of "0".
        if (score == 0) {
            scoreView.setText(R.string.good_luck);
        } else {
            scoreView.setText(String.valueOf(score));
        }
    }

    @Override
    public void showNewPair(int column, boolean horizontal, int valueA, int valueB) {
        // Both views are created together, so checking one is enough; later calls only move and
        // recolour them.
        if (pendingLeft == null) {
            pendingLeft = new TileView(getContext());
            addView(pendingLeft);
            pendingRight = new TileView(getContext());
            addView(pendingRight);
        }
        pendingLeft.column = column;
        // Screen row 1 is height gridSize, the lower drop row.
        pendingLeft.row = 1;
        pendingLeft.layoutTile();
        // When the flag is set the second tile sits above the first in the same column (row 0);
        // otherwise it sits beside it in column + 1.
        if (horizontal) {
            pendingRight.column = column;
            pendingRight.row = 0;
            pendingRight.layoutTile();
        } else {
            pendingRight.setPosition(column + 1, 1);
        }
        pendingLeft.value = valueA;
        pendingLeft.setBackgroundResource(TILE_IMAGES[valueA]);
        pendingRight.value = valueB;
        pendingRight.setBackgroundResource(TILE_IMAGES[valueB]);
    }

    @Override
    public void setTileValue(int row, int column, int value) {
        // Indexes are the model's [board column][height]; a spot without a view is skipped.
        TileView tile = cells[row][column];
        if (tile != null) {
            tile.value = value;
            tile.setBackgroundResource(TILE_IMAGES[value]);
        }
    }

    @Override
    public void commitPair(int column, boolean horizontal, int valueA, int valueB) {
        // Hands the pending views over to cells at the same spots GameFragment writes into the
        // grid, then forgets them so the next showNewPair creates a fresh pair instead of moving
        // these.
        cells[column][gridSize] = pendingLeft;
        if (horizontal) {
            cells[column][gridSize + 1] = pendingRight;
        } else {
            cells[column + 1][gridSize] = pendingRight;
        }
        // Values are set again because the drop may have replaced a mystery value with a random
        // one.
        pendingLeft.value = valueA;
        pendingLeft.setBackgroundResource(TILE_IMAGES[valueA]);
        pendingRight.value = valueB;
        pendingRight.setBackgroundResource(TILE_IMAGES[valueB]);
        pendingRight = null;
        pendingLeft = null;
    }

    @Override
    public void onBoardFull() {
        activity.endGame();
    }

    @Override
    public void onAchievement(int id) {
        activity.incrementAchievement(id, 1);
    }

    @Override
    public void animateMoves(List<GameBoard.Move> moves) {
        AnimatorSet animators = new AnimatorSet();
        for (GameBoard.Move move : moves) {
            // Each move comes from settle: row is the board column, column the old height and
            // level the new height. cells is updated at once, before the animation runs.
            TileView tile = this.cells[move.row][move.column];
            this.cells[move.row][move.column] = null;
            this.cells[move.row][move.level] = tile;
            // Heights become screen rows: falling from height 5 to 1 with gridSize 6 goes from row
            // 2 to row 6.
            int startRow = (this.gridSize + 1) - move.column;
            int endRow = (this.gridSize + 1) - move.level;
            ObjectAnimator animator = ObjectAnimator.ofFloat(tile, "y", this.cellSize * startRow, this.cellSize * endRow);
            // 100 ms per row fallen, so that example runs 400 ms.
            animator.setDuration((endRow - startRow) * 100);
            animators.play(animator);
        }
        // When the fall ends, the model runs its next merge pass.
        animators.addListener(this.animationEndListener);
        animators.setInterpolator(this.interpolator);
        animators.start();
    }

    /**
     * Shared by both animations; it hands control back to the model, which picks its next step
     * from its state.
     */
    public Animator.AnimatorListener animationEndListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            model.advance();
        }
    };
    public TimeInterpolator interpolator = new BounceInterpolator();

    @Override
    public void animateMerge(List<GameBoard.Cell> merged, int newScore) {
        setScore(String.valueOf(newScore));
        // Tiles swell to 1.25 and shrink to nothing, while the score pops to 1.5 and back.
        float[] hopVals = new float[]{1.0f, 1.25f, 1.0f, 0.0f};
        float[] popVals = new float[]{1.0f, 1.5f, 1.0f};
        AnimatorSet animators = new AnimatorSet();
        for (GameBoard.Cell cell : merged) {
            TileView tile = this.cells[cell.row][cell.column];
            if (tile != null) {
                // Each vanishing tile shows the points its level is worth.
                tile.setText(String.valueOf(GameBoard.TILE_POINTS[tile.value]));
                animators.play(ObjectAnimator.ofFloat(tile, "scaleX", hopVals));
                animators.play(ObjectAnimator.ofFloat(tile, "scaleY", hopVals));
            }
        }
        animators.play(ObjectAnimator.ofFloat(this.scoreView, "scaleX", popVals));
        animators.play(ObjectAnimator.ofFloat(this.scoreView, "scaleY", popVals));
        // Playback rate rises with the combo count: the first merge round plays at about 1.083,
        // the third at 1.25.
        SoundPlayer.play(SoundPlayer.SOUND_MERGE, (this.model.comboCount / 12.0f) + 1.0f);
        // Added before animationEndListener, and listeners are called in the order they were
        // added, so the removed views are cleared from cells before the model settles the board
        // and animateMoves reads cells again.
        animators.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (GameBoard.Cell cell : merged) {
                    TileView tile = BoardView.this.cells[cell.row][cell.column];
                    BoardView.this.cells[cell.row][cell.column] = null;
                    BoardView.this.removeView(tile);
                }
            }
        });
        animators.addListener(this.animationEndListener);
        // The 500 ms applies to every child animation in the set.
        animators.setDuration(500).start();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so it stays on top of the tiles. It runs 100 px past both sides
        // and marks the bottom of the two drop rows.
        canvas.drawLine(-100.0f, (this.cellSize * 2) - 1, getWidth() + 100, (this.cellSize * 2) - 1, LINE_PAINT);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Pending views are not in cells, so they are laid out separately; both are set or both
        // are null.
        if (this.pendingLeft != null) {
            this.pendingLeft.layoutTile();
            this.pendingRight.layoutTile();
        }
        for (TileView[] tiles : this.cells) {
            for (TileView tile : tiles) {
                if (tile != null) {
                    tile.layoutTile();
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cells are square and must fit gridSize columns across and gridSize + 2 rows down: with
        // gridSize 6 in 700 by 1000, that is min(116, 125) = 116, giving 696 by 928.
        this.cellSize = Math.min(getMeasuredWidth() / this.gridSize, getMeasuredHeight() / (this.gridSize + 2));
        setMeasuredDimension(this.cellSize * this.gridSize, this.cellSize * (this.gridSize + 2));
    }

    static {
        LINE_PAINT = new Paint();
        LINE_PAINT.setColor(Color.RED);
        LINE_PAINT.setStrokeWidth(3.0f);
        TILE_IMAGES = new int[]{R.drawable.item_cookie, R.drawable.item_adware, R.drawable.item_spyware, R.drawable.item_virus, R.drawable.item_worm, R.drawable.item_trojan, R.drawable.item_rootkit, R.drawable.item_mystery};
    }

    public class TileView extends z {
        public int value;
        public int column;
        public int row;

        public TileView(Context context) {
            super(context);
            // Text size follows the tile size, for the points shown in animateMerge.
            setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }

        public void setValue(int value) {
            this.value = value;
            setBackgroundResource(TILE_IMAGES[value]);
        }

        public void layoutTile() {
            // Uses the current cellSize, so the bounds are right only after onMeasure has run.
            layout(BoardView.this.cellSize * this.column, BoardView.this.cellSize * this.row, (this.column + 1) * BoardView.this.cellSize, (this.row + 1) * BoardView.this.cellSize);
        }

        public void setPosition(int column, int row) {
            this.column = column;
            this.row = row;
            layoutTile();
        }
    }

    public void setScore(String score) {
        // Also called with an empty string by GameFragment to blank the score.
        scoreView.setText(score);
    }
}

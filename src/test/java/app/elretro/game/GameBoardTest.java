/*
 * Drives GameBoard directly: each test fills columns bottom-up, drops one tile at the spawn row
 * and checks grid, score, achievements and state once settle returns. The listener made by board()
 * answers both animation callbacks with advance(), so the whole fall-and-merge sequence finishes
 * synchronously inside settle. The achievements list and the boardFull counter belong to the test
 * instance, so they collect callbacks from every board one test creates.
 */
package app.elretro.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quadarix.bsod.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** GameBoard's rules, with a listener that ends each animation at once, as BoardView's end does. */
public class GameBoardTest {
    private final List<Integer> achievements = new ArrayList<>();
    private int boardFull;

    /**
     * Each columns array lists tiles from row 0 upward; unlisted rows keep the value a new
     * GameBoard gives them, which the assertions show is -1.
     */
    private GameBoard board(int size, int[]... columns) {
        GameBoard board = new GameBoard(size);
        for (int x = 0; x < columns.length; x++)
            System.arraycopy(columns[x], 0, board.grid[x], 0, columns[x].length);
        board.view = new GameBoard.GameListener() {
            public void onBoardFull() { boardFull++; }
            public void onAchievement(int id) { achievements.add(id); }
            public void setTileValue(int row, int column, int value) { }
            public void commitPair(int column, boolean horizontal, int valueA, int valueB) { }
            // Calling advance() at once from both animation callbacks is what lets settle run to
            // the end without a view.
            public void animateMoves(List<GameBoard.Move> list) { board.advance(); }
            public void animateMerge(List<GameBoard.Cell> list, int newScore) { board.advance(); }
            public void showNewPair(int column, boolean horizontal, int valueA, int valueB) { }
        };
        return board;
    }

    /** Drops a tile at the spawn height of column, as GameFragment's drop does. */
    private static void drop(GameBoard board, int column, int value) {
        // Row size is just above the top playfield row; columns are size + 2 tall, as the
        // eight-entry arrays for size 6 show.
        board.grid[column][board.size] = value;
        board.pending.add(board.new Cell(column, board.size));
        board.state = 3;
        board.settle();
    }

    @Test
    public void threeOfAKindFallAndMergeIntoTheNextLevel() {
        GameBoard board = board(6, new int[]{0, 0});
        drop(board, 0, 0);
        // The dropped 0 falls to row 2, making three 0s; they merge into one level-1 tile at row
        // 0, worth 5 points per tile, 15 in all.
        assertArrayEquals(new int[]{1, -1, -1, -1, -1, -1, -1, -1}, board.grid[0]);
        assertEquals(15, board.score);
        assertEquals(3, board.maxLevel);
        assertEquals(List.of(R.string.achievement_cookie_crusher), achievements);
        assertEquals(1, board.state);
        assertEquals(0, board.comboCount);
        // A new pair has been dealt; with maxLevel 3 the first value is expected below 3.
        assertTrue(board.pendingValueA >= 0 && board.pendingValueA < 3);
    }

    @Test
    public void twoOfAKindStayAndNothingMerges() {
        GameBoard board = board(6, new int[]{2});
        drop(board, 0, 2);
        assertArrayEquals(new int[]{2, 2, -1, -1, -1, -1, -1, -1}, board.grid[0]);
        assertEquals(0, board.score);
        assertTrue(achievements.isEmpty());
    }

    @Test
    public void chainedMergesScoreEachRoundRaiseMaxLevelAndMakeACombo() {
        GameBoard board = board(6, new int[]{}, new int[]{0, 1, 2, 3}, new int[]{0, 1, 2, 3});
        drop(board, 0, 0);
        assertArrayEquals(new int[]{4, -1, -1, -1, -1, -1, -1, -1}, board.grid[0]);
        assertEquals(-1, board.grid[1][0]);
        assertEquals(-1, board.grid[2][0]);
        // Four rounds: three 0s across row 0 make a 1 in column 0, columns 1 and 2 fall, three 1s
        // make a 2, and so on up to 4; each round scores its level's value times three tiles.
        assertEquals(5 * 3 + 15 * 3 + 30 * 3 + 50 * 3, board.score);
        assertEquals(5, board.maxLevel);
        assertEquals(List.of(R.string.achievement_cookie_crusher, R.string.achievement_combo_pro), achievements);
    }

    @Test
    public void topLevelGroupExplodesWholeAndSpeedDemonComesOnce() {
        GameBoard board = board(6, new int[]{6, 6}, new int[]{6, 6});
        // All five level-6 tiles vanish with no new tile in their place, at 200 points each.
        drop(board, 0, 6);
        assertArrayEquals(new int[]{-1, -1, -1, -1, -1, -1, -1, -1}, board.grid[0]);
        assertArrayEquals(new int[]{-1, -1, -1, -1, -1, -1, -1, -1}, board.grid[1]);
        assertEquals(200 * 5, board.score);
        assertEquals(List.of(R.string.achievement_speed_demon), achievements);

        board.grid[0][0] = 6;
        board.grid[0][1] = 6;
        drop(board, 0, 6);
        // 1000 plus 3 × 200 for the second group; the list keeps its single speed-demon entry.
        assertEquals(200 * 8, board.score);
        assertEquals(List.of(R.string.achievement_speed_demon), achievements);
    }

    @Test
    public void sixOfAKindIsReported() {
        GameBoard board = board(6, new int[]{1, 1, 1, 1, 1});
        drop(board, 0, 1);
        assertEquals(List.of(R.string.achievement_six_of_a_kind), achievements);
        // Six level-1 tiles at 15 each give 90.
        assertEquals(15 * 6, board.score);
    }

    @Test
    public void aColumnFilledPastTheLineEndsTheGame() {
        GameBoard board = board(4, new int[]{3, 4, 3, 4});
        // Four tiles fill rows 0 to 3, so the dropped tile stops at row 4, past the line for size
        // 4.
        drop(board, 0, 5);
        assertEquals(5, board.grid[0][4]);
        assertEquals(1, boardFull);

        GameBoard open = board(4, new int[]{3, 4, 3});
        drop(open, 0, 5);
        // With three tiles the drop stops at row 3; the shared counter staying at 1 shows no
        // second onBoardFull.
        assertEquals(1, boardFull);
    }

    @Test
    public void theTenthMysteryTileAloneIsAnAchievement() {
        GameBoard board = board(6);
        // Nine calls report nothing; the tenth reports once and the eleventh does not repeat it.
        for (int i = 0; i < 9; i++)
            board.countMystery();
        assertTrue(achievements.isEmpty());
        board.countMystery();
        board.countMystery();
        assertEquals(List.of(R.string.achievement_doctor_mystery), achievements);
    }

    @Test
    public void onlyTheSecondDealtValueMayBeTheMysteryTile() {
        GameBoard board = board(6);
        // A maxLevel above TILE_LEVELS lets dealing reach the mystery value TILE_LEVELS.
        board.maxLevel = GameBoard.TILE_LEVELS + 1;
        boolean mysterySeen = false;
        for (int i = 0; i < 200; i++) {
            // State 0 makes advance() deal a fresh pair; over 200 deals, never seeing the mystery
            // value is very unlikely.
            board.state = 0;
            board.advance();
            assertTrue(board.pendingValueA < GameBoard.TILE_LEVELS);
            assertTrue(board.pendingValueB <= GameBoard.TILE_LEVELS);
            mysterySeen |= board.pendingValueB == GameBoard.TILE_LEVELS;
        }
        assertTrue(mysterySeen);
    }
}

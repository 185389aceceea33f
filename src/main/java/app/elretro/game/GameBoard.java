/*
 * Runs a falling-tile match game as a serializable state machine. Pairs are dropped into two rows
 * above the play area, settle compacts each column downward, and advance merges groups of three or
 * more equal tiles into one tile a level higher. Control passes back and forth between advance and
 * the listener: settle and the merge step each start an animation and return, the view calls
 * advance again when it ends, and state says which step comes next. pending carries the cells
 * whose groups still need checking from one step to the next.
 */
package app.elretro.game;

import app.util.RandomUtil;
import app.util.text.TextUtil;

import com.quadarix.bsod.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class GameBoard implements Serializable {
    /**
     * Points per tile value; a merged group scores its level's points times the group size.
     */
    public static final int[] TILE_POINTS = new int[]{5, 15, 30, 50, 75, 125, 200};
    public static final int TILE_LEVELS = TILE_POINTS.length;
    /**
     * Merge rounds since the last pair was dealt; four or more earns an achievement when the next
     * pair is dealt.
     */
    public int comboCount;
    public int cursorColumn;
    /**
     * Indexed [board column][height from the bottom], with -1 for empty; heights size and size + 1
     * are the drop rows.
     */
    public int[][] grid;
    /**
     * When set, the pair is stacked in one column with the second tile above the first; otherwise
     * it spans cursorColumn and the column to its right.
     */
    public boolean horizontal;
    public LinkedList<Cell> pending;
    /**
     * Set to -1 after a drop, which tells GameFragment there is no pair to show.
     */
    public int pendingValueA;
    public int pendingValueB;
    public int size;
    /**
     * Not serialized, so it must be attached again after loading, before advance is called.
     */
    public transient GameListener view;
    public int score = 0;
    // 0: deal a new pair, 1: waiting for input, 2: merging groups, 3: letting tiles fall
    public int state = 0;
    public boolean speedReached = false;
    /**
     * Bound for new pair values. It grows by one when a merge creates a tile of value maxLevel:
     * starting at 3, merging 2s into a 3 raises it to 4.
     */
    public int maxLevel = 3;
    public int mysteryCount = 0;

    public interface GameListener {
        void onBoardFull();

        void onAchievement(int id);

        void setTileValue(int row, int column, int value);

        void commitPair(int column, boolean horizontal, int valueA, int valueB);

        void animateMoves(List<Move> list);

        void animateMerge(List<Cell> list, int newScore);

        void showNewPair(int column, boolean horizontal, int valueA, int valueB);
    }

    public GameBoard(int size) {
        this.size = size;
        grid = new int[size][size + 2];
        for (int[] column : grid) {
            Arrays.fill(column, -1);
        }
        pending = new LinkedList<>();
    }

    /**
     * row holds the grid's first index (board column) and column the second (height), as every
     * caller builds new Cell(boardColumn, height). equals and hashCode use both, so
     * LinkedList.remove and HashSet find equal cells.
     */
    public class Cell implements Serializable {
        public int column;
        public int row;

        @Override
        public String toString() {
            return TextUtil.builderOf("[").append(this.row).append(",").append(this.column).append("]").toString();
        }

        @Override
        public int hashCode() {
            return (this.row * 37) + this.column;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof Cell)) {
                return false;
            }
            Cell otherCell = (Cell) object;
            return otherCell.row == this.row && otherCell.column == this.column;
        }

        public Cell(int row, int column) {
            this.column = column;
            this.row = row;
        }

        /**
         * Steps to the next board column, or returns null past the last one.
         */
        public Cell below() {
            if (row + 1 < size) {
                return new Cell(row + 1, column);
            }
            return null;
        }

        public Cell right() {
            if (column - 1 < size) {
                return new Cell(row, column + 1);
            }
            return null;
        }
    }

    /**
     * Depth-first flood fill. visited.add is false for a cell already seen, so each cell is tried
     * once, and neighbours of another value are marked visited but not matched. Matched cells are
     * dropped from pending so advance does not search the same group again.
     */
    public final void collectGroup(Cell cell, int targetValue, Set<Cell> visited, List<Cell> matches) {
        if (cell != null && visited.add(cell) && grid[cell.row][cell.column] == targetValue) {
            matches.add(cell);
            pending.remove(cell);
            collectGroup(cell.column > 0 ? new Cell(cell.row, cell.column - 1) : null, targetValue, visited, matches);
            collectGroup(cell.below(), targetValue, visited, matches);
            collectGroup(cell.row > 0 ? new Cell(cell.row - 1, cell.column) : null, targetValue, visited, matches);
            collectGroup(cell.right(), targetValue, visited, matches);
        }
    }

    public static class Move {
        public final int column;
        public final int level;
        public final int row;

        public Move(int row, int column, int level) {
            this.row = row;
            this.column = column;
            this.level = level;
        }
    }

    public void advance() {
        // State 1 has no branch here, so calling advance while waiting for input does nothing.
        if (state == 2) {
            List<Cell> toExplode = new ArrayList<>();
            List<Move> moves = new ArrayList<>();
            while (true) {
                Cell cell = pending.poll();
                if (cell == null) {
                    break;
                }
                Set<Cell> visited = new HashSet<>();
                // The start cell is marked visited but never added to matches, so matches counts
                // only the other members of its group.
                visited.add(cell);
                List<Cell> matches = new ArrayList<>();
                int targetValue = grid[cell.row][cell.column];
                collectGroup(cell.column > 0 ? new Cell(cell.row, cell.column - 1) : null, targetValue, visited, matches);
                collectGroup(cell.below(), targetValue, visited, matches);
                collectGroup(cell.row > 0 ? new Cell(cell.row - 1, cell.column) : null, targetValue, visited, matches);
                collectGroup(cell.right(), targetValue, visited, matches);
                // Two matches mean a group of three with the start cell. That cell becomes one
                // level higher or, at the top level, vanishes with the rest.
                if (matches.size() >= 2) {
                    if (targetValue == 0) {
                        view.onAchievement(R.string.achievement_cookie_crusher);
                    }
                    if (matches.size() >= 5) {
                        view.onAchievement(R.string.achievement_six_of_a_kind);
                    }
                    if (targetValue == TILE_LEVELS - 1) {
                        toExplode.add(cell);
                        if (score <= 2500 && !speedReached) {
                            speedReached = true;
                            view.onAchievement(R.string.achievement_speed_demon);
                        }
                    } else {
                        moves.add(new Move(cell.row, cell.column, targetValue + 1));
                    }
                    // Group size times the level's points: three tiles of value 1 add 15 * 3 = 45.
                    this.score += TILE_POINTS[targetValue] * (matches.size() + 1);
                    if (targetValue + 1 == this.maxLevel) {
                        this.maxLevel++;
                    }
                    toExplode.addAll(matches);
                }
            }
            // Nothing merged, so the chain is over and a new pair is dealt at once.
            if (toExplode.isEmpty()) {
                state = 0;
                advance();
                return;
            }
            comboCount++;
            // Clears exploded cells before applying upgrades. The upgraded cells go back into
            // pending so a bigger tile can merge again in the next round.
            for (Cell toExpl : toExplode) {
                pending.remove(toExpl);
                grid[toExpl.row][toExpl.column] = -1;
            }
            for (Move move : moves) {
                grid[move.row][move.column] = move.level;
                pending.add(new Cell(move.row, move.column));
                view.setTileValue(move.row, move.column, move.level);
            }
            // The merge animation's end calls advance, which settles the gaps.
            state = 3;
            view.animateMerge(toExplode, this.score);
            return;
        }
        if (state == 3) {
            settle();
        } else if (state == 0) {
            if (comboCount >= 4) {
                view.onAchievement(R.string.achievement_combo_pro);
            }
            comboCount = 0;
            // Only the first value's bound is capped at TILE_LEVELS; the second uses maxLevel as
            // it is.
            pendingValueA = RandomUtil.nextRandom(Math.min(TILE_LEVELS, this.maxLevel));
            pendingValueB = RandomUtil.nextRandom(this.maxLevel);
            view.showNewPair(cursorColumn, horizontal, pendingValueA, pendingValueB);
            boolean isFull = false;
            // A tile left at height size after settling means a column holds more than size tiles,
            // which ends the game.
            for (int x = 0; x < grid.length; x++) {
                if (grid[x][size] >= 0) {
                    isFull = true;
                }
            }
            if (isFull) {
                view.onBoardFull();
            }
            state = 1;
        }
    }

    /**
     * Compacts each column toward height 0 and keeps the tiles' order. Each moved tile is recorded
     * as a Move from its old to its new height, and its cell trades places in pending so the next
     * merge pass checks it at its new spot.
     */
    public final void settle() {
        List<Move> moves = new ArrayList<>();
        for (int col = 0; col < size; col++) {
            int[] column = grid[col];
            int destJ = 0;
            for (int j = 0; j < column.length; j++) {
                int tile = column[j];
                if (tile >= 0) {
                    if (destJ != j) {
                        column[destJ] = column[j];
                        column[j] = -1;
                        moves.add(new Move(col, j, destJ));
                        pending.add(new Cell(col, destJ));
                        pending.remove(new Cell(col, j));
                    }
                    destJ++;
                }
            }
        }
        // Nothing left to check, so a new pair is dealt right away without an animation.
        if (pending.isEmpty()) {
            state = 0;
            advance();
            return;
        }
        state = 2;
        view.animateMoves(moves);
    }

    public final void countMystery() {
        this.mysteryCount++;
        // Equality rather than a range, so the achievement is reported once, on the tenth mystery
        // tile.
        if (this.mysteryCount == 10) {
            view.onAchievement(R.string.achievement_doctor_mystery);
        }
    }
}

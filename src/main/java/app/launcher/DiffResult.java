/*
 * calculateDiff cuts the lists into ranges kept on a stack. For each range it finds the middle
 * snake by alternating forward and backward passes, keeps that snake's run of matches as a
 * diagonal, and pushes the parts before and after it. The sorted diagonals go to the constructor,
 * which frames them and marks each item on a diagonal with its partner. It then pairs leftover
 * removals and insertions as moves. findSnake is a static helper for walking the result that keeps
 * pending move positions current.
 */
package app.launcher;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The difference between two lists, worked out by Myers' algorithm with move detection as
 * RecyclerView's DiffUtil does, kept in a form a list can walk to dispatch its own updates
 * (ReorderableAdapter.applyDiff): the diagonals of unchanged runs, sorted and framed by an empty
 * one at both ends, and per item of each list a status whose low four bits say how it changed
 * (1 same, 2 changed, 4 moved and changed, 8 moved) and whose higher bits hold its partner's
 * position.
 */
public final class DiffResult {
    public static final int FLAG_NOT_CHANGED = 1;
    public static final int FLAG_CHANGED = 2;
    public static final int FLAG_MOVED_CHANGED = 4;
    public static final int FLAG_MOVED_NOT_CHANGED = 8;
    /**
     * A status is (partner position << 4) | flag. Old item 2 matched to new item 5 with the same
     * contents gets (5 << 4) | 1 = 81.
     */
    public static final int FLAG_OFFSET = 4;

    public final List<Diagonal> diagonals;
    public final int[] oldStatuses;
    public final int[] newStatuses;
    public final int oldSize;
    public final int newSize;
    public final DiffUtil.Callback callback;

    public DiffResult(DiffUtil.Callback callback, List<Diagonal> diagonals) {
        this.callback = callback;
        this.diagonals = diagonals;
        this.oldSize = callback.getOldListSize();
        this.newSize = callback.getNewListSize();
        // Both arrays start at zero, and all four flags are nonzero, so a status of 0 marks an
        // item not yet matched; findMoves relies on this.
        this.oldStatuses = new int[oldSize];
        this.newStatuses = new int[newSize];
        // The edge diagonals go in before matching so that the move search also scans the items
        // after the last real run.
        addEdgeDiagonals();
        findMatchingItems();
    }

    /** Diffs the callback's two lists. */
    public static DiffResult calculateDiff(DiffUtil.Callback callback) {
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        ArrayList<Diagonal> diagonals = new ArrayList<>();
        ArrayList<Range> stack = new ArrayList<>();
        stack.add(new Range(0, oldSize, 0, newSize));
        // This is an upper bound on the edit steps a range can need. The arrays span diagonals
        // -max..max and are shared by all ranges, since each range is no larger than the whole.
        // With 3 old and 4 new items, max is 4 and each array holds 9 slots.
        int max = (oldSize + newSize + 1) / 2;
        CenteredArray forward = new CenteredArray(max * 2 + 1);
        CenteredArray backward = new CenteredArray(max * 2 + 1);
        while (!stack.isEmpty()) {
            Range range = stack.remove(stack.size() - 1);
            MiddleSnake snake = midPoint(range, callback, forward, backward);
            // A range with an empty side yields null: what is left is only insertions or removals,
            // and it needs no diagonal.
            if (snake != null) {
                if (snake.diagonalSize() > 0) {
                    diagonals.add(snake.toDiagonal());
                }
                // The parts before and after the middle snake are diffed on their own.
                stack.add(new Range(range.oldStart, snake.startX, range.newStart, snake.startY));
                stack.add(new Range(snake.endX, range.oldEnd, snake.endY, range.newEnd));
            }
        }
        // The stack pops ranges out of left-to-right order, so the diagonals are sorted here; the
        // constructor and findMoves walk them in order.
        diagonals.sort((a, b) -> Integer.compare(a.oldStart, b.oldStart));
        return new DiffResult(callback, diagonals);
    }

    /**
     * Takes from {@code snakes} the pending move whose own position is {@code pos} on the given
     * side, if any; the pending moves after it shift by one, as the list between them has grown
     * (an insertion) or shrunk (a removal).
     */
    public static Snake findSnake(Collection<Snake> snakes, int pos, boolean removal) {
        Snake found = null;
        Iterator<Snake> iterator = snakes.iterator();
        while (iterator.hasNext()) {
            Snake snake = iterator.next();
            if (snake.posInOwnerList == pos && snake.removal == removal) {
                found = snake;
                iterator.remove();
                break;
            }
        }
        // This loop continues the same iterator, so only the moves after the taken one shift. When
        // nothing matched, the first loop has already used up the iterator and nothing shifts.
        while (iterator.hasNext()) {
            Snake snake = iterator.next();
            if (removal) {
                snake.index--;
            } else {
                snake.index++;
            }
        }
        return found;
    }

    private void addEdgeDiagonals() {
        Diagonal first = diagonals.isEmpty() ? null : diagonals.get(0);
        // The leading empty diagonal is added only when no diagonal already starts at (0,0), so
        // the origin is not framed twice.
        if (first == null || first.oldStart != 0 || first.newStart != 0) {
            diagonals.add(0, new Diagonal(0, 0, 0));
        }
        // The closing empty diagonal at (oldSize, newSize) lets the gap scans reach the items
        // after the last run.
        diagonals.add(new Diagonal(oldSize, newSize, 0));
    }

    private void findMatchingItems() {
        for (Diagonal diagonal : diagonals) {
            for (int offset = 0; offset < diagonal.size; offset++) {
                int oldPos = diagonal.oldStart + offset;
                int newPos = diagonal.newStart + offset;
                // Items on a diagonal already match by areItemsTheSame; only their contents decide
                // between flag 1 and flag 2.
                int flag = callback.areContentsTheSame(oldPos, newPos) ? FLAG_NOT_CHANGED : FLAG_CHANGED;
                oldStatuses[oldPos] = (newPos << FLAG_OFFSET) | flag;
                newStatuses[newPos] = (oldPos << FLAG_OFFSET) | flag;
            }
        }
        findMoves();
    }

    /** Pairs each removed old item with an inserted new item that is the same item, as a move. */
    private void findMoves() {
        int oldPos = 0;
        for (Diagonal diagonal : diagonals) {
            // Only old positions in the gaps between diagonals are visited. Those still at status
            // 0 were removed and may have moved.
            while (oldPos < diagonal.oldStart) {
                if (oldStatuses[oldPos] == 0) {
                    findMatchingAddition(oldPos);
                }
                oldPos++;
            }
            oldPos = diagonal.oldEnd();
        }
    }

    private void findMatchingAddition(int oldPos) {
        // Scans the new-list gaps from the start and takes the first unmatched same item, so an
        // inserted item pairs with at most one removed item. An old item with no partner keeps
        // status 0 and stays a removal.
        int newPos = 0;
        for (Diagonal diagonal : diagonals) {
            while (newPos < diagonal.newStart) {
                if (newStatuses[newPos] == 0 && callback.areItemsTheSame(oldPos, newPos)) {
                    int flag = callback.areContentsTheSame(oldPos, newPos) ? FLAG_MOVED_NOT_CHANGED : FLAG_MOVED_CHANGED;
                    oldStatuses[oldPos] = (newPos << FLAG_OFFSET) | flag;
                    newStatuses[newPos] = (oldPos << FLAG_OFFSET) | flag;
                    return;
                }
                newPos++;
            }
            newPos = diagonal.newEnd();
        }
    }

    private static MiddleSnake midPoint(Range range, DiffUtil.Callback callback, CenteredArray forward,
            CenteredArray backward) {
        if (range.oldSize() < 1 || range.newSize() < 1) {
            return null;
        }
        int max = (range.oldSize() + range.newSize() + 1) / 2;
        // Seeding k = 1 lets the d = 0 step at k = 0 take its x from it. The forward pass
        // therefore starts at (oldStart, newStart), and the backward pass at (oldEnd, newEnd).
        forward.set(1, range.oldStart);
        backward.set(1, range.oldEnd);
        for (int d = 0; d < max; d++) {
            MiddleSnake snake = forward(range, callback, forward, backward, d);
            if (snake != null) {
                return snake;
            }
            snake = backward(range, callback, forward, backward, d);
            if (snake != null) {
                return snake;
            }
        }
        return null;
    }

    private static MiddleSnake forward(Range range, DiffUtil.Callback callback, CenteredArray forward,
            CenteredArray backward, int d) {
        // Overlap is checked after forward steps only when the size difference is odd; the
        // backward pass checks in the even case.
        boolean checkForSnake = Math.abs(range.oldSize() - range.newSize()) % 2 == 1;
        int delta = range.oldSize() - range.newSize();
        for (int k = -d; k <= d; k += 2) {
            int startX;
            int x;
            // Extends whichever neighbouring path reached further, or the only neighbour at the
            // edges k = -d and k = d.
            if (k == -d || (k != d && forward.get(k + 1) > forward.get(k - 1))) {
                // Down: an insertion.
                x = startX = forward.get(k + 1);
            } else {
                // Right: a removal.
                startX = forward.get(k - 1);
                x = startX + 1;
            }
            // Diagonal k holds the points where (x - oldStart) - (y - newStart) = k. With both
            // starts at 0, x = 2 and k = 1 give y = 1.
            int y = range.newStart + (x - range.oldStart) - k;
            // startY is the point before a down step; a right step or the d = 0 start has no down
            // step to undo.
            int startY = (d == 0 || x != startX) ? y : y - 1;
            while (x < range.oldEnd && y < range.newEnd && callback.areItemsTheSame(x, y)) {
                x++;
                y++;
            }
            forward.set(k, x);
            if (checkForSnake) {
                // Backward diagonals are measured from the range end, so forward diagonal k faces
                // backward diagonal delta - k.
                int backwardK = delta - k;
                // The backward pass has stored only d - 1 steps so far, so only its diagonals
                // within ±(d - 1) are read. Reaching its x or beyond means the paths overlap.
                if (backwardK >= -d + 1 && backwardK <= d - 1 && backward.get(backwardK) <= x) {
                    return new MiddleSnake(startX, startY, x, y, false);
                }
            }
        }
        return null;
    }

    private static MiddleSnake backward(Range range, DiffUtil.Callback callback, CenteredArray forward,
            CenteredArray backward, int d) {
        boolean checkForSnake = (range.oldSize() - range.newSize()) % 2 == 0;
        int delta = range.oldSize() - range.newSize();
        for (int k = -d; k <= d; k += 2) {
            int startX;
            int x;
            if (k == -d || (k != d && backward.get(k + 1) < backward.get(k - 1))) {
                // Up: an insertion.
                x = startX = backward.get(k + 1);
            } else {
                // Left: a removal.
                startX = backward.get(k - 1);
                x = startX - 1;
            }
            int y = range.newEnd - ((range.oldEnd - x) - k);
            int startY = (d == 0 || x != startX) ? y : y + 1;
            while (x > range.oldStart && y > range.newStart && callback.areItemsTheSame(x - 1, y - 1)) {
                x--;
                y--;
            }
            backward.set(k, x);
            if (checkForSnake) {
                int forwardK = delta - k;
                // The forward step d has already run in midPoint, so forward diagonals within ±d
                // are valid to read here.
                if (forwardK >= -d && forwardK <= d && forward.get(forwardK) >= x) {
                    return new MiddleSnake(x, y, startX, startY, true);
                }
            }
        }
        return null;
    }

    /** A part of both lists still to be diffed. */
    private static final class Range {
        final int oldStart;
        final int oldEnd;
        final int newStart;
        final int newEnd;

        Range(int oldStart, int oldEnd, int newStart, int newEnd) {
            this.oldStart = oldStart;
            this.oldEnd = oldEnd;
            this.newStart = newStart;
            this.newEnd = newEnd;
        }

        int oldSize() {
            return oldEnd - oldStart;
        }

        int newSize() {
            return newEnd - newStart;
        }
    }

    /** The middle path found in a range: at most one insertion or removal, then matches. */
    private static final class MiddleSnake {
        final int startX;
        final int startY;
        final int endX;
        final int endY;
        final boolean reverse;

        MiddleSnake(int startX, int startY, int endX, int endY, boolean reverse) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
            this.reverse = reverse;
        }

        boolean hasAdditionOrRemoval() {
            return endY - startY != endX - startX;
        }

        boolean isAddition() {
            return endY - startY > endX - startX;
        }

        int diagonalSize() {
            return Math.min(endX - startX, endY - startY);
        }

        Diagonal toDiagonal() {
            if (!hasAdditionOrRemoval()) {
                return new Diagonal(startX, startY, endX - startX);
            }
            // A forward snake's single step comes first, so its matches start one past it in the
            // longer direction. A reverse snake's step is at its end, so its matches start at
            // (startX, startY). For example, forward (2,3)-(5,7) is an addition and gives diagonal
            // (2,4,3).
            if (reverse) {
                return new Diagonal(startX, startY, diagonalSize());
            }
            return isAddition()
                    ? new Diagonal(startX, startY + 1, diagonalSize())
                    : new Diagonal(startX + 1, startY, diagonalSize());
        }
    }

    /** An int array indexed from -size/2. */
    private static final class CenteredArray {
        final int[] data;
        final int mid;

        CenteredArray(int size) {
            data = new int[size];
            // With 9 slots, mid is 4, so index -4 maps to slot 0 and index 4 to slot 8.
            mid = data.length / 2;
        }

        int get(int index) {
            return data[index + mid];
        }

        void set(int index, int value) {
            data[index + mid] = value;
        }
    }
}

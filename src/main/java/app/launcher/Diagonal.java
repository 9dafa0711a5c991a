package app.launcher;

/**
 * A run of {@code size} items that stay in place between the old and the new list: old positions
 * from oldStart match new positions from newStart one to one (DiffUtil's diagonal).
 */
public final class Diagonal {
    public final int oldStart;
    public final int newStart;
    public final int size;

    public Diagonal(int oldStart, int newStart, int size) {
        this.oldStart = oldStart;
        this.newStart = newStart;
        this.size = size;
    }

    public int oldEnd() {
        return oldStart + size;
    }

    public int newEnd() {
        return newStart + size;
    }
}

/*
 * Mutable record of an item moving from oldHolder at (fromX, fromY) to newHolder at (toX, toY).
 */
package app.launcher;

public final class ChangeInfo {
    public ItemHolder oldHolder;

    public ItemHolder newHolder;

    public int fromX;

    public int fromY;

    public int toX;

    public int toY;

    @Override
    public final String toString() {
        // Passes the builder, toY and '}' to appendIntChar, which produces the final text.
        return DatabaseUtilsKt.appendIntChar(new StringBuilder("ChangeInfo{oldHolder=")
                .append(this.oldHolder).append(", newHolder=").append(this.newHolder)
                .append(", fromX=").append(this.fromX).append(", fromY=").append(this.fromY)
                .append(", toX=").append(this.toX).append(", toY="), this.toY,
                '}');
    }
}

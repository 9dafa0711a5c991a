/*
 * Base for items with a group id and order that each bind to a SqlDatabase.
 */
package app.launcher;

public abstract class SelectableItem {
    public final int groupId;
    public final int order;

    public SelectableItem(int i, int i2) {
        this.groupId = i;
        this.order = i2;
    }

    public abstract void bind(SqlDatabase roomDb);
}

package app.launcher;

/**
 * An item with its label; DispatchComparator kind 14 orders items by label.
 */
public final class LabeledItem {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }
}

package app.launcher;

/**
 * The shape data of a suggested icon (TileItem.second): its level and whether it is rounded, from
 * which CustomIconResetter derives the shape flags of a stored custom icon.
 */
public final class ValueType {
    public final int level;
    public final boolean isRounded;

    public ValueType(int level, boolean isRounded) {
        this.level = level;
        this.isRounded = isRounded;
    }
}

package app.launcher;

/**
 * The colour role of a dialog sheet tile's icon: the plain neutral tint, or the positive
 * (accent) tint of an action the sheet recommends.
 */
public enum ItemTint {
    NEUTRAL,
    POSITIVE
}

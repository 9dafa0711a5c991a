package app.launcher;

/**
 * Has no members; ExpandableItem keeps one as its Companion.
 */
public final class ExpandableItemCompanion {
}

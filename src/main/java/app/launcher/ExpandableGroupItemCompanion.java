package app.launcher;

/**
 * Has no members; ExpandableGroupItem keeps one as its Companion.
 */
public final class ExpandableGroupItemCompanion {
}

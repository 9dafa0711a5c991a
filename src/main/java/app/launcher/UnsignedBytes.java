package app.launcher;

/** AppCategoryLookup's companion object; it has no members of its own. */
public final class UnsignedBytes {
}

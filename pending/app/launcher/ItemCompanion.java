package app.launcher;

/**
 * Holds the companion of the home tile items (CompanionObject, which maps a view type to its
 * holder); item constructors touch it so it is loaded before their first holder is made.
 */
public final class ItemCompanion {
    public static final CompanionObject Companion = new CompanionObject();
}

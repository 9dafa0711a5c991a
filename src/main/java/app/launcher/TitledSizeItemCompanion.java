package app.launcher;

/** TitledSizeItem's companion object; it holds nothing. */
public final class TitledSizeItemCompanion {
}

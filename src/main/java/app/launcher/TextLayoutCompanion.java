package app.launcher;

/** TextLayoutImpl's companion object; it holds nothing. */
public final class TextLayoutCompanion {
}

package app.launcher;

/** TextDescription's companion object; it holds nothing. */
public final class DescriptionCompanion {
}

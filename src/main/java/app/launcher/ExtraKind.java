package app.launcher;

/** The kind of extra an ExtraFactory is asked to build. */
public final class ExtraKind {
}

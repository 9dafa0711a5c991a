package app.launcher;

/** A handler that acts on flags (AbstractFlagBase is its base). */
public interface FlagHandler {
}

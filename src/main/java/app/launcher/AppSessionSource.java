package app.launcher;

/** The source of the stored apps' (package, user serial) keys (SuspendTask kind 5 reads the database). */
public final class AppSessionSource {
}

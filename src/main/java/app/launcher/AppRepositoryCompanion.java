package app.launcher;

/** AppRepository's companion object; it has no members of its own. */
public final class AppRepositoryCompanion {
}

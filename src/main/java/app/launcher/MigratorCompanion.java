package app.launcher;

/** The companion object of {@link Migrator}; it holds no state of its own. */
public final class MigratorCompanion {
}

package app.launcher;

/** The companion object of WalCheckpointTask; it holds no members. */
public final class WalCheckpointTaskCompanion {
}

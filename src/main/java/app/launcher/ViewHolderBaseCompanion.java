package app.launcher;

/** The companion object of ViewHolderBase; it holds no members. */
public final class ViewHolderBaseCompanion {
}

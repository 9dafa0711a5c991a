package app.launcher;

/** BinaryDatabaseReader's companion object; it has no members of its own. */
public final class BinaryDatabaseReaderCompanion {
}

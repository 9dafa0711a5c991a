package app.launcher;

import okio.Path;

/**
 * The state StateKey keeps for one file: the id of the file event it was taken at, the file
 * system the file lives on and the file's path.
 */
public final class FileStateRecord {
    public final long eventId;
    public final AbstractFileSystem fileSystem;
    public final Path path;

    public FileStateRecord(long eventId, AbstractFileSystem fileSystem, Path path) {
        this.eventId = eventId;
        this.fileSystem = fileSystem;
        this.path = path;
    }
}

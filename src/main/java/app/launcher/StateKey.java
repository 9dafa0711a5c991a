/*
 * Pairs a file system with a FileStateRecord built from an event id, that file system and a path.
 */
package app.launcher;

import okio.Path;

public final class StateKey {
    public final AbstractFileSystem key;
    public final FileStateRecord state;

    public StateKey(long fileEventId, AbstractFileSystem startAction, Path pathProvider) {
        this.key = startAction;
        this.state = new FileStateRecord(fileEventId, startAction, pathProvider);
    }
}

/*
 * One callable whose kind chooses between two jobs for its FileStorage owner. Kind 0 asks the
 * owner's producePath for a path, requires that it be absolute, and returns it converted through
 * TextUtils2.toPath. Any other kind removes the owner's canonical path text from the shared
 * FileStorage.activeFiles set while holding activeFilesLock, then returns Unit.
 */
package app.launcher;

import kotlin.Unit;

public final class ProducePathCallable extends BaseLambda implements ValueProvider {
    public final FileStorage owner;
    public final int kind;

    public ProducePathCallable(FileStorage owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // Every other kind reaches this branch. The lock is the same shared object for all
                // storages, so removals from activeFiles are serialized with any other code that
                // locks it.
                SyncLock lock = FileStorage.activeFilesLock;
                FileStorage storage = this.owner;
                synchronized (lock) {
                    String canonicalPath = ((StoragePath) storage.canonicalPath.getValue()).bytes.toText();
                    FileStorage.activeFiles.remove(canonicalPath);
                }
                return Unit.INSTANCE;
            case 0:
                PreferencesFileSource producePath = this.owner.producePath;
                StoragePath path = (StoragePath) producePath.create();
                // A rootLength of -1 means the path has no root, so it is relative; the exception
                // message names both the producer and the path it returned.
                if (PathUtils.rootLength(path) == -1) {
                    StringBuilder message = new StringBuilder();
                    message.append("OkioStorage requires absolute paths, but did not get an absolute path from producePath = ");
                    message.append(producePath);
                    message.append(", instead got ");
                    message.append(path);
                    throw new IllegalStateException(message.toString().toString());
                }
                String pathText = path.bytes.toText();
                // The path is turned to text and rebuilt with the true flag.
                return TextUtils2.toPath(pathText, true);
        }
    }
}

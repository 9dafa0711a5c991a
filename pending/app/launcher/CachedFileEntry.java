/*
 * Holds image data that starts as a stream and can be turned into a file on demand, with every
 * state change made under one lock. materialize copies the stream once into a new temporary file,
 * drops the stream and keeps the path, so later calls return that path unchanged. getSource
 * returns the live stream, or after materialization opens a fresh stream on the cached file and
 * keeps it as the current source. close marks the entry closed, closes whichever stream is held
 * and deletes the cached file; after that, materialize, getSource and getCachedFileOrNull throw
 * IllegalStateException.
 */
package app.launcher;

import okio.Path;
import okio.FileSystem;

import java.io.Closeable;

public final class CachedFileEntry implements CachedFileSource {

    public final FileSystem fileSystem;
    public final coil3.decode.ImageSource.Metadata directory;

    /**
     * Guards source, cachedFile and closed; the getters for fileSystem and directory skip it
     * because those fields are final.
     */
    public final Object lock;

    /**
     * The current stream: set by the constructor, cleared by materialize once copied, and set
     * again by getSource to a stream over the cached file.
     */
    public KeyType source;
    /**
     * Null until materialize succeeds; afterwards it is returned as is and deleted by close.
     */
    public Path cachedFile;
    public boolean closed;

    public CachedFileEntry(KeyType source, FileSystem fileSystem, coil3.decode.ImageSource.Metadata directory) {
        this.fileSystem = fileSystem;
        this.directory = directory;

        this.lock = new Object();

        this.source = source;
    }

    @Override
    public Path materialize() {
        synchronized(this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            Path existingFile = this.cachedFile;
            if (existingFile != null) {
                return existingFile;
            }

            FileSystem fileSystem = this.fileSystem;
            Path temporaryPath;
            // Pick a random temporary file name that does not exist yet.
            for (;;) {
                Path tempDir = FileSystem.environment;
                TempNameKey tempKey = RippleConfig.owner;
                temporaryPath = tempDir.resolve("tmp_" + LongBox.encode(RippleConfig.environment.getId()));
                if (!fileSystem.exists(temporaryPath)) {
                    break;
                }
            }

            // Creates and at once closes an empty file at the chosen path, so the name is taken
            // before the write below reopens it.
            Sink tempSink = fileSystem.sink(temporaryPath, true);
            try {
                tempSink.close();
            } catch (RuntimeException exception) {
                throw exception;
            } catch (Exception ignored) { }

            Sink sink = fileSystem.sink(temporaryPath, false);

            Throwable tempDeleteFailure = null;
            RealBufferedSink writer = new RealBufferedSink(sink);
            try {
                Source3 source = this.source;
                while (true) {
                    // Moves at most 8192 bytes per pass into the writer's buffer; -1 means the
                    // source is exhausted, and emitCompleteSegments pushes only full segments to
                    // the file, leaving any tail for close to flush.
                    long bytesRead = source.read(writer.buffer, 8192L);
                    if (bytesRead == -1L) {
                        break;
                    }
                    writer.emitCompleteSegments();
                }
            } catch (Throwable throwable) {
                // On a copy failure the writer is still closed; a close failure is attached as
                // suppressed to the original error, which is the one thrown.
                try {
                    writer.close();
                } catch (Throwable closeFailure) {
                    ToolbarController.addSuppressed(throwable, closeFailure);
                }
                tempDeleteFailure = throwable;
            }
            // Only on a clean copy: this close flushes the remaining bytes, and its own failure
            // becomes the error thrown.
            if (tempDeleteFailure == null) {
                try {
                    writer.close();
                } catch (Throwable throwable) {
                    tempDeleteFailure = throwable;
                }
            }
            if (tempDeleteFailure != null) {
                // sneakyThrow rethrows without wrapping, so a checked exception reaches the caller
                // as is; the throw keyword only tells the compiler this path ends.
                throw sneakyThrow(tempDeleteFailure);
            }

            // The stream has been read to its end, so it is dropped; getSource will reopen the
            // data from the file.
            this.source = null;

            Path resolved = temporaryPath;
            this.cachedFile = resolved;
            return resolved;
        }
    }

    @Override
    public coil3.decode.ImageSource.Metadata getDirectory() {
        return this.directory;
    }

    @Override
    public KeyType getSource() {
        synchronized(this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            KeyType source = this.source;
            if (source != null) {
                return source;
            }
            Path file = this.cachedFile;
            // Reached only after materialize has cleared source, so cachedFile is set here; the
            // new stream is stored so that close can close it.
            Source3 fileSource = this.fileSystem.openSource(file);
            this.source = new CachedSource(fileSource);
            return this.source;
        }
    }

    @Override
    public Path getCachedFileOrNull() {
        synchronized(this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            return this.cachedFile;
        }
    }

    @Override
    public FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public void close() {
        synchronized(this.lock) {
            // close does not check closed first, so a second call closes the same stream and
            // deletes the same path again.
            this.closed = true;

            Closeable streamToClose = this.source;
            if (streamToClose != null) {
                try {
                    streamToClose.close();
                } catch (RuntimeException exception) {
                    throw exception;
                } catch (Exception ignored) {

                }
            }
            Path cacheFileToDelete = this.cachedFile;
            if (cacheFileToDelete != null) {
                this.fileSystem.delete(cacheFileToDelete);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

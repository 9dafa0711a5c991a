package app.launcher;

import okio.Path;
import okio.FileHandle;

import okio.FileMetadata;

import kotlin.collections.ArrayDeque;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.List;

/**
 * Base for file access. defaultProvider is chosen once, when the class loads, and close() does
 * nothing unless a subclass overrides it.
 */
public abstract class AbstractFileSystem implements Closeable {

    public static final okio.FileSystem defaultProvider;

    public static final Path environment;
    static {
        okio.FileSystem provider;

        // Prefer the NIO-backed implementation when java.nio.file is available.
        try {
            // Probe only. If the class is missing, ClassNotFoundException selects the plain
            // JvmSystemFileSystem instead.
            Class.forName("java.nio.file.Files");
            provider = new okio.NioSystemFileSystem();
        } catch (ClassNotFoundException e) {
            provider = new okio.JvmSystemFileSystem();
        }
        defaultProvider = provider;

        final String separator = Path.DIRECTORY_SEPARATOR;

        // Derived from the java.io.tmpdir system property, read once at class load.
        environment = TextUtils2
            .parsePath(System.getProperty("java.io.tmpdir"), false);

        new okio.internal.ResourceFileSystem(
            okio.internal.ResourceFileSystem.class.getClassLoader(), false, provider);
    }

    /**
     * Returns the metadata associated with given {@code path}.
     *
     * @param  path
     *         {@link Path path} associated with target file.
     *
     * @return Metadata associated with given {@code path}.
     *
     * @throws FileNotFoundException
     *         If there is no metadata for the given {@code path}.
     */
    public final FileMetadata requireMetadata(final Path path) {
        // Every failure, including the FileNotFoundException for a null lookup, leaves as an
        // unchecked throw, so callers need no throws clause.
        try {

            // Look up the metadata for the given path.

            final FileMetadata metadata = findMetadata(path);

            // Throw FileNotFoundException if there is no such file.

            if (metadata == null)
                throw new FileNotFoundException("no such file: " + path);

            return metadata;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    public abstract okio.Source openReader(
        final Path path);

    public abstract okio.Sink openWriter(
        final Path path, final boolean append);

    public abstract FileHandle openSource(
        Path path);

    public abstract FileHandle openSink(
        Path path);

    public abstract FileMetadata metadata(
        Path path);

    /**
     * Returns {@code true} if metadata for the given {@code path} is found.
     *
     * @param  path
     *         {@link Path path} associated with target file.
     *
     * @return {@code true} if the file exists.
     */
    public final boolean exists(final Path path) {
        // Relies on findMetadata returning null, not throwing, for a missing file.
        return findMetadata(path) != null;
    }

    public abstract void createDirectory(
        Path path);

    /**
     * Creates a new directory which is named with given {@code path}.
     * This method will also create all necessary but nonexistent
     * parent directories.
     *
     * @param  path
     *         {@link Path path} associated with target directory.
     */
    public final void createDirectories(final Path path) {

        // Creates a stack for backup the nonexistent parent directories.

        final ArrayDeque stack = new ArrayDeque();
        // Walk upward until an existing ancestor or a null parent. If path already exists, nothing
        // is created.
        Path file = path;

        // Push the nonexistent directories to the stack.

        while (file != null && !exists(file)) {
            stack.addFirst(file);

            file = file.parent();
        }

        // Creates nonexistent parent directories.

        final Iterator iterator = stack.iterator();
        // createDirectory needs the parent to exist, so the outermost missing directory must come
        // first. For a/b/c where only a exists, b is created before c.
        while (iterator.hasNext())
            createDirectory((Path) iterator.next());
    }

    public abstract List list(
        Path path);

    public abstract void delete(
        Path path);

    public abstract void rename(
        Path path, Path target);

    /**
     * Returns the metadata of the file associated with {@code path}.
     *
     * @param  path
     *         {@link Path path} associated with target file.
     *
     * @return Metadata of the file associated with {@code path} or
     *         {@code null}, if there is none.
     */
    public abstract FileMetadata findMetadata(
        Path path);

    @Override
    public void close() {}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, and T is inferred as unchecked at the call site, so checked
        // exceptions pass through undeclared.
        throw (T) thrown;
    }
}

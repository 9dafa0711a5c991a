package app.launcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;
import kotlin.io.OnErrorAction;
import kotlin.text.Charsets;

/**
 * Kotlin's file helpers (kotlin.io) in the forms the backup and restore tasks use.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The whole file as UTF-8 text. */
    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** The text's bytes in the charset, written to the stream (the caller closes it). */
    public static void writeText(FileOutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }

    /** Copies the file or folder tree, not overwriting; the first error throws. */
    public static boolean copyRecursively(File source, File target) {
        return FilesKt.copyRecursively(source, target, false, (file, exception) -> {
            FileUtils.<RuntimeException>rethrow(exception);
            return OnErrorAction.TERMINATE;
        });
    }

    /** Deletes the folder with all it holds and creates it again, empty. */
    public static void resetDirectory(File dir) {
        FilesKt.deleteRecursively(dir);
        dir.mkdirs();
    }

    /** Throws the exception as it is (Kotlin's default onError), checked or not. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable exception) throws E {
        throw (E) exception;
    }
}

package app.launcher;

import android.content.Context;

import java.io.File;

public final class StorageSizeHelper {
    public final Context context;

    public StorageSizeHelper(Context context) {
        this.context = context;
    }

    // Total size in bytes of a file, or of everything below a directory.
    public static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] listFiles = file.listFiles();
        long total = 0;
        if (listFiles != null) {
            for (File child : listFiles) {
                // Recursion goes one level per subdirectory, so very deep trees use deep stacks.
                total += sizeOf(child);
            }
        }
        return total;
    }
}

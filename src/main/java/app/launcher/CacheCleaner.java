package app.launcher;

import android.content.Context;

import java.util.regex.Pattern;

/** Clears the app's version-numbered cache files; SuspendTask kind 7 lists the versions present in the cache dir. */
public class CacheCleaner {
    /** A cache file's name: "cache_v" and its version number (group 1). */
    public static final Pattern CACHE_FILE_PATTERN = Pattern.compile("cache_v(-?\\d+)");
    public final Context context;

    public CacheCleaner(Context context) {
        this.context = context;
    }
}

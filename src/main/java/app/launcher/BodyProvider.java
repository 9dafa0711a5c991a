package app.launcher;

import android.net.Uri;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.PathParser;
import java.io.IOException;

/**
 * An HTTP request body (the app's copy of OkHttp's RequestBody): its media type, its length
 * (-1 when unknown) and how it writes itself out. ByteArrayRequestBody is the one the app builds.
 * <p>
 * Also static helpers reached under this name: a drawable by id, SVG path data parsing, and
 * WorkManager's column converters. The enums of the app's WorkManager copy are stored as ints,
 * one above the ordinal that the database column holds (0 stands for none).
 */
public abstract class BodyProvider {

    public abstract KeyExtra contentType();

    public long contentLength() throws IOException {
        return -1L;
    }

    public abstract void writeTo(okio.BufferedSink output) throws IOException;

    public static Drawable provide(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /** The path the SVG path data describes; malformed data throws a RuntimeException. */
    public static Path parsePath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }

    /** ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED from the column's 0..5. */
    public static int toState(int value) {
        if (value < 0 || value > 5) {
            throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
        return value + 1;
    }

    /** EXPONENTIAL, LINEAR from 0, 1. */
    public static int toBackoffPolicy(int value) {
        if (value < 0 || value > 1) {
            throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
        }
        return value + 1;
    }

    /**
     * NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED from 0..4; TEMPORARILY_UNMETERED
     * (5) only from API 30.
     */
    public static int toNetworkType(int value) {
        if (value >= 0 && value <= 4 || value == 5 && Build.VERSION.SDK_INT >= 30) {
            return value + 1;
        }
        throw new IllegalArgumentException("Could not convert " + value + " to NetworkType");
    }

    /** The app's own links: https://homescreen.example/app-link/... (http also counts). */
    public static boolean isAppLink(Uri uri) {
        String scheme = uri.getScheme();
        String path = uri.getPath();
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && "homescreen.example".equalsIgnoreCase(uri.getHost())
                && path != null && path.startsWith("/app-link/");
    }
}

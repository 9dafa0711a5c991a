package app.launcher;

import android.graphics.Path;
import android.graphics.Typeface;
import java.io.File;

/**
 * Helpers reached under this name: SVG path data (androidx PathParser's parse, canMorph and
 * deepCopyNodes for the app's PathPoint copy), a font file's typeface, and Guava's position index
 * checks for ImmutableListBase.
 */
public final class Delay {

    private Delay() {
    }

    public static Path parse(String pathData) {
        return BodyProvider.parsePath(pathData);
    }

    /** Whether one path can morph into the other: the same commands with the same parameter counts. */
    public static boolean isEqualData(PathPoint[] from, PathPoint[] to) {
        if (from == null || to == null || from.length != to.length) {
            return false;
        }
        for (int i = 0; i < from.length; i++) {
            if (from[i].type != to[i].type || from[i].params.length != to[i].params.length) {
                return false;
            }
        }
        return true;
    }

    public static PathPoint[] deepCopy(PathPoint[] source) {
        if (source == null) {
            return null;
        }
        PathPoint[] copy = new PathPoint[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathPoint(source[i]);
        }
        return copy;
    }

    /** The font file's typeface, or null when it cannot be loaded. */
    public static Typeface loadTypeface(File file) {
        try {
            return Typeface.createFromFile(file);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Guava's message for a position index outside 0..size. */
    public static String outOfRangeMessage(String desc, int index, int size) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    /** Guava's checkPositionIndexes: 0 <= start <= end <= size. */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start < 0 || start > size) {
                message = outOfRangeMessage("start index", start, size);
            } else if (end < 0 || end > size) {
                message = outOfRangeMessage("end index", end, size);
            } else {
                message = "end index (" + end + ") must not be less than start index (" + start + ")";
            }
            throw new IndexOutOfBoundsException(message);
        }
    }
}

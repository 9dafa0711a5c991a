package app.launcher;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.media3.common.util.Assertions;

/**
 * Static helpers reached under this name: media3's assertions, drawable tinting, okio's bounds
 * check, and the Sesame library's shared preferences (opened lazily by SesameBridge).
 */
public final class DatabaseFactory {

    /** The "sesame_lib_prefs" preferences, once SesameBridge opened them. */
    public static SharedPreferences prefs;
    /** The editor SesameBridge writes those preferences through. */
    public static SharedPreferences.Editor editor;
    /** The writer TypeRegistry's protobuf encoder falls back to for an unregistered type. */
    public static final FallbackTypeWriter factory = new FallbackTypeWriter();

    private DatabaseFactory() {
    }

    public static void check(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void check(String message, boolean expression) {
        Assertions.checkState(expression, message);
    }

    public static void checkWithMessage(String message, boolean expression) {
        Assertions.checkState(expression, message);
    }

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void require(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    /** okio's checkOffsetAndCount. */
    public static void checkBounds(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static void applyTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static Drawable tint(Drawable drawable, int color) {
        drawable.setTint(color);
        return drawable;
    }

    /** The drawable rasterised into a size x size bitmap. */
    public static Bitmap toBitmap(Drawable drawable, int size, int mask) {
        return DrawableKt.toBitmap(drawable, size, size, null);
    }
}

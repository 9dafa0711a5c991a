/*
 * A font callback class that also holds the static number helpers the layout and drawing code
 * shares. It rounds floats and doubles to ints and rejects NaN, clamps values to bounds or to a
 * CodeRange, and builds half-open ranges. It also turns a coroutine dispatcher into an Executor
 * and looks up resource names for logs. The toInt, round, toCoordinate, toPlacement and toPixels
 * aliases all delegate to roundToInt.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.google.android.material.resources.TextAppearanceFontCallback;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Callback for an asynchronously loaded font, with the number helpers (rounding, clamping,
 * ranges) the layout and drawing code shares.
 */
public abstract class CoordinateConverter extends TextAppearanceFontCallback {

    /**
     * Rounds to the nearest int; NaN cannot be rounded.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round on a float already saturates at the int bounds and rounds halves upward, so
        // -2.5f gives -2.
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round on a double returns a long, so the range is checked before the cast: 3.0E9
        // gives Integer.MAX_VALUE instead of a wrapped negative int.
        return value > 2.147483647E9d ? Integer.MAX_VALUE : value < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static int toInt(float value) {
        return roundToInt(value);
    }

    public static int round(float value) {
        return roundToInt(value);
    }

    public static int toCoordinate(float value) {
        return roundToInt(value);
    }

    public static int toPlacement(float value) {
        return roundToInt(value);
    }

    public static int toPixels(double value) {
        return roundToInt(value);
    }

    /**
     * Rounds half to even, keeping the float type.
     */
    public static float roundValue(float value) {
        // Math.rint sends ties to the even neighbour, so 2.5f gives 2.0f and 3.5f gives 4.0f.
        return (float) Math.rint(value);
    }

    public static float clamp(float value, float min, float max) {
        // Reversed bounds are rejected first, so a value is never compared against a range that
        // holds nothing.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    public static long clamp(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    public static int clamp(int value, CodeRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
        }
        // The range's first and last are both inclusive bounds.
        return value < range.first ? range.first : (value > range.last ? range.last : value);
    }

    /**
     * The range from start up to, not including, end.
     */
    public static CodeRange rangeOf(int start, int end) {
        // end - 1 would overflow when end is Integer.MIN_VALUE, so that case returns EMPTY;
        // rangeOf(2, 5) gives 2..4 with step 1.
        return end <= Integer.MIN_VALUE ? CodeRange.EMPTY : new CodeRange(start, end - 1, 1);
    }

    public static Executor toExecutor(CoroutineDispatcher dispatcher) {
        return ExecutorsKt.asExecutor(dispatcher);
    }

    /**
     * The resource name of an id, for logs; "UNKNOWN" when it has none.
     */
    public static String validateId(Context context, int id) {
        // -1 is View.NO_ID, an id that was never assigned, so the resource lookup is skipped.
        if (id == -1) {
            return "UNKNOWN";
        }
        try {
            return context.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            // An id with no resource entry is logged as "?" followed by its number, so it stays
            // distinguishable from "UNKNOWN".
            return "?" + id;
        }
    }

    /**
     * The resource name of a view's id, for logs.
     */
    public static String removeView(View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            // Any failure of the lookup, for example a view whose id has no entry, yields
            // "UNKNOWN".
            return "UNKNOWN";
        }
    }
}

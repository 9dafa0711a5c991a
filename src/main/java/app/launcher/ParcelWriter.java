package app.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes parcelables in the safe-parcel layout: each field is an int header (field id in the low
 * 16 bits, size in the high 16 bits, or 0xFFFF there and the size in a second int) followed by
 * its data. An object is a variable-size field with id 20293 around its fields. begin... returns
 * the position to pass to the matching end/finish call, which fills in the size.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Field header of known size. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 65535) {
            parcel.writeInt(id | -65536);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    /** Starts a field whose size is filled in when it ends. */
    /** A long's hash as Long.hashCode gives it (high half xor low half). */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    /** Ends the field started at start by writing its size before it. */
    public static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void finishHeader(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    public static void finish(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    public static void endObjectHeader(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    /** A null value writes no field. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        endHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(value);
        endHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStrongBinder(value);
        endHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        endHeader(parcel, start);
    }

    public static void writeList(Parcel parcel, int id, List value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeList(value);
        endHeader(parcel, start);
    }

    /**
     * Writes a binder-call argument: 0 for null, else 1 and the parcelable.
     */
    public static void writeNullable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Inflates the layout with the parent's context and layout params, not yet attached to it. */
    /** A plan button about to show its price: the container animates the change (a delayed transition). */
    public static void attach(View button, ViewGroup container) {
        android.transition.TransitionManager.beginDelayedTransition(container);
    }

    public static View inflate(ViewGroup parent, int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    /** The view's bounds on screen, as a launched activity's source bounds. */
    public static Rect getViewBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** Animates the view's layout height from its current height to targetHeight. */
    public static void animateSlide(View view, int targetHeight) {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(view.getHeight(), targetHeight);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (Integer) a.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.start();
    }

    public static Rect getBounds(View view) {
        return getViewBounds(view);
    }

    public static Rect config(View view) {
        return getViewBounds(view);
    }

    /**
     * The string resource with each %n$s replaced by the n-th argument, keeping the arguments'
     * spans (getString(id, args) would flatten them to plain text).
     */
    public static Spanned format(Context context, int resId, CharSequence... args) {
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(resId));
        // From the last argument down, so %1$s is never matched inside %10$s.
        for (int i = args.length; i >= 1; i--) {
            String placeholder = "%" + i + "$s";
            int at = builder.toString().indexOf(placeholder);
            while (at >= 0) {
                builder.replace(at, at + placeholder.length(), args[i - 1]);
                at = builder.toString().indexOf(placeholder, at + args[i - 1].length());
            }
        }
        return new SpannedString(builder);
    }

    public static Spanned formatText(Context context, int resId, CharSequence... args) {
        return format(context, resId, args);
    }

    /** formatRes with its %1$s filled by arg, keeping arg's spans (see DimensionUtils.concatTexts). */
    public static CharSequence formatText(Context context, int formatRes, CharSequence arg) {
        return DimensionUtils.concatTexts(context, formatRes, 0, 0, arg, null, 0);
    }

    /** formatRes with its %1$s and %2$s filled by the first two arguments' texts. */
    public static CharSequence getFormattedText(Context context, int formatRes, Object... args) {
        CharSequence first = args.length > 0 ? textOf(args[0]) : null;
        CharSequence second = args.length > 1 ? textOf(args[1]) : null;
        return DimensionUtils.concatTexts(context, formatRes, 0, 0, first, second, 0);
    }

    private static CharSequence textOf(Object arg) {
        return arg instanceof CharSequence ? (CharSequence) arg : String.valueOf(arg);
    }

    /** Same as getFormattedText; the backup sheet calls this one. */
    public static CharSequence fileTypeLabel(Context context, int formatRes, Object... args) {
        return getFormattedText(context, formatRes, args);
    }

    /** A settings path from its screens' titles, e.g. "Settings > Look > Theme color". */
    public static String buildPath(Context context, int... titleRes) {
        StringBuilder path = new StringBuilder();
        for (int res : titleRes) {
            if (path.length() > 0) {
                path.append(" > ");
            }
            path.append(context.getString(res));
        }
        return path.toString();
    }

    /** Guava's checkElementIndex for the immutable list copies: index must be in [0, size). */
    public static int checkIndex(int index, int size) {
        CoroutineLauncher.checkIndex(index, size);
        return index;
    }

    /** Guava's checkPositionIndex as the immutable map copies use it: count must be in [0, capacity]. */
    public static int checkCount(int count, int capacity) {
        if (count < 0 || count > capacity) {
            throw new IndexOutOfBoundsException("index (" + count + ") must not be greater than size (" + capacity + ") or negative");
        }
        return count;
    }

    /** The same bound check for a map's entry count against the entries its array holds. */
    public static int checkEntryCount(int count, int capacity) {
        return checkCount(count, capacity);
    }

    /** Guava's ObjectArrays.checkElementsNotNull: the first length elements must not be null. */
    public static Object[] checkElementsNotNull(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}

package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Resource helpers: dimensions in pixels, texts joined by one of the concatenation formats
 * ("%1$s · %2$s" and the like) keeping their spans, and small appends to spannable text. The
 * joining helpers take each part as a string resource, or as text where the resource is 0; mask
 * is the caller's mask of parts left at their defaults (0 or null), which are read as such.
 */
public class DimensionUtils {
    protected DimensionUtils() {
    }

    public static float getDimension(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    public static float dimenToFloat(Context context, int dimenRes) {
        return getDimension(context, dimenRes);
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int toPixels(Context context, int dimenRes) {
        return getDimensionPixelSize(context, dimenRes);
    }

    public static int getDimensionPixels(Context context, int dimenRes) {
        return getDimensionPixelSize(context, dimenRes);
    }

    public static int dimensionPx(Context context, int dimenRes) {
        return getDimensionPixelSize(context, dimenRes);
    }

    public static int getDimensionPx(Context context, int dimenRes) {
        return getDimensionPixelSize(context, dimenRes);
    }

    public static int dimenToPixels(Context context, int dimenRes) {
        return getDimensionPixelSize(context, dimenRes);
    }

    public static int dimenPx(Context context, int dimenRes) {
        return getDimensionPixelSize(context, dimenRes);
    }

    /**
     * Formats formatRes with the two parts, keeping the parts' spans: each %1$s / %2$s of the
     * format is replaced by the part itself.
     */
    public static CharSequence concatTexts(Context context, int formatRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        CharSequence firstText = first != null ? first : firstRes != 0 ? context.getText(firstRes) : "";
        CharSequence secondText = second != null ? second : secondRes != 0 ? context.getText(secondRes) : "";
        String format = context.getString(formatRes);
        SpannableStringBuilder result = new SpannableStringBuilder();
        int index = 0;
        while (index < format.length()) {
            int next = format.indexOf('%', index);
            if (next < 0 || next + 4 > format.length()) {
                result.append(format, index, format.length());
                break;
            }
            String placeholder = format.substring(next, next + 4);
            result.append(format, index, next);
            if (placeholder.equals("%1$s")) {
                result.append(firstText);
                index = next + 4;
            } else if (placeholder.equals("%2$s")) {
                result.append(secondText);
                index = next + 4;
            } else {
                result.append('%');
                index = next + 1;
            }
        }
        return result;
    }

    public static CharSequence formatText(Context context, int formatRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concatTexts(context, formatRes, firstRes, secondRes, first, second, mask);
    }

    public static CharSequence concat(Context context, int formatRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concatTexts(context, formatRes, firstRes, secondRes, first, second, mask);
    }

    public static CharSequence buildText(Context context, int formatRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concatTexts(context, formatRes, firstRes, secondRes, first, second, mask);
    }

    public static CharSequence createView(Context context, int formatRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concatTexts(context, formatRes, firstRes, secondRes, first, second, mask);
    }

    public static CharSequence getTextWithSeparator(Context context, int formatRes, int firstRes,
            int secondRes, CharSequence first, CharSequence second, int mask) {
        return concatTexts(context, formatRes, firstRes, secondRes, first, second, mask);
    }

    public static CharSequence appendInt(Context context, int formatRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concatTexts(context, formatRes, firstRes, secondRes, first, second, mask);
    }

    public static CharSequence joinStrings(Context context, int formatRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concatTexts(context, formatRes, firstRes, secondRes, first, second, mask);
    }

    public static CharSequence buildTitle(Context context, int formatRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concatTexts(context, formatRes, firstRes, secondRes, first, second, mask);
    }

    public static CharSequence buildSummary(Context context, int formatRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concatTexts(context, formatRes, firstRes, secondRes, first, second, mask);
    }

    /** Appends an image span (on a space) followed by a space. */
    public static SpannableStringBuilder appendSpan(SpannableStringBuilder builder, Object span) {
        builder.append(" ", span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder.append(' ');
    }

    public static SpannableStringBuilder appendImageSpan(SpannableStringBuilder builder, Object span) {
        return appendSpan(builder, span);
    }

    public static SpannableStringBuilder appendImage(SpannableStringBuilder builder, Object span) {
        return appendSpan(builder, span);
    }

    public static SpannableStringBuilder applySpan(SpannableStringBuilder builder, Object span) {
        return appendSpan(builder, span);
    }

    /** Ends the current line. */
    public static SpannableStringBuilder appendLineBreak(SpannableStringBuilder builder) {
        return builder.append('\n');
    }

    public static SpannableStringBuilder appendSeparator(SpannableStringBuilder builder) {
        return appendLineBreak(builder);
    }

    /** Starts a new paragraph: an empty line between the text so far and what follows. */
    public static SpannableStringBuilder addNotice(SpannableStringBuilder builder) {
        return builder.append("\n\n");
    }

    public static SpannableStringBuilder applyStyles(SpannableStringBuilder builder) {
        return addNotice(builder);
    }

    public static SpannableStringBuilder applyLinkStyle(SpannableStringBuilder builder) {
        return addNotice(builder);
    }

    /** A media controller as SessionTracker's toString lists it: its package and playback state. */
    public static String getDebugString(android.media.session.MediaController controller) {
        android.media.session.PlaybackState state = controller.getPlaybackState();
        return controller.getPackageName() + "(state=" + (state == null ? "none" : String.valueOf(state.getState())) + ')';
    }

    /**
     * Adds a row to the sheet listing the adapter's icons side by side (the horizontal strip
     * layout), as the icon shape and Anycons sheets preview their icons. The callers also pass
     * their settings holder (an ErrorLogger, a ThemeHolder3), which the row does not need.
     */
    public static void bindAdapter(SheetRowHost sheet, IconDialogAdapter adapter, Object settings) {
        sheet.addLayout(dralalio.launcher.R.layout.dialog_tile_recycler_view_horizontal, new IconStripBinder(adapter));
    }

    /** Same as bindAdapter; the icon shape sheet calls this one. */
    public static void attachAdapter(SheetRowHost sheet, IconDialogAdapter adapter, Object settings) {
        bindAdapter(sheet, adapter, settings);
    }
}

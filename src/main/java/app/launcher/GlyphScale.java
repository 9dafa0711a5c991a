/*
 * Estimates how much taller glyphs render in a second typeface than in a first. Each character of
 * a span is drawn at text size 100 with both paints. The ratio of its extents, second over first,
 * is clamped to 0.75–1.35 and summed. createFontScale divides these sums by the span counts to get
 * a FontScale: the mean over all letters, the mean over uppercase only, and the mean over digits.
 */
package app.launcher;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GlyphScale {
    public static double sumScaleRatio(CharSpan range, Paint paintA, Paint paintB) {
        Rect rect = new Rect();
        Iterator iterator = range.iterator();
        double d = 0.0;
        while (true) {
            // Steps the char iterator by its fields: stops once the last element has been returned.
            CharSpanIterator cursor = (CharSpanIterator) iterator;
            boolean hasNext = cursor.hasNext;
            if (!hasNext) {
                return d;
            }
            int code = cursor.next;
            if (code == cursor.last) {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                cursor.hasNext = false;
            } else {
                // The cursor is not at the last element yet, so it advances by step, and the
                // current code is still returned.
                cursor.next = cursor.step + code;
            }
            String chars = String.valueOf((char) code);
            paintA.getTextBounds(chars, 0, 1, rect);
            FontScale.Companion.getClass();
            // The extent is the larger distance from the baseline, up or down. For example, top
            // -72 and bottom 0 give 72.
            int pixelHeightA = Math.max(Math.abs(rect.top), Math.abs(rect.bottom));
            paintB.getTextBounds(chars, 0, 1, rect);
            int pixelHeightB = Math.max(Math.abs(rect.top), Math.abs(rect.bottom));
            // For example, heights 70 and 84 add 1.2, while 70 and 140 would give 2.0, clamped to
            // 1.35.
            d += kotlin.ranges.RangesKt.coerceIn((double) pixelHeightB / pixelHeightA, 0.75d, 1.35d);
        }
    }

    public static FontScale createFontScale(Typeface typeface, Typeface typeface2) {
        Paint paintA = new Paint();
        paintA.setTypeface(typeface);
        paintA.setTextSize(100.0f);
        Paint paintB = new Paint();
        paintB.setTypeface(typeface2);
        paintB.setTextSize(100.0f);
        CharSpan upper = new CharSpan('A', 'Z');
        double upperSum = sumScaleRatio(upper, paintA, paintB);
        int upperSize = CollectionJoiner.count(upper);
        CharSpan lower = new CharSpan('a', 'z');
        double lowerSum = sumScaleRatio(lower, paintA, paintB);
        int lowerSize = CollectionJoiner.count(lower);
        CharSpan digits = new CharSpan('0', '9');
        double digitSum = sumScaleRatio(digits, paintA, paintB);
        int digitSize = CollectionJoiner.count(digits);
        // The first value pools both letter cases, summing both totals and dividing by both
        // counts.
        return new FontScale(
                (float) ((lowerSum + upperSum) / (lowerSize + upperSize)),
                (float) (upperSum / upperSize),
                (float) (digitSum / digitSize));
    }
}

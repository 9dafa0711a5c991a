/*
 * Turns non-negative durations into localized text with ICU MeasureFormat, choosing seconds,
 * minutes, hours, or an hours-and-minutes pair by size. Narrow and wide formats are built lazily
 * for the default locale on first use and then reused. formatDurationParts is the core;
 * formatDuration and formatTimeRange call it with preset widths and zero units.
 */
package app.launcher;

import kotlin.time.DurationUnit;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.icu.util.TimeUnit;

import java.util.Locale;

public final class DurationFormatter {
   /**
    * Each Lazy builds its MeasureFormat once, on the first getValue call.
    */
   public final Lazy narrowFormat;
   public final Lazy wideFormat;

   public DurationFormatter() {
      ProviderFactory2 wideFactory = new ProviderFactory2(13);
      this.wideFormat = LazyKt.lazy(wideFactory);
      ProviderFactory2 narrowFactory = new ProviderFactory2(14);
      this.narrowFormat = LazyKt.lazy(narrowFactory);
   }

   public static MeasureFormat createNarrowFormat() {
      return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.NARROW);
   }

   public static MeasureFormat createWideFormat() {
      return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.WIDE);
   }

   // Bit 2 of mask selects the default width.
   public static DurationSpan formatDuration(DurationFormatter formatter, long duration, int width, int mask) {
      // When the bit is set the width argument is ignored and 3 is used.
      if ((mask & 2) != 0) {
         width = 3;
      }

      // A zero duration is always rendered in seconds here.
      return formatter.formatDurationParts(duration, width, DurationUnit2.SECONDS);
   }

   public final MeasureFormat getFormat(int width) {
      // The width is decremented before the table lookup; only a mapped value of 1 picks narrow,
      // all others pick wide.
      int index = WidthMap.map[Messages.decrementChecked(width)];
      if (index == 1) {
         Lazy narrow = this.narrowFormat;
         return (MeasureFormat)narrow.getValue();
      } else {
         Lazy wide = this.wideFormat;
         return (MeasureFormat)wide.getValue();
      }
   }

   public final DurationSpan formatDurationParts(long duration, int width, DurationUnit2 zeroUnit) {
      // Negative durations are rejected before any conversion.
      if (LongMathKt.compare(duration, 0L) < 0) {
         throw new IllegalArgumentException("Duration must be non-negative");
      } else {
         long minutes = LongMathKt.convert(duration, DurationUnit.MINUTES);
         long value;
         MeasureFormat format;
         String text;
         // Under one minute: positive seconds are formatted as seconds, otherwise "0" is formatted
         // in zeroUnit's time unit and the span value is 0.
         if (minutes == 0L) {
            value = LongMathKt.convert(duration, DurationUnit.SECONDS);
            String secondsText;
            if (value > 0L) {
               format = this.getFormat(width);
               TimeUnit secondUnit = MeasureUnit.SECOND;
               secondsText = format.format(new Measure(Long.valueOf(value), secondUnit));
            } else {
               text = this.getFormat(width).format(new Measure(Integer.valueOf(0), zeroUnit.timeUnit));
               value = 0L;
               secondsText = text;
            }

            return new DurationSpan(secondsText, value);
         } else if (minutes < 60L) {
            format = this.getFormat(width);
            TimeUnit minuteUnit = MeasureUnit.MINUTE;
            text = format.format(new Measure(Long.valueOf(minutes), minuteUnit));
            return new DurationSpan(text, minutes);
         } else {
            // E.g. 125 minutes gives hours 2 and remainder 5, so the pair branch runs; 180 minutes
            // gives remainder 0 and formats just 3 hours.
            long hours = minutes / 60L;
            value = minutes % 60L;
            if (value == 0L) {
               String hoursText = this.getFormat(width).format(new Measure(Long.valueOf(hours), MeasureUnit.HOUR));
               return new DurationSpan(hoursText, hours);
            } else {
               int index = WidthMap.map[Messages.decrementChecked(width)];
               MeasureFormat pairFormat;
               // Here a mapped value of 2 picks wide and any other picks narrow, unlike getFormat.
               if (index == 2) {
                  Lazy wide = this.wideFormat;
                  pairFormat = (MeasureFormat)wide.getValue();
               } else {
                  Lazy narrow = this.narrowFormat;
                  pairFormat = (MeasureFormat)narrow.getValue();
               }

               text = pairFormat.formatMeasures(new Measure[]{new Measure(Long.valueOf(hours), MeasureUnit.HOUR), new Measure(Long.valueOf(value), MeasureUnit.MINUTE)});
               // The span value is the leftover minutes, not the hours.
               return new DurationSpan(text, value);
            }
         }
      }
   }

   public final String formatTimeRange(DurationInterval interval) {
      long start = interval.start;
      long end = interval.end;
      DurationUnit hoursScale = DurationUnit.HOURS;
      // When both ends convert to zero hours, start is shown as its bare minute number and end as
      // formatted text, e.g. "10–" followed by end's text.
      if (LongMathKt.convert(start, hoursScale) == 0L && LongMathKt.convert(end, hoursScale) == 0L) {
         return Messages.concat(String.valueOf(LongMathKt.convert(start, DurationUnit.MINUTES)), "–",
               formatDuration(this, end, 3, 4).text);
      } else {
         // Otherwise both ends use width 1; start shows zero as minutes, end as seconds.
         return Messages.concat(this.formatDurationParts(start, 1, DurationUnit2.MINUTES).text, "–",
               formatDuration(this, end, 1, 4).text);
      }
   }
}

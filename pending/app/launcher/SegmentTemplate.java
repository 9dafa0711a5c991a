/*
 * Describes media segments whose URLs come from templates. getSegmentCount takes the count from an
 * explicit timeline, from a declared last segment number, or from the period duration.
 * getSegmentUrl finds a segment's start time from the timeline or from a fixed duration, then
 * fills the media template with the format id, segment number, format index and that time.
 * getInitialization fills the initialization template the same way and falls back to the inherited
 * initialization value when no template is set.
 */
package app.launcher;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class SegmentTemplate extends SegmentBase {
   public final ConfigurationCallback initialization;
   public final ConfigurationCallback media;
   public final long segmentCount;

   public SegmentTemplate(Timeline initializationUri, long timescale, long startNumber, long presentationTimeOffset, long segmentCount, long duration, List segmentTimeline, long timelineDuration, ConfigurationCallback initialization, ConfigurationCallback media, long initializationEnd, long indexStart) {
      super(initializationUri, timescale, startNumber, presentationTimeOffset, duration, segmentTimeline, timelineDuration, initializationEnd, indexStart);
      this.initialization = initialization;
      this.media = media;
      this.segmentCount = segmentCount;
   }

   @Override
   public final long getSegmentCount(long periodDurationUs) {
      List timeline = this.segmentTimeline;
      long count;
      if (timeline != null) {
         count = (long)timeline.size();
      } else {
         count = this.segmentCount;
         if (count != -1L) {
            // Here segmentCount is treated as the last segment number, so the count is inclusive:
            // start 1 and last 10 give 10 segments.
            count = count - this.startNumber + 1L;
         } else if (periodDurationUs != -9223372036854775807L) {
            // Computes ceil(periodDurationUs * timescale / (duration * 1000000)) in arbitrary
            // precision so that the products cannot overflow; for example, a period of 10000000 µs
            // with timescale 1000 and duration 4000 gives ceil(2.5) = 3.
            BigInteger numerator = BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(this.timescale));
            BigInteger durationValue = BigInteger.valueOf(this.duration);
            count = (long)Limits.VALUE;
            count = (new BigDecimal(numerator)).divide(new BigDecimal(durationValue.multiply(BigInteger.valueOf(1000000L))), 0, RoundingMode.CEILING).toBigIntegerExact().longValue();
         } else {
            count = -1L;
         }
      }

      return count;
   }

   @Override
   public final Timeline getSegmentUrl(RepresentationInfo representation, long segmentNumber) {
      long firstNumber = this.startNumber;
      List timeline = this.segmentTimeline;
      long time;
      if (timeline != null) {
         // Subtracting startNumber turns the segment number into a timeline index; a number
         // outside the list makes List.get throw.
         time = ((LongPair)timeline.get((int)(segmentNumber - firstNumber))).first;
      } else {
         // Without a timeline, the start time is the zero-based index times the fixed duration:
         // segment 5 with start 1 and duration 4000 gives 16000.
         time = (segmentNumber - firstNumber) * this.duration;
      }

      Format2 format = representation.format;
      String formatId = format.id;
      int formatIndex = format.index;
      ConfigurationCallback template = this.media;
      String url = template.format(formatId, segmentNumber, formatIndex, time);
      return new Timeline(0L, -1L, url);
   }

   @Override
   public final Timeline getInitialization(TimedSample sample) {
      ConfigurationCallback template = this.initialization;
      if (template != null) {
         Format2 format = sample.owner;
         String url = template.format(format.id, 0L, format.index, 0L);
         return new Timeline(0L, -1L, url);
      } else {
         // With no initialization template, the value passed as the constructor's first argument
         // is returned unchanged.
         return this.initializationUri;
      }
   }
}

/*
 * Base for a timed sample built from a request, a non-empty segment list and a clock; the
 * constructor also builds the timeline through the clock and derives durationMicros from the
 * clock's amount and rate.
 */
package app.launcher;


import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

public abstract class TimedSample {
   public final long durationMicros;
   public final Segments segments;
   public final CodecBuffer request;
   public final List extras;
   public final Timeline timeline;

   public abstract Timeline getTimeline();

   public abstract String getLabel();

   public abstract androidx.media3.exoplayer.dash.DashSegmentIndex getSpan();

   public TimedSample(CodecBuffer request, List segments, Clock clock, List extras) {
      BitmapUtils.checkArgument(!segments.isEmpty());
      this.request = request;
      this.segments = Segments.create(segments);
      // Null extras become an empty list; otherwise a read-only view of the given list is kept.
      this.extras = extras == null ? Collections.emptyList() : Collections.unmodifiableList(extras);
      this.timeline = clock.createTimeline(this);
      this.durationMicros = AudioFormatFactory.divide(clock.amount, 1000000L, clock.rate, RoundingMode.DOWN);
   }
}

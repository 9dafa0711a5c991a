package app.launcher;

import androidx.media3.common.C;
import java.util.List;

/**
 * Cues shown together from startTimeUs for durationUs microseconds (media3's CuesWithTiming, as
 * copied into the app). A start of C.TIME_UNSET (-9223372036854775807) means "from the sample's
 * own time".
 */
public final class TimedCues {
    public final List cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public TimedCues(long startTimeUs, long durationUs, List cues) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = (startTimeUs == C.TIME_UNSET || durationUs == C.TIME_UNSET)
                ? C.TIME_UNSET : startTimeUs + durationUs;
    }
}

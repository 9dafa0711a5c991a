package app.launcher;

/**
 * A subtitle format parser (media3's SubtitleParser, as copied into the app): parse hands each
 * timed group of cues found in data[offset, offset + length) to output, and reset drops any state
 * kept between calls.
 */
public interface SubtitleCueParser {
    void parse(byte[] data, int offset, int length, ParseOptions options, CueConsumer output);

    void reset();

    /** How a new cue relates to the ones shown before it (media3 Format.CueReplacementBehavior). */
    int cueReplacementBehavior();
}

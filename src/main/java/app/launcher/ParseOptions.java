package app.launcher;

/**
 * How a subtitle parser reports its cues (media3's SubtitleParser.OutputOptions, as copied into
 * the app): only cues from startTimeUs on, and, when outputAllCues is set, also those before it.
 */
public final class ParseOptions {
    public final long startTimeUs;
    public final boolean outputAllCues;

    public ParseOptions(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}

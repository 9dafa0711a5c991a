package app.launcher;

/**
 * The shared text-direction check JsonCharWriter.isLtrPrefix reads while it scans (the first-strong
 * heuristic's instance): no locale resolver and the first flag unset, so text with no strong
 * character counts as left-to-right.
 */
public final class BidiConstants {
    public static final JsonCharWriter INSTANCE = new JsonCharWriter(0);

    private BidiConstants() {
    }
}

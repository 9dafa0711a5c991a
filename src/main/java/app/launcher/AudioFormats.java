package app.launcher;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The encodings the device plays directly for some audio attributes (media3's AudioCapabilities
 * role), one AudioFormat per encoding, as PlatformCompat.getDirectPlaybackFormats builds them from
 * the audio manager's direct profiles.
 */
public final class AudioFormats {

    /**
     * The compressed (surround) encodings a direct profile may report and still be kept, each with
     * the most channels it carries: AC3, E-AC3, E-AC3 JOC, AC4, DTS, DTS-HD, DTS:X P2 and TrueHD.
     */
    public static final Map<Integer, Integer> SUPPORTED_ENCODINGS;

    static {
        HashMap<Integer, Integer> encodings = new HashMap<>();
        encodings.put(5, 6);
        encodings.put(17, 6);
        encodings.put(7, 6);
        encodings.put(30, 10);
        encodings.put(18, 6);
        encodings.put(6, 8);
        encodings.put(8, 8);
        encodings.put(14, 8);
        SUPPORTED_ENCODINGS = Collections.unmodifiableMap(encodings);
    }

    /** The directly playable formats (AudioFormat), one per encoding. */
    public final List formats;

    public AudioFormats(List formats) {
        this.formats = formats;
    }
}

package app.launcher;

import android.media.AudioFormat;
import androidx.media3.common.util.Util;
import java.math.RoundingMode;

/**
 * media3's Util, as the player copies call it. The String fields are read only into
 * unused locals, and register/keyFor/toKey results are dropped: there inlined media3 code
 * loaded Util or made a Bundle field key.
 */
public final class AudioFormatFactory {

    public static final String TAG = Util.DEVICE_DEBUG_INFO;
    public static final String tag = TAG;
    public static final String NAME = TAG;
    public static final String DEFAULT_NAME = TAG;
    public static final String format = TAG;
    public static final String defaultFormat = TAG;
    public static final String DEFAULT = TAG;

    private AudioFormatFactory() {
    }

    /** A Bundle field key: the number in radix 36. */
    public static String register(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String keyFor(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String toKey(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String validate(int field) {
        return Util.intToStringMaxRadix(field);
    }

    /** value * multiplier / divisor without overflow, rounded as given. */
    public static long divide(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    /** Milliseconds to microseconds (C.TIME_UNSET and end-of-source stay). */
    public static long convertDuration(long timeMs) {
        return Util.msToUs(timeMs);
    }

    /** A media time in microseconds as the milliseconds load events report (C.TIME_UNSET stays). */
    public static long toUs(long timeUs) {
        return Util.usToMs(timeUs);
    }

    /** The platform audio format for the output: Util.getAudioFormat(sampleRate, channelMask, encoding). */
    public static AudioFormat create(int channelMask, int encoding, int sampleRate) {
        return Util.getAudioFormat(sampleRate, channelMask, encoding);
    }

    public static boolean isPcmEncoding(int encoding) {
        return Util.isEncodingLinearPcm(encoding);
    }
}

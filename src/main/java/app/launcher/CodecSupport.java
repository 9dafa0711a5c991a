/*
 * Declares media codec queries: two checks against codec capabilities, a hardware acceleration
 * flag, a codec count, and codec info lookup by index.
 */
package app.launcher;

import android.media.MediaCodecInfo;

public interface CodecSupport {
    boolean isFormatSupported(String mimeType, String mimeType2, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isHardwareAccelerated();

    boolean isCapabilitySupported(String str, MediaCodecInfo.CodecCapabilities codecCapabilities);

    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int i);
}

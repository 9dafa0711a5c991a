package app.launcher;

import androidx.media3.common.ParserException;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/** The header line a WebVTT subtitle file starts with (as media3's WebVTT parser checks it). */
public final class CueHeader {
    private static final Pattern HEADER = Pattern.compile("^\uFEFF?WEBVTT((\u0020|\t).*)?$");

    private CueHeader() {
    }

    /**
     * Reads the first line and accepts it only when it is a WebVTT header; otherwise the position
     * goes back to where it was and ParserException tells what was found instead.
     */
    public static void validate(SampleBuffer input) throws ParserException {
        int start = input.position;
        String line = input.readLine(StandardCharsets.UTF_8);
        if (line == null || !HEADER.matcher(line).matches()) {
            input.setPosition(start);
            throw ParserException.createForMalformedContainer(
                    "Expected WEBVTT. Got " + input.readLine(StandardCharsets.UTF_8), null);
        }
    }
}

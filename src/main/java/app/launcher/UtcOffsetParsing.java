package app.launcher;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.UtcOffset;

/**
 * Parses UTC offsets with java.time formatters matching the predefined formats of
 * UtcOffsetFormats: ISO ("+01:30", "Z"), ISO basic ("+0130", "+013045", "Z") and four digits
 * ("+0130").
 */
public final class UtcOffsetParsing {
    public static final LazyValue primaryFormatter = new LazyValue(() ->
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter());
    public static final LazyValue secondaryFormatter = new LazyValue(() ->
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter());
    public static final LazyValue tertiaryFormatter = new LazyValue(() ->
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter());

    private UtcOffsetParsing() {
    }

    /** The offset the text gives under the formatter; a text it cannot read throws DateTimeFormatException. */
    public static UtcOffset parse(CharSequence text, DateTimeFormatter formatter) {
        try {
            return new UtcOffset(ZoneOffset.from(formatter.parse(text)));
        } catch (DateTimeException e) {
            throw new DateTimeFormatException(e.getMessage());
        }
    }
}

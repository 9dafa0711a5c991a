/*
 * Reads only the first line of the stream and splits it with one regex into a local date-time and
 * a zone suffix. It parses the date-time as UTC, then subtracts the offset. A line that does not
 * match or a date that will not parse becomes a malformed-manifest ParserException.
 */
package app.launcher;

import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a DASH UTC timing server's ISO 8601 answer (its first line, with "Z" or a +hh:mm offset)
 * as epoch milliseconds (media3's DashMediaSource Iso8601Parser).
 */
public final class IsoTimeParser implements ParsingLoadable.Parser<Long> {
    /**
     * Group 1 is the date-time, matched lazily up to the suffix; group 2 is the whole suffix;
     * group 4 the sign (plus, hyphen or Unicode minus); group 5 the hours; group 7 the optional
     * minutes, with the colon optional.
     */
    private static final Pattern TIMESTAMP_WITH_TIMEZONE = Pattern.compile("(.+?)(Z|((\\+|-|\u2212)(\\d\\d)(:?(\\d\\d))?))");

    @Override
    public Long parse(Uri uri, InputStream inputStream) throws IOException {
        String firstLine = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)).readLine();
        try {
            Matcher matcher = TIMESTAMP_WITH_TIMEZONE.matcher(firstLine);
            if (!matcher.matches()) {
                throw ParserException.createForMalformedManifest("Couldn't parse timestamp: " + firstLine, null);
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            long timestampMs = format.parse(matcher.group(1)).getTime();
            if (!"Z".equals(matcher.group(2))) {
                // Only an ASCII plus counts as positive; a hyphen and a Unicode minus both give
                // -1.
                long sign = "+".equals(matcher.group(4)) ? 1 : -1;
                long hours = Long.parseLong(matcher.group(5));
                String minutesText = matcher.group(7);
                long minutes = TextUtils.isEmpty(minutesText) ? 0 : Long.parseLong(minutesText);
                // Converts local time to UTC: for +05:30 the offset is (5*60+30)*60*1000 =
                // 19800000 ms, which is subtracted from the timestamp.
                timestampMs -= sign * ((hours * 60 + minutes) * 60 * 1000);
            }
            return timestampMs;
        } catch (ParseException e) {
            throw ParserException.createForMalformedManifest(null, e);
        }
    }
}

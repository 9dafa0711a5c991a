package app.launcher;

import android.net.Uri;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * A parser of a loaded response chosen by kind; kind 18 reads a DASH UTC timing server's
 * xs:dateTime answer (its first line) as epoch milliseconds (media3's DashMediaSource
 * XsDateTimeParser).
 */
public final class XsDateTimeParser implements ParsingLoadable.Parser<Long> {
    public final int kind;

    public XsDateTimeParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Long parse(Uri uri, InputStream inputStream) throws IOException {
        switch (this.kind) {
            default: {
                String firstLine = new BufferedReader(new InputStreamReader(inputStream)).readLine();
                return Util.parseXsDateTime(firstLine);
            }
        }
    }
}

/*
 * Writer that gathers characters into a line buffer and treats each newline as a line end:
 * flushLine turns a non-empty buffer into a string and empties it, and flush and close do the
 * same.
 */
package app.launcher;

import java.io.Writer;

public final class LineLogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] chars, int offset, int length) {
        for (int i = 0; i < length; ++i) {
            char c = chars[offset + i];
            if (c == '\n') {
                flushLine();
            } else {
                buffer.append(c);
            }
        }
    }

    public final void flushLine() {
        StringBuilder sb = buffer;
        // An empty buffer is skipped, so consecutive newlines do nothing.
        if (sb.length() > 0) {
            sb.toString();
            sb.delete(0, sb.length());
        }
    }
}

package app.launcher;

import java.util.Arrays;

/**
 * Collects Drawer's JSON output in a char buffer taken from CharArrayPool (as kotlinx's
 * JsonToStringWriter); release() gives the buffer back. The constructor arguments are the
 * default-argument form the caller passes; they are not used.
 */
public final class JsonTextWriter {
    public char[] chars = new char[128];
    public int size;

    public JsonTextWriter(char unused, int defaults) {
    }

    public final void write(String text) {
        int length = text.length();
        ensureCapacity(length);
        text.getChars(0, length, this.chars, this.size);
        this.size += length;
    }

    public final void writeChar(char c) {
        ensureCapacity(1);
        this.chars[this.size++] = c;
    }

    private void ensureCapacity(int extra) {
        int needed = this.size + extra;
        if (needed > this.chars.length) {
            this.chars = Arrays.copyOf(this.chars, Math.max(needed, this.chars.length * 2));
        }
    }

    public final void release() {
        CharArrayPool.DEFAULT.release(this.chars);
    }

    @Override
    public final String toString() {
        return new String(this.chars, 0, this.size);
    }
}

package app.launcher;

import java.util.Arrays;

/**
 * Growable char buffer that JSON text is written into; position is the number of chars
 * written. Writers that fill buf directly first ensure room and then move position.
 */
public final class JsonBuffer {
    public char[] buf = new char[128];
    public int position;

    /**
     * Makes room for additional chars after oldSize, growing buf to at least double its length.
     * Returns the new required size.
     */
    public final int ensureCapacity(int oldSize, int additional) {
        int newSize = oldSize + additional;
        if (this.buf.length <= newSize) {
            this.buf = Arrays.copyOf(this.buf, Math.max(newSize, this.buf.length * 2));
        }
        return newSize;
    }

    public final void append(String value) {
        int length = value.length();
        if (length == 0) {
            return;
        }
        ensureCapacity(this.position, length);
        value.getChars(0, length, this.buf, this.position);
        this.position += length;
    }

    @Override
    public final String toString() {
        return new String(this.buf, 0, this.position);
    }
}

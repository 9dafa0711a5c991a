/*
 * Reads from a DataReader while tracking the absolute position, with a buffer that holds peeked
 * bytes not yet consumed. peekFully fills that buffer and moves a peek cursor through it; read,
 * readFully and skip take buffered bytes first through discardBuffered, then go to the reader
 * through readFromSource. Only consuming calls advance position, and resetPeek rewinds the cursor
 * to the start of the buffered bytes.
 */
package app.launcher;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements ExtractorInput {
    public final DataReader reader;
    public final long length;
    public long position;
    public final byte[] scratch;
    /**
     * Bytes from index 0 to bufferLength are buffered and unconsumed; bufferPosition is the peek
     * cursor inside them.
     */
    public byte[] buffer = new byte[65536];
    public int bufferLength;
    public int bufferPosition;

    static {
        // Registers the module name with the media library once, when the class loads.
        androidx.media3.common.MediaLibraryInfo.registerModule("media3.extractor");
    }

    public BufferedExtractorInput(DataReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.length = length;
        this.scratch = new byte[4096];
    }

    @Override
    public final void peekFully(byte[] target, int offset, int count) throws IOException {
        peekFully(target, offset, count, false);
    }

    public final boolean skip(int count, boolean allowEndOfInput) throws IOException {
        // Buffered bytes count toward the skip first, so peeked data is never read from the reader
        // twice.
        int skipped = Math.min(this.bufferLength, count);
        discardBuffered(skipped);
        // For example, skipping 10000 with skipped at 4096 asks for min(10000, 8192) minus 4096,
        // so 4096 more bytes.
        while (skipped < count && skipped != -1) {
            byte[] scratch = this.scratch;
            // the negative offset makes every read land at the start of the scratch array
            skipped = readFromSource(scratch, -skipped, Math.min(count, scratch.length + skipped), skipped, allowEndOfInput);
        }
        // Position stays unchanged when the source ended before any byte could be skipped.
        if (skipped != -1) {
            this.position += (long) skipped;
        }
        return skipped != -1;
    }

    public final void discardBuffered(int count) {
        // The unconsumed bytes move to the front and the peek cursor resets to 0, so later peeks
        // restart at the new front.
        int remaining = this.bufferLength - count;
        this.bufferLength = remaining;
        this.bufferPosition = 0;
        byte[] current = this.buffer;
        // shrink the buffer when it is far larger than what is still held
        byte[] target = remaining < current.length - 524288 ? new byte[65536 + remaining] : current;
        // System.arraycopy copies correctly even when source and target are the same array with
        // overlapping ranges.
        System.arraycopy(current, count, target, 0, remaining);
        this.buffer = target;
    }

    public final boolean readFully(byte[] target, int offset, int count, boolean allowEndOfInput) throws IOException {
        int buffered = this.bufferLength;
        int done = 0;
        if (buffered != 0) {
            done = Math.min(buffered, count);
            System.arraycopy(this.buffer, 0, target, offset, done);
            discardBuffered(done);
        }
        // Each pass adds what the reader returned; a short read just loops again until count is
        // reached.
        while (done < count && done != -1) {
            done = readFromSource(target, offset, count, done, allowEndOfInput);
        }
        if (done != -1) {
            this.position += (long) done;
        }
        return done != -1;
    }

    public final int readFromSource(byte[] target, int offset, int count, int done, boolean allowEndOfInput) throws IOException {
        // Thread.interrupted clears the interrupt flag while it checks it, and the read stops with
        // InterruptedIOException.
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        }
        int read = this.reader.read(target, offset + done, count - done);
        if (read == -1) {
            // End of input may be reported as -1 only when nothing was read yet and the caller
            // allows it; ending partway through throws EOFException.
            if (done != 0 || !allowEndOfInput) {
                throw new EOFException();
            }
            return -1;
        }
        // Returns the running total, not just this read's count.
        return done + read;
    }

    @Override
    public final int read(byte[] target, int offset, int count) throws IOException {
        int buffered = this.bufferLength;
        int done = 0;
        if (buffered != 0) {
            done = Math.min(buffered, count);
            System.arraycopy(this.buffer, 0, target, offset, done);
            discardBuffered(done);
        }
        // Goes to the reader only when no buffered bytes were available, so the result may be
        // shorter than count; -1 means end of input.
        if (done == 0) {
            done = readFromSource(target, offset, count, 0, true);
        }
        if (done != -1) {
            this.position += (long) done;
        }
        return done;
    }

    @Override
    public final void resetPeek() {
        this.bufferPosition = 0;
    }

    public final boolean peekFully(byte[] target, int offset, int count, boolean allowEndOfInput) throws IOException {
        // required is where the peek cursor will stand after this peek; the buffer grows to a size
        // QueueLog.clamp derives from double its length and required plus 65536 and 524288.
        int required = this.bufferPosition + count;
        byte[] current = this.buffer;
        if (required > current.length) {
            this.buffer = Arrays.copyOf(this.buffer, QueueLog.clamp(current.length * 2, 65536 + required, required + 524288));
        }
        // available counts buffered bytes past the peek cursor.
        int available = this.bufferLength - this.bufferPosition;
        while (true) {
            if (available >= count) {
                this.bufferPosition += count;
                break;
            }
            // Reading from bufferPosition with done set to available writes at bufferLength; e.g.
            // cursor 10, length 14, count 8 reads up to 4 bytes into index 14.
            available = readFromSource(this.buffer, this.bufferPosition, count, available, allowEndOfInput);
            if (available == -1) {
                break;
            }
            this.bufferLength = this.bufferPosition + available;
        }
        if (available != -1) {
            // Copies the count bytes the cursor just moved past.
            System.arraycopy(this.buffer, this.bufferPosition - count, target, offset, count);
            return true;
        }
        return false;
    }
}

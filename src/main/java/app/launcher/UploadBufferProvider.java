/*
 * Serves one ByteBuffer as a Cronet upload body of fixed length. rewind resets its position to
 * zero, and read copies as much as the sink's buffer can take.
 */
package app.launcher;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class UploadBufferProvider extends UploadDataProvider {
    public final ByteBuffer buffer;

    public UploadBufferProvider(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final long getLength() {
        // The length is the limit, independent of the current position.
        return (long)this.buffer.limit();
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        ((Buffer) this.buffer).position(0);
        uploadDataSink.onRewindSucceeded();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        if (!byteBuffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        } else {
            if (byteBuffer.remaining() >= this.buffer.remaining()) {
                byteBuffer.put(this.buffer);
            } else {
                ByteBuffer source = this.buffer;
                int limit = source.limit();
                ((Buffer) source).limit(byteBuffer.remaining() + source.position());
                byteBuffer.put(this.buffer);
                ((Buffer) source).limit(limit);
            }
            uploadDataSink.onReadSucceeded(false);
        }
    }
}

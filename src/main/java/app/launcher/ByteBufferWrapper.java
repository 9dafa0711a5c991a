/*
 * Passes a ByteBuffer along as coil ImageSource metadata, holding the reference it was given.
 */
package app.launcher;

import java.nio.ByteBuffer;

public final class ByteBufferWrapper extends coil3.decode.ImageSource.Metadata {
    public final ByteBuffer buffer;

    public ByteBufferWrapper(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}

/*
 * Request body backed by a byte array: contentLength and contentType return the stored byteCount
 * and type, and writeTo copies the first byteCount bytes into an open okio sink.
 */
package app.launcher;

public final class ByteArrayRequestBody extends BodyProvider {
    public final byte[] content;
    public final KeyExtra type;
    public final int byteCount;

    public ByteArrayRequestBody(KeyExtra keyExtra, int i, byte[] bArr) {
        this.type = keyExtra;
        this.byteCount = i;
        this.content = bArr;
    }

    @Override // app.launcher.BodyProvider
    public final long contentLength() {
        return this.byteCount;
    }

    @Override // app.launcher.BodyProvider
    public final KeyExtra contentType() {
        return this.type;
    }

    @Override // app.launcher.BodyProvider
    public final void writeTo(okio.BufferedSink output) throws java.io.IOException {
        if (!output.isOpen()) {
            throw new IllegalStateException("closed");
        }
        // Bytes go into the sink's buffer, and emit then pushes them on to the underlying sink.
        output.getBuffer().write(this.content, 0, this.byteCount);
        output.emit();
    }
}

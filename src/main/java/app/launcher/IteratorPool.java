package app.launcher;

import androidx.emoji2.text.flatbuffer.Utf8;
import androidx.emoji2.text.flatbuffer.Utf8Safe;

import java.nio.ByteBuffer;

/**
 * The UTF-8 codec shared by the flatbuffer table readers (flatbuffers' Utf8.getDefault(): the first
 * AbstractBufferIterator creates it once in pool). The work is done by emoji2's Utf8Safe; kind is
 * the value the creator passes.
 */
public final class IteratorPool extends Utf8 {
    public static IteratorPool pool;

    public final int kind;

    private final Utf8Safe codec = new Utf8Safe();

    public IteratorPool(int kind) {
        this.kind = kind;
    }

    @Override
    public int encodedLength(CharSequence text) {
        return codec.encodedLength(text);
    }

    @Override
    public void encodeUtf8(CharSequence text, ByteBuffer out) {
        codec.encodeUtf8(text, out);
    }

    @Override
    public String decodeUtf8(ByteBuffer buffer, int offset, int length) {
        return codec.decodeUtf8(buffer, offset, length);
    }
}

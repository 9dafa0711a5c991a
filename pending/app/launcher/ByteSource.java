package app.launcher;

public interface ByteSource {
    IdIndexSource decodeChunk(byte[] data, int offset, int length);

    int remaining();

    void reset();

    void decodeInto(byte[] b, int off, int len, ReadOptions options, DecodeTarget target);
}

package app.launcher;

import java.io.IOException;
import java.io.InputStream;

/** Reads the next {@code count} bytes of a stream into its own buffer, closing the stream. */
public interface ChunkReader {
    void readChunk(InputStream stream, int count) throws IOException;
}

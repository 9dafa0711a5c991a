package app.launcher;

import java.io.IOException;

/** The reads a media extractor makes on its input: consuming reads, peeks and a peek reset. */
public interface ExtractorInput {
    int read(byte[] target, int offset, int count) throws IOException;

    void peekFully(byte[] target, int offset, int count) throws IOException;

    void resetPeek();
}

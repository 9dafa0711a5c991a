package app.launcher;

import java.io.IOException;

/**
 * A source of bytes read in chunks (media3's DataReader role): what UriDataSource extends and
 * BufferedExtractorInput reads from.
 */
public interface DataReader {

    /**
     * Reads up to length bytes into buffer at offset; returns how many were read, or -1 at the end of
     * the input.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;
}

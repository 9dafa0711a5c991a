/*
 * Callback contract for reading media data from a DataSource into sample buffers, with hooks for
 * sample metadata, buffer and chunk progress, and the format. peekData and readData take a length
 * and a flag and return an int count; they may throw IOException.
 */
package app.launcher;

import androidx.media3.datasource.DataSource;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

public interface BufferReader {
    int peekData(DataSource source, int length, boolean move) throws IOException;
    int readData(DataSource source, int length, boolean peek) throws IOException;
    void sampleMetadata(long timestamp, int size, int offset, int count, TrackOutput.CryptoData sink);
    void onBuffer(SampleBuffer buffer, int position, int limit);
    void onChunk(int bytesRead, SampleBuffer chunk);

    void setFormat(CodecBuffer format);
}

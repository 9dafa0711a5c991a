/*
 * Streams one packaged asset through the media3 DataSource contract. open resolves the asset path
 * from the URI, skips to the requested position and works out how many bytes remain. read then
 * serves bytes until that count runs out, and close releases the stream. opened makes sure each
 * open that succeeded reports transferEnded exactly once.
 */
package app.launcher;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** A data source for reading from a local asset. */
public final class AssetDataSource extends BaseDataSource {

    public final AssetManager assets;

    public Uri uri;
    public InputStream inputStream;
    /**
     * Bytes still allowed to be read, where -1 means the length is unknown and read stops only at
     * end of stream.
     */
    public long bytesRemaining;
    /**
     * Set only after open succeeds, so close does not report the end of a transfer that never
     * started.
     */
    public boolean opened;

    public AssetDataSource(Context context) {
        // Passes false because assets are read locally, not over a network.
        super(false);
        assets = context.getAssets();
    }

    @Override
    public final long open(DataSpec dataSpec) throws AssetDataSourceException {
        try {
            Uri uri = dataSpec.uri;
            long position = dataSpec.position;
            this.uri = uri;

            String path = uri.getPath();
            // "/android_asset/clip.mp4" becomes "clip.mp4" after 15 characters are cut, and
            // "/clip.mp4" loses only its leading slash.
            if (path.startsWith("/android_asset/")) {
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            transferInitializing(dataSpec);
            inputStream = assets.open(path, AssetManager.ACCESS_RANDOM);
            long skipped = inputStream.skip(position);
            if (skipped < position) {
                // 2008: read position out of range
                throw new AssetDataSourceException(null, 2008);
            }
            long length = dataSpec.length;
            if (length != -1L) {
                bytesRemaining = length;
            } else {
                bytesRemaining = inputStream.available();
                // An available() of Integer.MAX_VALUE is not a real size, so the length is marked
                // unknown.
                if (bytesRemaining == Integer.MAX_VALUE) {
                    bytesRemaining = -1L;
                }
            }
        } catch (AssetDataSourceException e) {
            // Rethrown as is so the broader IOException handler below does not wrap it a second
            // time.
            throw e;
        } catch (IOException e) {
            // 2005: file not found, 2000: unspecified I/O error
            throw new AssetDataSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
        }
        opened = true;
        transferStarted(dataSpec);

        return bytesRemaining;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws AssetDataSourceException {
        if (length == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        }

        int bytesRead;
        try {
            // With 3 bytes left and a request for 8, only 3 are read. With an unknown length the
            // full request is tried.
            int bytesToRead = bytesRemaining == -1L ? length
                    : (int) Math.min(bytesRemaining, length);
            bytesRead = inputStream.read(buffer, offset, bytesToRead);
        } catch (IOException e) {
            throw new AssetDataSourceException(e, 2000);
        }

        if (bytesRead == -1) {
            return -1;
        }
        if (bytesRemaining != -1L) {
            bytesRemaining -= bytesRead;
        }
        bytesTransferred(bytesRead);
        return bytesRead;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final void close() throws AssetDataSourceException {
        uri = null;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new AssetDataSourceException(e, 2000);
        } finally {
            // Cleared even when close fails, so a later close does not touch the old stream.
            inputStream = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }
}

/*
 * Contract for a readable source addressed by a Uri, extending DataReader. A source is opened with
 * a DataSpec, reports its Uri and response headers, accepts transfer listeners and can be closed.
 */
package app.launcher;

import android.net.Uri;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.Map;

public interface UriDataSource extends DataReader {

   void addTransferListener(TransferListener transferListener);

   /**
    * Declares six media3 data-source and cache-sink exceptions instead of a general IOException.
    */
   void close() throws AssetDataSourceException, ContentDataSourceException, FileDataSourceException, HttpDataSourceException, RawResourceDataSourceException, CacheDataSinkException;

   Map getResponseHeaders();

   Uri getUri();

   long open(DataSpec dataSpec) throws IOException;
}

/*
 * Builder interface for setting a cache key and a fetch flag; both setters may throw IOException.
 */
package app.launcher;

import java.io.IOException;

public interface FetchBuilder {

    FetchBuilder setCacheKey(String str) throws IOException;

    FetchBuilder setFetchEnabled(boolean z) throws IOException;
}

package app.launcher;

import coil3.fetch.FetchResult;

/** coil's FetchResult (what a fetcher hands back), under the name ImageFetchResult implements. */
public interface ImageResult extends FetchResult {
}

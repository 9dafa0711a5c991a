package app.launcher;

import coil3.fetch.FetchResult;

/** coil's FetchResult (what a fetcher hands back), as ImageFetchResult implements it. */
public interface ImageResult extends FetchResult {
}

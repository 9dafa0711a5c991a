package app.launcher

/**
 * The value ThumbnailSession's session holds (StateDispatcher2's last label casts each emitted
 * value to it). No member of it is read anywhere in the code.
 */
class SearchResult

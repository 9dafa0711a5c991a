package app.launcher;

/**
 * The Sesame search integration as components receive it from the container; SesameManager is the
 * implementation.
 */
public interface Downloader {
}

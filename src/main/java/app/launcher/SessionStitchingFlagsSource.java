package app.launcher;

/**
 * The session stitching flags type (SessionStitchingFlags implements it). No member is called
 * through it.
 */
public interface SessionStitchingFlagsSource {
}

package app.launcher;

/**
 * The seek map type (ChunkIndex implements it). No member is called through it.
 */
public interface SeekMap {
}

package app.launcher;

/**
 * An open handle on one node of an AbstractGraph (okio's FileHandle role), returned by
 * getSuccessor and getPredecessor.
 */
public interface Successor extends java.io.Closeable {
}

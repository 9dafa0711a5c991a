package app.launcher;

/**
 * The readable contents of one node of an AbstractGraph (okio's Source role), returned by
 * getEdges.
 */
public interface EdgeSet extends java.io.Closeable {
}

/*
 * Holds one Source reference, fixed at construction.
 */
package app.launcher;

public final class SourceHolder2 {
    public final Source source;

    public SourceHolder2(Source source) {
        this.source = source;
    }
}

/*
 * Wraps a single SourceModel in one final field.
 */
package app.launcher;

public final class SourceHolder3 {
    public final SourceModel source;

    public SourceHolder3(SourceModel source) {
        this.source = source;
    }
}

/*
 * Holds an okio BufferedSource so that closing this object closes the source. Two wrappers are
 * equal when EqualityUtils judges their sources equal.
 */
package app.launcher;

import java.io.IOException;

public final class SourceResponseBody implements AutoCloseable {
    public final okio.BufferedSource source;

    public SourceResponseBody(okio.BufferedSource source) {
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final boolean equals(Object obj) {
        // A non-SourceResponseBody object, including null, always compares unequal.
        if (obj instanceof SourceResponseBody && EqualityUtils.areEqual(this.source, ((SourceResponseBody) obj).source)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Taken from the source alone, so two wrappers over the same source share a hash.
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceResponseBody(source=" + this.source + ")";
    }
}

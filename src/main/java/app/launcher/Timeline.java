package app.launcher;

/**
 * A byte range of a DASH segment (the manifest's RangedUri): the first byte, the length (-1 reads
 * to the end) and the segment's URI as the manifest gives it, resolved against the base URL later.
 */
public final class Timeline {
    public final long start;
    public final long length;
    public final String referenceUri;

    public Timeline(long start, long length, String referenceUri) {
        this.start = start;
        this.length = length;
        this.referenceUri = referenceUri == null ? "" : referenceUri;
    }

    @Override
    public final String toString() {
        return "Timeline(referenceUri=" + this.referenceUri + ", start=" + this.start + ", length=" + this.length + ')';
    }
}

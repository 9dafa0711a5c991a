package app.launcher;

/** Spacing values (start, top, end) with two edge flags; TypedHolder's default is all zero and unset. */
public final class Spacing {
    public final int start;
    public final int top;
    public final int end;
    public final boolean startEdge;
    public final boolean endEdge;

    public Spacing(int start, int top, int end, boolean startEdge, boolean endEdge) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.startEdge = startEdge;
        this.endEdge = endEdge;
    }
}

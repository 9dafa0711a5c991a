package app.launcher;

/** A size option: one int size (TypedHolder's default is 28). */
public final class SizeSpec implements Option {
    public final int size;

    public SizeSpec(int size) {
        this.size = size;
    }
}

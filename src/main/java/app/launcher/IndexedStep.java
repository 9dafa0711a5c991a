package app.launcher;

/** A step of a MultiHandler's chain, known by its index. */
public final class IndexedStep implements Step {
    public final int index;

    public IndexedStep(int index) {
        this.index = index;
    }
}

package app.launcher;

/**
 * Holds a single final reference to a target.
 */
public final class SingleRefHolder {
    public final ReferenceTarget target;

    public SingleRefHolder(ReferenceTarget target) {
        this.target = target;
    }
}

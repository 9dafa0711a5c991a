/*
 * Holds one RefTarget reference, fixed at construction.
 */
package app.launcher;

public final class SingleRefHolder {
    public final RefTarget target;

    public SingleRefHolder(RefTarget target) {
        this.target = target;
    }
}

/*
 * Abstract base that starts its inherited flag holder with zero flags.
 */
package app.launcher;

public abstract class FlaggedBase extends FlagHolder implements Flaggable {

    public static final int defaultFlags = 0;

    protected FlaggedBase() {
        super(0);
    }
}

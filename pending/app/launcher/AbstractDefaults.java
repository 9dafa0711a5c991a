/*
 * Abstract flags provider whose only constructor always passes zero to BaseFlags.
 */
package app.launcher;

public abstract class AbstractDefaults extends BaseFlags implements FlagsProvider {
    public static final int $stable = 0;

    protected AbstractDefaults() {
        super(0);
    }
}

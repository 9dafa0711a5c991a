package app.launcher;

/**
 * Abstract implementation of {@link FlagHandler}.
 */
public abstract class AbstractFlagBase extends BaseHandler implements FlagHandler {
    public static final int NO_FLAGS = 0;

    protected AbstractFlagBase() {
        super(0);
    }
}

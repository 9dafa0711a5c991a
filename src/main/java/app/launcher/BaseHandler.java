package app.launcher;

/** Base of the flag and message handlers; flags holds the options it was built with (0: none). */
public abstract class BaseHandler {
    public final int flags;

    protected BaseHandler(int flags) {
        this.flags = flags;
    }
}

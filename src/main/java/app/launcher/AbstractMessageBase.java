/*
 * An abstract MessageHandler base that passes 0 to the BaseHandler constructor.
 */
package app.launcher;

public abstract class AbstractMessageBase extends BaseHandler implements MessageHandler {
    public static final int NO_FLAGS = 0;

    protected AbstractMessageBase() {
        super(0);
    }
}

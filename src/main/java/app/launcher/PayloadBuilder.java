/*
 * Builder whose only setter calls copyOnWrite and then stores an int type on the message being
 * built.
 */
package app.launcher;

/** Builds a {@link PayloadFactory}: its type. */
public final class PayloadBuilder extends MessageBuilder {
    public PayloadBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }

    public final void setType(int type) {
        copyOnWrite();
        ((PayloadFactory) this.instance).type = type;
    }
}

package app.launcher;

/**
 * Builder of a {@link MessageBase} message (the role of protobuf-lite's GeneratedMessageLite.Builder).
 * The message being built is held in the fields the builders read: instance, environment,
 * message and owner all refer to the same message. Every write is preceded by copyOnWrite (also
 * called ensureMutable, checkMutable, ensureCapacity, refreshIcon or ensureController), which
 * swaps a message that may no longer change for a mutable copy.
 */
public class MessageWrapper {
    public final MessageBase defaultInstance;
    public MessageBase instance;
    public MessageBase environment;
    public MessageBase message;
    public MessageBase owner;

    public MessageWrapper(MessageBase defaultInstance) {
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.defaultInstance = defaultInstance;
        setInstance(defaultInstance.newMutableInstance());
    }

    private void setInstance(MessageBase m) {
        this.instance = m;
        this.environment = m;
        this.message = m;
        this.owner = m;
    }

    public final void copyOnWrite() {
        if (!this.instance.isMutable()) {
            MessageBase copy = this.defaultInstance.newMutableInstance();
            MessageBase.copyFields(this.instance, copy);
            setInstance(copy);
        }
    }

    public final void ensureMutable() {
        copyOnWrite();
    }

    public final void checkMutable() {
        copyOnWrite();
    }

    public final void ensureCapacity() {
        copyOnWrite();
    }

    public final void refreshIcon() {
        copyOnWrite();
    }

    public final void ensureController() {
        copyOnWrite();
    }

    public final MessageBase getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    /** The message as built so far, frozen; later writes go to a fresh copy. */
    public MessageBase buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        this.instance.makeImmutable();
        return this.instance;
    }

    public final MessageBase build() {
        MessageBase result = buildPartial();
        if (!result.isInitialized()) {
            throw new IllegalStateException("Message was missing required fields.");
        }
        return result;
    }
}

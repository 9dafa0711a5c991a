package app.launcher;

/**
 * One entry of the billing client's log (the billing library's LogEvent message): the sender's
 * {@link BillingLogContext} and exactly one event, the last one set: an API call's failure or
 * success, a client event, or the billing service's binding dying or disconnecting.
 */
public final class BillingLogEntry extends GeneratedMessageBase {
    /** Which event the entry holds. */
    public static final int EVENT_NOT_SET = 0;
    public static final int API_FAILURE = 2;
    public static final int API_SUCCESS = 3;
    public static final int CLIENT_EVENT = 4;
    public static final int BINDING_DIED = 5;
    public static final int DISCONNECTED = 6;

    private static final BillingLogEntry DEFAULT_INSTANCE;
    private int bitField0;
    private BillingLogContext logContext;
    private int eventCase = EVENT_NOT_SET;
    private MessageBase event;

    static {
        BillingLogEntry instance = new BillingLogEntry();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(BillingLogEntry.class, instance);
    }

    public static BillingLogEntryBuilder newBuilder() {
        return (BillingLogEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLogContext(BillingLogEntry message, BillingLogContext logContext) {
        logContext.getClass();
        message.logContext = logContext;
        message.bitField0 |= 1;
    }

    private static void setEvent(BillingLogEntry message, int eventCase, MessageBase event) {
        event.getClass();
        message.event = event;
        message.eventCase = eventCase;
    }

    /** failure is a BillingApiFailure message. */
    public static void setApiFailure(BillingLogEntry message, MessageBase failure) {
        setEvent(message, API_FAILURE, failure);
    }

    /** success is a BillingApiSuccess message. */
    public static void setApiSuccess(BillingLogEntry message, MessageBase success) {
        setEvent(message, API_SUCCESS, success);
    }

    /** event is a BillingClientEvent message. */
    public static void setClientEvent(BillingLogEntry message, MessageBase event) {
        setEvent(message, CLIENT_EVENT, event);
    }

    /** event is a BindingDiedEvent message. */
    public static void setBindingDied(BillingLogEntry message, MessageBase event) {
        setEvent(message, BINDING_DIED, event);
    }

    /** event is a DisconnectedEvent message. */
    public static void setDisconnected(BillingLogEntry message, MessageBase event) {
        setEvent(message, DISCONNECTED, event);
    }

    public BillingLogContext getLogContext() {
        return logContext == null ? BillingLogContext.getDefaultInstance() : logContext;
    }

    public int getEventCase() {
        return eventCase;
    }

    public MessageBase getEvent() {
        return event;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new BillingLogEntry();
            case 4:
                return new BillingLogEntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * A message type whose field values start empty: an empty label and EmptyList.EMPTY for both
 * lists. Its single DEFAULT_INSTANCE is registered with MessageBase when the class loads. dispatch
 * answers numbered requests with constants, a new instance, a wrapper, or a field table.
 */
package app.launcher;

public final class ConfigMessage2 extends MessageBase {
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private int flags_;
    private boolean visible_;
    private String label_ = "";
    private boolean enabled_;
    private MessageBase subMessage_;
    private RandomList items_ = EmptyList.EMPTY;
    private int version_;
    private RandomList extras_ = EmptyList.EMPTY;

    static {
        // Static initialisers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered here.
        MessageBase.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i) {
        // Codes are shifted down by one. dispatch(1) returns the byte 1, dispatch(3) the
        // MessageInfo2 table, dispatch(4) a new instance, dispatch(5) a MessageWrapper and
        // dispatch(6) the default instance. dispatch(2) and any other code return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageWrapper(DEFAULT_INSTANCE);
            }
            return new ConfigMessage2();
        }
        Object[] objectArray = new Object[]{"", "", "", FontFieldTag.ICON_FIELD, "", FontFieldTag.CACHE_FIELD, "", FieldType.class, "", "", ""};
        return new MessageInfo2(DEFAULT_INSTANCE, "", objectArray);
    }
}

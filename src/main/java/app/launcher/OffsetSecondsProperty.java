/*
 * A property reference for the offsetSecondsOfMinute setting, shared through one INSTANCE. Its get
 * reads the value from a SettingsAccessor, and its set writes an Integer back.
 */
package app.launcher;

public final class OffsetSecondsProperty extends BooleanPropertyReference {
    public static final OffsetSecondsProperty INSTANCE = new OffsetSecondsProperty(SettingsAccessor.class, "offsetSecondsOfMinute", "getOffsetSecondsOfMinute()Ljava/lang/Integer;");

    @Override
    public final Object get(Object obj) {
        SettingsAccessor settingsAccessor = (SettingsAccessor) obj;
        return settingsAccessor.getOffsetSecondsOfMinute();
    }

    /**
     * The receiver must be a SettingsAccessor and the value an Integer or null; any other type
     * throws ClassCastException.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((SettingsAccessor) obj).setOffsetSecondsOfMinute((Integer) obj2);
    }

    public OffsetSecondsProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}

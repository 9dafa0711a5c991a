/*
 * Property reference for SettingsAccessor's offsetHours: get and set cast the receiver and
 * delegate to getOffsetHours and setOffsetHours. INSTANCE is the shared singleton.
 */
package app.launcher;

public final class OffsetHoursProperty extends BooleanPropertyReference {
    public static final OffsetHoursProperty INSTANCE = new OffsetHoursProperty(SettingsAccessor.class,
            "offsetHours", "getOffsetHours()Ljava/lang/Integer;");

    public OffsetHoursProperty(final Class owner, final String name, final String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(final Object o) {
        return ((SettingsAccessor)o).getOffsetHours();
    }

    /**
     * The value is cast to Integer, so a non-Integer argument throws ClassCastException.
     */
    @Override
    public final void set(final Object o, final Object o2) {
        ((SettingsAccessor)o).setOffsetHours((Integer)o2);
    }
}

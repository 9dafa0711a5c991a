/*
 * Provides a property reference for SettingsAccessor's offsetMinutesOfHour that reads and writes
 * it as an Integer by casting the selector object, and exposes one shared instance as a constant.
 */
package app.launcher;

public final class OffsetMinutesOfHourProperty extends BooleanPropertyReference {
    public static final OffsetMinutesOfHourProperty OFFSET_MINUTES_OF_HOUR = new OffsetMinutesOfHourProperty(SettingsAccessor.class, "offsetMinutesOfHour", "getOffsetMinutesOfHour()Ljava/lang/Integer;");

    @Override
    public final Object get(Object propertySelector) {
        return ((SettingsAccessor) propertySelector).getOffsetMinutesOfHour();
    }

    /**
     * Casts both arguments, so a non-SettingsAccessor selector or a non-Integer value throws
     * ClassCastException.
     */
    @Override
    public final void set(Object propertySelector, Object newValue) {
        ((SettingsAccessor) propertySelector).setOffsetMinutesOfHour((Integer) newValue);
    }

    public OffsetMinutesOfHourProperty(Class className, String name, String signature) {
        super(className, name, signature);
    }
}

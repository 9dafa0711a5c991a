/*
 * Exposes Schedule's Integer dayOfWeek as a property reference through the shared dayOfWeek
 * instance: get reads getDayOfWeek and set writes setDayOfWeek, casting the receiver to Schedule
 * and the value to Integer.
 */
package app.launcher;

public final class DayOfWeekProperty extends BooleanPropertyReference {
    public static final DayOfWeekProperty dayOfWeek = new DayOfWeekProperty(Schedule.class, "dayOfWeek", "getDayOfWeek()Ljava/lang/Integer;");

    @Override
    public final Object get(Object receiver) {
        return ((Schedule) receiver).getDayOfWeek();
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((Schedule) receiver).setDayOfWeek((Integer) value);
    }

    public DayOfWeekProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}

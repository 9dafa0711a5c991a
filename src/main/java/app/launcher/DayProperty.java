/*
 * Wraps DateEntry's day as a property object. Get returns getDay(), set casts the new value to
 * Integer for setDay, and DAY is a shared instance.
 */
package app.launcher;

public
final class DayProperty extends BooleanPropertyReference {
    @Override
    public Object get(Object target) {
        return ( (DateEntry) target ).getDay();
    }

    @Override
    public void set(Object target, Object dayNo) {
        ( (DateEntry) target ).setDay( (Integer) dayNo );
    }

    public static final DayProperty DAY = new DayProperty (
            DateEntry.class,
            "day",
            "getDay()Ljava/lang/Integer;"
    );

    public DayProperty(Class array, String name, String getName) {
        super( array, name, getName );
    }
}

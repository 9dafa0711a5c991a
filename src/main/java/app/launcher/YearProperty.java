/*
 * Reflective property reference for the boxed year on BoxedIntAccessor, read and written through
 * getYear and setYear with unchecked casts of the target and the value.
 */
package app.launcher;

public final class YearProperty extends BooleanPropertyReference {
    public static final YearProperty YEAR = new YearProperty(BoxedIntAccessor.class,
            "year", "getYear()Ljava/lang/Integer;");

    @Override
    public final Object get(Object obj) {
        return ((BoxedIntAccessor) obj).getYear();
    }

    @Override
    public final void set(Object obj, Object value) {
        ((BoxedIntAccessor) obj).setYear((Integer) value);
    }

    public YearProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}

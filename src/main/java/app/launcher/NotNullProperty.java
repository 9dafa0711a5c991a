package app.launcher;

import kotlin.reflect.KProperty;

/**
 * A property set once before it is read (Kotlin's Delegates.notNull): reading it while value is
 * still null fails, naming the property.
 */
public final class NotNullProperty {
    public Object value;

    public final Object getValue(KProperty property) {
        Object current = this.value;
        if (current == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return current;
    }
}

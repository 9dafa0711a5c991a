/*
 * Hands back the stored adapter only for certain raw types, chosen by `variant`, and returns null
 * for every other type. Variant 0 matches Number; any other variant matches Calendar or
 * GregorianCalendar. toString gives a detailed description only for variant 1.
 */
package app.launcher;

import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarTypeAdapterFactory implements TypeAdapterCreator {
    public final Supplier adapter;
    public final int variant;

    public CalendarTypeAdapterFactory(Supplier adapter, int variant) {
        this.variant = variant;

        this.adapter = adapter;
    }

    @Override
    public final Supplier create(JsonMapper mapper, TypeToken type) {
        Supplier creator;

        switch (variant) {
            case 0: {
                Class clazz = type.getRawType();

                // Raw classes are compared with ==, so a subclass such as Integer does not match;
                // only a token whose raw type is exactly Number gets the adapter.
                if (clazz == Number.class) {
                    creator = ((SupplierImpl) this.adapter);
                } else {
                    creator = null;
                }

                break;
            }

            // Every variant except 0 lands here, not only 1, though toString describes the type
            // pair only for variant 1.
            default: {
                Class clazz = type.getRawType();

                // Only these two exact classes match. Any other Calendar subclass falls through to
                // null.
                if (clazz == Calendar.class || clazz == GregorianCalendar.class) {
                    creator = ((SupplierImpl) this.adapter);
                } else {
                    creator = null;
                }

                break;
            }
        }

        return creator;
    }

    @Override
    public String toString() {
        String string;

        // Only variant 1 gets the descriptive form, for example
        // "Factory[type=java.util.Calendar+java.util.GregorianCalendar,adapter=…]". All other
        // variants use Object's default.
        switch (variant) {
            case 1: {
                string =
                    "Factory[" +
                          "type=" +
                          Calendar.class.getName() +
                          "+" +
                          GregorianCalendar.class.getName() +
                          "," +
                          "adapter=" +
                          ((SupplierImpl) this.adapter) +
                          "]"
                    ;

                break;
            }

            default: {
                string = super.toString();

                break;
            }
        }

        return string;
    }
}

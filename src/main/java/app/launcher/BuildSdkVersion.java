/*
 * Reads the platform API level once, by reflection, when the class loads; sdkInt stays null when
 * the class or field is missing, unreadable, not an Integer, or not positive.
 */
package app.launcher;

import java.lang.reflect.Field;

public abstract class BuildSdkVersion {
    static {
        Integer num;
        try {
            Class<?> klass = Class.forName("android.os.Build$VERSION");
            Field field = klass.getField("SDK_INT");
            Object obj = field.get(null);
            num = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable unused) {
            num = null;
        }
        sdkInt = (num != null && num.intValue() > 0) ? num : null;
    }

    public static final Integer sdkInt;

}

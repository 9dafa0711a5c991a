/*
 * Holds four shared LazyOwner defaults: the int 4, SharedHolder.value, Boolean.TRUE and the double
 * 1.0.
 */
package app.launcher;

public abstract class SettingDefaults {

    public static final LazyOwner DEFAULT_INT = new LazyOwner(4);

    public static final LazyOwner DEFAULT_NAME = new LazyOwner(SharedHolder.value);

    public static final LazyOwner DEFAULT_BOOLEAN = new LazyOwner(Boolean.TRUE);

    public static final LazyOwner DEFAULT_DOUBLE = new LazyOwner(Double.valueOf(1.0d));
}

/*
 * Holds a constant zero; the static initializer also fetches the class loader.
 */
package app.launcher;

public abstract class ConstantHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ConstantHolder.class.getClassLoader();
    }
}

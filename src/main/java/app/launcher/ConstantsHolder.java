/*
 * Holds one int constant set to zero in a static initializer.
 */
package app.launcher;

public abstract class ConstantsHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        ConstantsHolder.class.getClassLoader();
    }
}

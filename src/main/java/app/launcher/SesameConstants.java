/*
 * Holds a zero no-flag constant; its static initializer touches the class loader.
 */
package app.launcher;

public abstract class SesameConstants {
    public static final int FLAG_NONE = 0;
    static {
        SesameConstants.class.getClassLoader();
    }
}

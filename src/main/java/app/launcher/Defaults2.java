/*
 * Holds the constant NONE (0); the static block only reads the class loader.
 */
package app.launcher;

public abstract class Defaults2 {
    public static final int NONE = 0;

    static {
        Defaults2.class.getClassLoader();
    }
}

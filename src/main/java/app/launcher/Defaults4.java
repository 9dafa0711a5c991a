/*
 * Holds one constant, DEFAULT_VALUE, which is zero.
 */
package app.launcher;

public abstract class Defaults4 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        System.currentTimeMillis();
    }

}

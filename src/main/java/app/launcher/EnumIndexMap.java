/*
 * Holds an int table sized by Messages.copyPrefix(3); slot 0 is set to 1.
 */
package app.launcher;

public abstract class EnumIndexMap {
    public static final int[] indices = new int[Messages.copyPrefix(3).length];

    static {
        try {
            indices[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}

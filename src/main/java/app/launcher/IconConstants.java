/*
 * Holds one shared constant, the zero value INDEX_NONE.
 */
package app.launcher;

public abstract class IconConstants {

    public static final int INDEX_NONE = 0;
}

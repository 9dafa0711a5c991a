/*
 * Holds one shared instance in INSTANCE, created at class initialization.
 */
package app.launcher;

public final class SingletonHolder2 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}

/*
 * Provides one shared instance, created eagerly when the class loads.
 */
package app.launcher;

public final class SingletonHolder {

    public static final SingletonHolder instance
            = new SingletonHolder();

}

/*
 * Exposes one shared DefaultInstance, created when the class is initialized.
 */
package app.launcher;

public final class DefaultInstance extends BaseHolder {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}

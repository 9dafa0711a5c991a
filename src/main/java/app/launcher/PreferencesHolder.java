/*
 * Exposes the Defaults3 singleton through a Companion constant on the interface.
 */
package app.launcher;

public interface PreferencesHolder {
    public static final Defaults3 Companion = Defaults3.INSTANCE;
}

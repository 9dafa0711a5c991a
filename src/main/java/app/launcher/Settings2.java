/*
 * Two plain mutable settings values, which start as false and 0.
 */
package app.launcher;

public final class Settings2 {

    public boolean enabled;
    public int count;
}

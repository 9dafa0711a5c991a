/*
 * Three ways rendering can be chosen: automatically, forced hardware or forced software.
 */
package app.launcher;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;
}

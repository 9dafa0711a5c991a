/*
 * Marks a clock time as before or after noon.
 */
package app.launcher;

public enum Meridiem {
    AM,
    PM
}

/*
 * An interface that extends Marker2 and declares nothing of its own.
 */
package app.launcher;

public interface ThemeListener2 extends Marker2 {
}

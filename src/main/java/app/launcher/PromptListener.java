/*
 * Interface that declares nothing itself and only extends EmptyMarker5.
 */
package app.launcher;

public interface PromptListener extends EmptyMarker5 {
}

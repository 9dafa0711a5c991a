/*
 * Four animation states, from undefined through setup and moving to finished.
 */
package app.launcher;

public enum AnimationState {
    UNDEFINED,
    SETUP,
    MOVING,
    FINISHED
}

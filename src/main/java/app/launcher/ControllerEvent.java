package app.launcher;

/** A listener EventController accepts; the controller keeps no calls on it. */
public interface ControllerEvent {
}

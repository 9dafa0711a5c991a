package app.launcher;

/**
 * Handles the home button press while the launcher is in front, as the container hands it out (LockScreenController implements it).
 */
public interface HomeButtonHandler {
}

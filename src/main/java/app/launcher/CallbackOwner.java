package app.launcher;

/** What an EventController in state 1 is built for; the controller only holds it and calls nothing on it. */
public interface CallbackOwner {
}

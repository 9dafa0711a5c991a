package app.launcher;

/** A holder of the insets handler a view applies when it is laid out (read by the anycons ViewHelper). */
public class EventHost {
    public final InsetsHandler insetsHandler;

    public EventHost(InsetsHandler insetsHandler) {
        this.insetsHandler = insetsHandler;
    }
}

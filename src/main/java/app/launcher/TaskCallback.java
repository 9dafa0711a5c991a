package app.launcher;

/**
 * One listener waiting on a task (LocationResult, the app's copy of a Play services Task): the
 * task hands itself to handleRequest once it is complete, and detach drops the listener so it is
 * told nothing more (ResponseDispatcher is the one implementation, one state per listener kind).
 */
public interface TaskCallback {
    void handleRequest(LocationResult task);

    void detach();
}

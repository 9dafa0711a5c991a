package app.launcher;

/** A command put off until DispatchTask2 kind 14 runs it. */
public interface DeferredCommand {
    void execute();
}

package app.launcher;

/** Something that runs a posted task later on its own thread. */
public interface TaskPoster {
    void post(Runnable task);
}

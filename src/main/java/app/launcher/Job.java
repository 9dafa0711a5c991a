package app.launcher;

/**
 * A single task with no arguments and no result.
 */
public interface Job
{
    void run();
}

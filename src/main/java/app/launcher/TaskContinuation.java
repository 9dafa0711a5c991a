package app.launcher;

/**
 * A step run on a finished task (Play services' Task continuation): it reads the completed
 * LocationResult and returns the next value or task.
 */
public interface TaskContinuation {
    Object fetch(LocationResult task);
}

package app.launcher;

/** A unit of background work that computes one result, or throws. */
public interface Task {
    Object compute() throws Exception;
}

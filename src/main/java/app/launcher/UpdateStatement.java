package app.launcher;

/** A compiled UPDATE or DELETE statement that reports how many rows it changed. */
public interface UpdateStatement {
    int executeUpdateDelete();
}

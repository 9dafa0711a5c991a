package app.launcher;

/**
 * Told of each step of writing a compiled app profile: a result or diagnostic code with the data
 * that came with it (a Throwable for the failure codes).
 */
public interface ResultCallback3 {
    void onItemChanged(int code, Object data);
}

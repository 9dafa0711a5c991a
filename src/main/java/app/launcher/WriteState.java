package app.launcher;

/**
 * The state of a write that may fail part way: failed is set once a write threw an IOException
 * (ThicknessOperation kind 17), so the writer can stop trusting what it wrote.
 */
public final class WriteState {
    public boolean failed;
}

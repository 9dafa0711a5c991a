package app.launcher;

/** One command of vector path data: its letter (M, L, C, ...) and its numeric parameters. */
public final class PathPoint {
    public char type;
    public float[] params;

    public PathPoint(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /** A copy whose parameters can change without touching the original's. */
    public PathPoint(PathPoint other) {
        this.type = other.type;
        this.params = other.params.clone();
    }
}

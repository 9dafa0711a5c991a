package app.launcher;

/** An animation's anchoring mode as MotionUtils names them: 0 none, 1 start, 2 end. */
public final class Mode {
    public final int kind;

    public Mode(int kind) {
        this.kind = kind;
    }
}

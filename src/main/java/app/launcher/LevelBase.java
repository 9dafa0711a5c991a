package app.launcher;

/**
 * A level constant that carries one int value (PriorityLevel's constants).
 */
public abstract class LevelBase {
    public final int value;

    protected LevelBase(int value) {
        this.value = value;
    }
}

/*
 * LevelBase subclass with four static constants that are all built from the same value 14, yet
 * each one is a separate instance.
 */
package app.launcher;

public final class PriorityLevel extends LevelBase {
    public static final PriorityLevel FIRST = new PriorityLevel(14);

    public static final PriorityLevel SECOND = new PriorityLevel(14);

    public static final PriorityLevel THIRD = new PriorityLevel(14);

    public static final PriorityLevel FOURTH = new PriorityLevel(14);

    public PriorityLevel(int value) {
        super(value);
    }
}

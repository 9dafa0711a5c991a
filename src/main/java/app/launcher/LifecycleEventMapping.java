/*
 * Lookup table from Lifecycle.Event ordinal to a small switch code: ON_START maps to 1, ON_STOP to
 * 2, and every other event to 0.
 */
package app.launcher;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$app$launcher$LifecycleEvent;

    static {
        // The table is sized by the enum's current count so any ordinal is a valid index; a
        // swallowed NoSuchFieldError leaves that slot at 0.
        int[] mapping = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$launcher$LifecycleEvent = mapping;
    }
}

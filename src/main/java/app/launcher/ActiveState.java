/*
 * Shared singleton state label whose string form is "Active".
 */
package app.launcher;

public final class ActiveState implements StateLabel {

    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}

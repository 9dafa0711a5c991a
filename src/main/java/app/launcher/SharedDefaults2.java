/*
 * Holds one shared EmptyState, created when the class is first initialized.
 */
package app.launcher;

public abstract class SharedDefaults2 {
    public static final EmptyState DEFAULT = new EmptyState();
}

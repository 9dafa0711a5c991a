/*
 * Wraps one int value, which is fixed at construction.
 */
package app.launcher;

public final class IntHolder {
    public final int value;

    public IntHolder(final int value) {
        this.value = value;
    }
}

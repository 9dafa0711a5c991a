/*
 * Holds one Payload reference, set once at construction and never reassigned.
 */
package app.launcher;

public final class Wrapper {
    public final Payload value;

    public Wrapper(Payload value) {
        this.value = value;
    }
}

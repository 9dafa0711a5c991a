/*
 * Holds one Payload in a final field; the constructor stores null without checking.
 */
package app.launcher;

public final class BoxedValue {
    public final Payload value;
    public BoxedValue(Payload value) {
        this.value = value;
    }
}

/*
 * A Term that holds a fixed int, which getValue returns unchanged; withSelf ignores both frames
 * and returns this same instance.
 */
package app.launcher;

public final class ConstantIndex extends Term {
    public final int value;

    public ConstantIndex(int value) {
        this.value = value;
    }

    @Override // app.launcher.Term
    public final Term withSelf(Frame frame, Frame other) {
        return this;
    }

    @Override // app.launcher.Term
    public final int getValue() {
        return this.value;
    }
}

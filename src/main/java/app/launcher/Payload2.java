/*
 * Value object bundling the dialog, dimensions and haptics managers; equality, hashing and
 * toString each cover the three fields in the same order.
 */
package app.launcher;

public final class Payload2 implements HomePayload {
    public final StateStore dialogManager;
    public final Network2 dimensionsManager;
    public final AnimationEffect hapticsManager;

    public Payload2(StateStore dialogManager, Network2 dimensionsManager, AnimationEffect hapticsManager) {
        this.dialogManager = dialogManager;
        this.dimensionsManager = dimensionsManager;
        this.hapticsManager = hapticsManager;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Payload2)) return false;
        Payload2 payload2 = (Payload2) obj;
        // Fields are compared with StringUtils.equal one after another, stopping at the first
        // mismatch.
        return StringUtils.equal(this.dialogManager, payload2.dialogManager)
                && StringUtils.equal(this.dimensionsManager, payload2.dimensionsManager)
                && StringUtils.equal(this.hapticsManager, payload2.hapticsManager);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so a null field throws NullPointerException here.
        // Example: field hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        int result = dialogManager.hashCode();
        result = 31 * result + dimensionsManager.hashCode();
        result = 31 * result + hapticsManager.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Payload(dialogManager=" + dialogManager
                + ", dimensionsManager=" + dimensionsManager
                + ", hapticsManager=" + hapticsManager + ")";
    }
}

package app.launcher;

/**
 * What the home screen's floating action button shows: the action it runs (null for none), its
 * label, and its mode (1 the round button, 2 and 3 the extended button, 0 hidden).
 */
public final class FabConfig {
    public final Integer actionId;
    public final CharSequence label;
    public final int mode;

    public FabConfig(Integer actionId, CharSequence label, int mode) {
        this.actionId = actionId;
        this.label = label;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FabConfig)) {
            return false;
        }
        FabConfig that = (FabConfig) other;
        return mode == that.mode && java.util.Objects.equals(actionId, that.actionId)
                && java.util.Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(actionId, label, mode);
    }

    @Override
    public String toString() {
        return "FabConfig(actionId=" + actionId + ", label=" + label + ", mode=" + mode + ")";
    }
}

package app.launcher;

/**
 * An animation's registration (kind 0: callback is the registered entry) and that entry (kind 1:
 * environment is the AnimationCallback told of each event).
 */
public final class AnimationHolder {
    public final int kind;
    public final AnimationHolder callback;
    public final Object environment;

    public AnimationHolder(AnimationHolder callback) {
        this.kind = 0;
        this.callback = callback;
        this.environment = null;
    }

    public AnimationHolder(AnimationCallback environment) {
        this.kind = 1;
        this.callback = null;
        this.environment = environment;
    }
}

package app.launcher;

/**
 * A what's-new page with an animation (CallbackActionRunner 3): its title and message, the
 * animation's raw resource, whether it loops and starts by itself, and who is told of its frames.
 */
public final class AnimationTip extends BaseSettings {
    public final int titleRes;
    public final int messageRes;
    public final int animationRes;
    public final boolean looping;
    public final boolean autoPlay;
    public final Callback listener;

    public AnimationTip(int version, int titleRes, int messageRes, int animationRes, boolean looping, boolean autoPlay, Callback listener) {
        super(version, titleRes, messageRes, 0, false, null);
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.animationRes = animationRes;
        this.looping = looping;
        this.autoPlay = autoPlay;
        this.listener = listener;
    }
}

package app.launcher;

/**
 * Animation settings shared by the launcher: the API level AnimationHelper records when it starts
 * watching the animator duration scale. The haptic-effect builders only touch the companion.
 */
public final class AnimationConfig {
    public static final Companion Companion = new Companion();
    public static ApiLevelHolder apiLevel;

    public static final class Companion {
        private Companion() {
        }
    }
}

package app.launcher;

/**
 * Told when the remote configuration changes; ConfigStore keeps its listeners. Implementors that
 * only need to be registered (AnyconVotingTip) keep the empty default.
 */
public interface ConfigRemovalListener {
    default void onConfigChanged() {
    }
}

package app.launcher;

/**
 * The audio route monitor's prompt slot: ObjectProvider resolves this key for
 * ScreenDependencies.batcher, which HomeScreenFragment hands to WorkerHolder as its PromptAction;
 * WorkerHolder names its target in the PermissionGrantedEvent it posts once the permission is
 * granted. TypeTable binds the key to ObjectProvider kind 59, which names no target.
 */
public interface EventBatcher extends PromptAction {
    /** The target the permission-granted event names. */
    Object getTarget();
}

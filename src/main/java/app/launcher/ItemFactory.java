package app.launcher;

public final class ItemFactory
{
    public final LauncherPayload source;

    public ItemFactory(final LauncherPayload source) {
        this.source = source;
    }

    /**
     * Each call gives a new LaunchAction sharing the one source payload.
     */
    public final LaunchAction createItem(int n) {
        return new LaunchAction(n, this.source);
    }

    /** Same as createItem; the label refresh (ActionLambda 13) calls this one. */
    public final LaunchAction byId(int n) {
        return createItem(n);
    }
}

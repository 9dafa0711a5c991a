/*
 * Resume frame for ConfigStore.collectState: invokeSuspend records the resumed value, sets the
 * sign bit of flags, and calls collectState again with null arguments and this frame.
 */
package app.launcher;

public final class ContinuationJob2 extends Continuation2 {
    public ConfigManager owner;
    public final ConfigStore store;
    public Item view;
    public int flags;
    public Object value;

    public ContinuationJob2(ConfigStore configStore, Continuation2 continuation) {
        super(continuation);
        this.store = configStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return ConfigStore.collectState(this.store, null, null, this);
    }
}

/*
 * Continuation that saves the resumed value and re-enters ConfigProcessor.process, keeping the
 * suspended call's locals in its public fields between suspensions.
 */
package app.launcher;

public final class ChainedResume extends Continuation2 {
    public Object input;
    public ConfigHolder previous;
    public ConfigHolder owner2;
    public IntCollectorState collector;
    public ConfigHolder result;
    public int state;
    public Diagnostics flow;
    public ConfigHolder scope;
    public Object savedValue;
    public final ConfigProcessor owner;
    
    public ChainedResume(final ConfigProcessor owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        // Sets the sign bit of state to flag this call as a resumption, then passes null for the
        // four normal arguments and this object as the continuation.
        this.state |= Integer.MIN_VALUE;
        return ConfigProcessor.process(this.owner, null, null, null, null, this);
    }
}

package app.launcher;

/**
 * Suspend-state holder for play; L$ fields hold locals across suspension.
 */
public final class PlayContinuation extends ContinuationBase {
    public Object L$0;
    public PlayerCallback L$1;
    public PlaySession L$2;
    public ColorPickerView L$3;
    public PlayRequest L$4;
    public int label;
    public final PlayerCallback this$0;
    public Object result;

    public PlayContinuation(PlayerCallback player, SingleShotRule completion) {
        super(completion);
        this.this$0 = player;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so play continues from label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        this.this$0.play(null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

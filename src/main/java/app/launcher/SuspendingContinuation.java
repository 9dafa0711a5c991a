/*
 * Holds the state of a suspended loadStickerIcons call. invokeSuspend stores the resumed value,
 * sets the top bit of label and calls loadStickerIcons again with this same object.
 */
package app.launcher;

import java.util.List;

public final class SuspendingContinuation extends Continuation2 {
    public final IconPackLoader4 owner;
    public List items;
    public int label;
    public Object result;

    public SuspendingContinuation(IconPackLoader4 owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.loadStickerIcons(null, this);
    }
}

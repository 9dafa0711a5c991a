/*
 * Keeps the suspended state of StickerIconDrawable.awaitResult, with dialogState5 held across the
 * suspension; invokeSuspend saves the resumed value, sets the sign bit of flags and re-enters
 * awaitResult.
 */
package app.launcher;


public final class ResumeCallbackAlt extends Continuation2 {
    public Object result;
    public BooleanRef dialogState5;
    public int flags;
    public final StickerIconDrawable owner;

    public ResumeCallbackAlt(StickerIconDrawable owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}

/*
 * A continuation for IconShapeSettings.updateIconShape. invokeSuspend stores the result, sets the
 * sign bit of resumeState and calls updateIconShape again with null and this object, whose fields
 * carry the saved state.
 */
package app.launcher;

public final class ResumableContinuation extends Continuation2 {
    public int resumeState;
    public int index;
    public CalendarController continuation;
    public BooleanRef flag;
    public Object result;
    public final IconShapeSettings dispatcher;

    public ResumableContinuation(IconShapeSettings controller, Continuation2 cont) {
        super(cont);
        this.dispatcher = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.dispatcher.updateIconShape(null, this);
    }
}

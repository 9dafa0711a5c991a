/*
 * Resumes ThemeFontLoader.loadFont after a suspension: it stores the resumed value, sets the sign
 * bit of state, re-enters loadFont with itself as the continuation, and either passes the
 * suspension marker through or wraps the finished value in a Result.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadFontContinuation extends Continuation2 {
    public Object result;
    public boolean flag;
    public int state;
    public final ThemeFontLoader owner;

    public LoadFontContinuation(ThemeFontLoader themeFontLoader, Continuation2 cont) {
        super(cont);
        this.owner = themeFontLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object loaded = this.owner.loadFont(null, false, this);
        if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loaded;
        }
        return new Result(loaded);
    }
}

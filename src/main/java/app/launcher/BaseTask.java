package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/** kotlinx's AbstractCoroutine, the base ThreadUnparker extends: resume runs once the coroutine completes. */
public abstract class BaseTask extends AbstractCoroutine<Object> {
    public BaseTask(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected void afterCompletion(Object state) {
        resume(state);
    }

    public abstract void resume(Object state);
}

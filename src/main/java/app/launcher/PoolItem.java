package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * One slot of an ObjectPool (a collector slot of a shared flow): tryAcquire claims it for the
 * pool, drain frees it and returns the continuations to resume.
 */
public abstract class PoolItem {
    public abstract boolean tryAcquire(ObjectPool pool);

    public abstract Continuation[] drain(ObjectPool pool);
}

package app.launcher;

/**
 * The per-thread event loop that a blocking coroutine runs on (PerThreadHolder keeps one per
 * thread; ThreadUnparker wakes its thread when resumed from elsewhere).
 */
public abstract class TaskOwner {
}

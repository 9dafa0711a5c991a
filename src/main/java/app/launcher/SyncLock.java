package app.launcher;

/**
 * An object held only to synchronize on (as Kotlin's {@code Any()} lock): the monitor guards the
 * state its owner keeps beside it.
 */
public class SyncLock {
}

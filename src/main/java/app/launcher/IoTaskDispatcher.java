package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Kotlin's IO coroutine dispatcher, as the outlined coroutine bodies read it. */
public final class IoTaskDispatcher {
    public static final CoroutineDispatcher instance = Dispatchers.getIO();

    private IoTaskDispatcher() {
    }
}

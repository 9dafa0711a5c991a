package app.launcher;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope3 {
    CoroutineContext getItem();
}

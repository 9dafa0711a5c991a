package app.launcher;

import kotlin.jvm.internal.CallableReference;

/**
 * Kotlin's CallableReference.NO_RECEIVER, as ReflectiveFieldAccessor passes it: the
 * receiver of a reference that is bound to none.
 */
public final class CallableReceiver {
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;

    private CallableReceiver() {
    }
}

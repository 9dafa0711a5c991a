package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/** kotlinx's awaitClose, callable with an explicit continuation from hand-written state machines. */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    /** Suspends until the channel closes or the producer is cancelled, then runs {@code block}. */
    public static Object awaitClose(ProducerScope<?> scope, Function0 block, Continuation continuation) {
        return ProduceKt.awaitClose(scope, block, continuation);
    }
}

package app.launcher;

import kotlin.coroutines.CoroutineContext;

/**
 * A flow that can be fused with a downstream context, buffer capacity and overflow mode into one
 * flow (kotlinx.coroutines' FusibleFlow.fuse).
 */
public interface ResultCallback2 {
    DataFlow createTransition(CoroutineContext context, int capacity, int onBufferOverflow);
}

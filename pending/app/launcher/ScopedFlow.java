/*
 * Wraps an upstream DataFlow as a buffered ChannelFlow that collects straight from upstream
 * without changing its values. The mask constructor fills default context, capacity and overflow
 * values before the base class stores them. withBuffer rebuilds the wrapper around the same
 * upstream with new buffer settings.
 */
package app.launcher;

import kotlinx.coroutines.flow.internal.ChannelFlow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ScopedFlow extends DataFlowTransform {

    public ScopedFlow(DataFlow upStream, CoroutineContext context, int bufferCapacity, int bufferOverflow) {
        super(upStream, context, bufferCapacity, bufferOverflow);
    }

    // Set bits of defaultsMask replace the context, capacity and overflow arguments with their defaults.
    public ScopedFlow(DataFlow upStream, CoroutineContext context, int bufferCapacity, int bufferOverflow,
            int defaultsMask) {
        // Example: a mask of 6 sets bits 2 and 4, so the context becomes EmptyCoroutineContext and
        // capacity becomes -3, while the given overflow is kept; bit 1 is never tested here.
        super(upStream, (defaultsMask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaultsMask & 4) != 0 ? -3 : bufferCapacity,
                (defaultsMask & 8) != 0 ? 1 : bufferOverflow);
    }

    @Override
    public final Object transform(SuspendFunction2  handler, FlowContinuation continuation) {
        // Collection is handed to the upstream with the same handler and continuation, so values
        // reach the handler unaltered.
        final Object collect = dataFlow.handle(handler, continuation);
        // The suspension marker is passed through so the caller knows to wait; any other result
        // means collection finished, and it is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    @Override
    public final ChannelFlow withBuffer(CoroutineContext context, int capacity, int onBufferOverflow) {
        // The upstream is shared with the new flow, not copied; only context, capacity and
        // overflow differ.
        return new ScopedFlow(dataFlow, context, capacity, onBufferOverflow);
    }
}

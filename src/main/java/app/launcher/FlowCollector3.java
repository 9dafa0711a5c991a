package app.launcher;

import java.util.Collections;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A cold flow: either a suspend block run against each collector (flow { ... }), or the values
 * of a collection emitted one by one (asFlow), or a single value (flowOf).
 */
public final class FlowCollector3 implements DataFlow {
    // The block, for a block flow; null for a value flow.
    public final Object block;
    // The values, for a value flow.
    public final Iterable values;
    public final int kind;

    public FlowCollector3(Object block) {
        this.block = block;
        this.values = null;
        this.kind = 0;
    }

    /**
     * A flow of the collection's elements, or of the single value when it is not a collection;
     * kind 3 (flowOf) emits the value as one, even a list (LabelSource's rows, an empty result).
     */
    public FlowCollector3(int kind, Object values) {
        this.block = null;
        this.values = kind != 3 && values instanceof Iterable ? (Iterable) values : Collections.singletonList(values);
        this.kind = kind;
    }

    @Override
    public final Object collect(Object collector, Continuation continuation) {
        if (this.block != null) {
            return ((Function2) this.block).invoke(collector, continuation);
        }
        IteratorContinuation frame;
        if (continuation instanceof IteratorContinuation
                && (((IteratorContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (IteratorContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new IteratorContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Iterator iterator;
        Object target;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                iterator = this.values.iterator();
                target = collector;
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                iterator = frame.iterator;
                target = frame.collector;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (iterator.hasNext()) {
            Object value = iterator.next();
            frame.iterator = iterator;
            frame.collector = target;
            frame.label = 1;
            if (emit(target, value, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    private static Object emit(Object collector, Object value, Continuation continuation) {
        if (collector instanceof FlowCollector) {
            return ((FlowCollector) collector).emit(value, continuation);
        }
        return ((Function2) collector).invoke(value, continuation);
    }
}

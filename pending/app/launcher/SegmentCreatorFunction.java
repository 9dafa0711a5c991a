/*
 * A shared function object that builds a SemaphoreSegment from a numeric id and the previous
 * segment, standing in for SemaphoreKt's createSegment.
 */
package app.launcher;

import kotlinx.coroutines.sync.SemaphoreKt;
import kotlinx.coroutines.sync.SemaphoreSegment;

public final class SegmentCreatorFunction extends AdaptedFunction implements SuspendFunction {
    public static final SegmentCreatorFunction INSTANCE = new SegmentCreatorFunction(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentCreatorFunction(int i, Class cls, String str, String str2, int i4) {
        super(i, cls, str, str2, i4);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument may be any Number; it is narrowed to a long and used as the new
        // segment's id.
        long longValue = ((Number) p0).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) p1;
        int kind = SemaphoreKt.kind;
        return new SemaphoreSegment(longValue, previous, 0);
    }
}

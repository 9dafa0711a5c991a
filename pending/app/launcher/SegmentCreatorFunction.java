package app.launcher;

public final class SegmentCreatorFunction extends AdaptedFunction implements SuspendFunction {
    /**
     * Shared reference to SegmentFactory.createSegment with arity 2: the segment id and the
     * previous segment.
     */
    public static final SegmentCreatorFunction INSTANCE = new SegmentCreatorFunction(2, SegmentFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentCreatorFunction(int i, Class cls, String str, String str2, int i4) {
        super(i, cls, str, str2, i4);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        long longValue = ((Number) p0).longValue();
        Segment previous = (Segment) p1;
        int kind = SegmentFactory.kind;
        // The id arrives boxed as a Number; the third argument is always 0.
        return new Segment(longValue, previous, 0);
    }
}

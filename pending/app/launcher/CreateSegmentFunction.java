package app.launcher;

public final class CreateSegmentFunction extends AdaptedFunction implements TwoArgFunction {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    /**
     * Builds a segment with the given id linked after prev and sharing prev's usageStats; prev
     * must not be null.
     */
    @Override
    public final Object invoke(Object id, Object prev) {
        long j = ((Number) id).longValue();
        SegmentNode channelSegment = (SegmentNode) prev;
        SegmentNode defaultSegment = ChannelSegments.defaultSegment;
        return new SegmentNode(j, channelSegment, channelSegment.usageStats, 0);
    }
}

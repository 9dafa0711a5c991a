/*
 * Adapts BufferedChannelKt's createSegment as a two-argument function object: invoke unboxes a
 * numeric id, casts the second argument to ChannelSegment, and builds a new segment after it on
 * the same channel.
 */
package app.launcher;

import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelSegment;

public final class CreateSegmentFunction extends AdaptedFunction implements TwoArgFunction {
    /**
     * Arity 2 and the descriptor taking a long and a ChannelSegment identify the adapted method;
     * callers share this one instance.
     */
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, BufferedChannelKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    /**
     * Builds a segment with the given id linked after prev and sharing prev's usageStats; prev
     * must not be null.
     */
    @Override
    public final Object invoke(Object id, Object prev) {
        // Any Number is accepted and narrowed to long, so an Integer 5 becomes 5L; a non-Number
        // throws ClassCastException.
        long j = ((Number) id).longValue();
        ChannelSegment channelSegment = (ChannelSegment) prev;
        ChannelSegment defaultSegment = BufferedChannelKt.NULL_SEGMENT;
        return new ChannelSegment(j, channelSegment, channelSegment.getChannel(), 0);
    }
}

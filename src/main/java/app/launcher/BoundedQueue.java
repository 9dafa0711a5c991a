package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * A queue holding at most its capacity of elements, over a coroutine channel: take suspends while
 * it is empty, resume (handing an element on) suspends while it is full.
 */
public final class BoundedQueue {
    private final Channel<Object> channel;

    public BoundedQueue(int capacity) {
        this.channel = ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    /** Takes the oldest element, suspending until one is there (the argument is the re-entry slot). */
    public final Object take(Object unused, Continuation completion) {
        return this.channel.receive(completion);
    }

    /** Hands the element to the next take, suspending while the queue is full. */
    public final Object resume(Object element, Continuation completion) {
        return this.channel.send(element, completion);
    }
}

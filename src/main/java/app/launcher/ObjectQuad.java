package app.launcher;

/**
 * Four values held together (a four-element tuple), read back by position: DispatchTask3's
 * event-store scheduling step reads the store (first) and the work scheduler (second), its
 * session-subscriber hook the executor (second), the subscriber set (third) and the completion
 * source (fourth).
 */
public final class ObjectQuad {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ObjectQuad(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

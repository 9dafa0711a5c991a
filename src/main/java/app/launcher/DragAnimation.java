/*
 * Immutable record of one drag or swipe on an Item: its start and end times plus whether it was
 * swiped, canceled or final.
 */
package app.launcher;

public final class DragAnimation {
    public final Item view;
    // Time values
    public final long startTime;
    public final long endTime;
    // Boolean states
    public final boolean isSwiped;
    public final boolean isCanceled;
    public final boolean isFinal;

    public DragAnimation(Item view_, 
            long startTime_, 
            long endTime_, 
            boolean isSwiped_, 
            boolean isCanceled_, 
            boolean isFinal_) {
        // Values are stored unchanged; nothing checks that endTime is not before startTime.
        this.view = view_;
        this.startTime = startTime_;
        this.endTime = endTime_;
        this.isSwiped = isSwiped_;
        this.isCanceled = isCanceled_;
        this.isFinal = isFinal_;
    }
}

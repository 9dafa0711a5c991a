package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One step of a scrollbar drag, handed to each listener of SectionScrollbarController's event
 * queue (kind 5: the arcade game (HomeLayoutHelper), whose bar follows the drag by delta pixels,
 * kept on the screen).
 */
public final class ScrollDeltaTask implements Function1 {
    public final int kind;
    public final float delta;

    public ScrollDeltaTask(int kind, float delta) {
        this.kind = kind;
        this.delta = delta;
    }

    @Override
    public Object invoke(Object listener) {
        switch (this.kind) {
            case 5: {
                WheelDial dial = ((HomeLayoutHelper) listener).eventBus;
                float half = dial.sweepRange / 2.0f;
                dial.centerX = Math.max(half, Math.min(dial.width - half, dial.centerX + this.delta));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown scroll task kind " + this.kind);
        }
    }
}

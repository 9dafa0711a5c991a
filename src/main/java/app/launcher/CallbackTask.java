/*
 * Animation end listener whose kind selects its job: kinds 0 and 1 detach from the source emitter
 * and resume a waiting coroutine with Unit. Any other kind tracks one member of an AnimationGroup:
 * it ORs its end flag into the group and invokes the CompletionCallback once the group's pending
 * list is empty.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Unit;
import java.util.ArrayList;

public final class CallbackTask implements AnimationEndListener {
    public final int kind;
    public final Object source;
    public final Object holder;

    public CallbackTask(int kind, Object source, Object holder) {
        this.kind = kind;
        this.source = source;
        this.holder = holder;
    }

    @Override
    public final void onAnimationEnd(ResultEmitter animation, boolean value, float fraction) {
        switch (this.kind) {
            case 0: {
                ((ResultEmitter) this.source).removeEndListener(this);
                ((CancellableContinuationImpl) this.holder).resumeWith(Unit.INSTANCE);
                return;
            }
            case 1: {
                ((ResultEmitter) this.source).removeEndListener(this);
                ((kotlin.coroutines.Continuation) this.holder).resumeWith(Unit.INSTANCE);
                return;
            }
            default: {
                // Reports the combined flag once the last animation of the group has ended.
                AnimationGroup group = (AnimationGroup) this.source;
                animation.removeEndListener(this);
                // The flag is merged before the removal below, so the last member's flag is
                // counted too: ends of false, true, false report true.
                boolean merged = group.anyCanceled | value;
                group.anyCanceled = merged;
                ArrayList list = group.pending;
                list.remove(this);
                if (list.isEmpty()) {
                    ((CompletionCallback) this.holder).invoke(group.anyCanceled);
                }
                return;
            }
        }
    }
}

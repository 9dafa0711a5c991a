/*
 * Wraps a DebugLog and a position and answers compatibility checks for that position. It checks a
 * special case first and otherwise passes the lists to the DebugLog.
 */
package app.launcher;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;

public final class ItemMoveCallback implements FragmentManager.OpGenerator {
    public final DebugLog adapter;
    public final int position;

    public ItemMoveCallback(DebugLog itemTouchHelper, int i) {
        this.adapter = itemTouchHelper;
        this.position = i;
    }

    /**
     * Returns false without delegating only when the dispatcher exists, position is negative and
     * the counter moves from -1 to 0. The counter is checked only for a negative position, so a
     * second call for the same negative position finds 0 and delegates. Otherwise the result comes
     * from checkCompatibility.
     */
    @Override // app.launcher.CompatibilityChecker
    public final boolean areItemsCompatible(ArrayList list, ArrayList list2) {
        DebugLog itemTouchHelper = this.adapter;
        final CallbackState callbackProto = itemTouchHelper.dispatcher;
        if (callbackProto != null) {
            int i = this.position;
            if (i < 0 && callbackProto.getCounter().compareAndSet(-1, 0)) {
                return false;
            }
        }
        return itemTouchHelper.checkCompatibility(list, list2, this.position, 1);
    }
}

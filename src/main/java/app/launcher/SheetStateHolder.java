/*
 * Tracks the state requested for a bottom or side sheet and applies it on the sheet view's next
 * animation frame, or builds a Feature-array holder through a builder step. For sheets, setState
 * stores the newest state and posts the single settleTask only while posted is false. Each field's
 * meaning depends on kind.
 */
package app.launcher;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.WeakHashMap;

public final class SheetStateHolder {
    // 0 and 1 settle a bottom or side sheet; 2 is a builder, 3 what it builds
    public final int kind;
    /**
     * The sheet behavior for kinds 0 and 1, the Feature array for a builder, and the builder
     * itself for kind 3.
     */
    public Object behavior;
    public Object settleTask;
    public boolean posted;
    public int state;

    public SheetStateHolder() {
        this.kind = 2;
    }

    public SheetStateHolder(SheetStateHolder b, com.google.android.gms.common.Feature[] tasks, boolean posted, int state) {
        this.kind = 3;
        this.behavior = b;
        this.settleTask = tasks;
        // A null Feature array forces posted to false whatever the builder held.
        this.posted = tasks != null && posted;
        this.state = state;
    }

    public static SheetStateHolder create() {
        SheetStateHolder holder = new SheetStateHolder();
        holder.posted = true;
        holder.state = 0;
        return holder;
    }

    public SheetStateHolder(BottomSheetBehavior b) {
        this.kind = 0;
        this.behavior = b;
        this.settleTask = new SheetSettleRunnable(2, this);
    }

    public SheetStateHolder(SideSheetBehavior b) {
        this.kind = 1;
        this.behavior = b;
        this.settleTask = new DispatchTask2(9, this);
    }

    /**
     * Only the two sheet constructors store a sheet behavior, so setState applies to kinds 0 and
     * 1.
     */
    public void setState(int state) {
        switch (kind) {
            case 0:
                BottomSheetBehavior bsb = (BottomSheetBehavior) behavior;
                // With no view attached, the request is dropped and state keeps its old value.
                if (com.google.android.material.bottomsheet.BottomSheetAccess.viewRef(bsb) == null || com.google.android.material.bottomsheet.BottomSheetAccess.viewRef(bsb).get() == null) {
                    return;
                }
                this.state = state;
                // While a post is pending only the newest state is kept: setState(3) then
                // setState(4) before the frame leaves state 4 and posts once.
                if (posted) {
                    return;
                }
                View view = (View) com.google.android.material.bottomsheet.BottomSheetAccess.viewRef(bsb).get();
                SheetSettleRunnable runnable = (SheetSettleRunnable) settleTask;
                WeakHashMap weakHashMap = ViewCompatTags.tagMap;
                view.postOnAnimation(runnable);
                posted = true;
                break;
            default:
                SideSheetBehavior ssb = (SideSheetBehavior) behavior;
                if (ssb.mYwBOPf1jMXxKEqIXE == null || ssb.mYwBOPf1jMXxKEqIXE.get() == null) {
                    return;
                }
                this.state = state;
                if (posted) {
                    return;
                }
                View view2 = (View) ssb.mYwBOPf1jMXxKEqIXE.get();
                DispatchTask2 task = (DispatchTask2) settleTask;
                WeakHashMap weakHashMap2 = ViewCompatTags.tagMap;
                view2.postOnAnimation(task);
                posted = true;
                break;
        }
    }

    public SheetStateHolder build() {
        // A builder must hold its call in settleTask before build().
        Checks.checkArgument("execute parameter required", (com.google.android.gms.common.api.internal.RemoteCall)settleTask != null);
        return new SheetStateHolder(this, (com.google.android.gms.common.Feature[])behavior, posted, state);
    }
}

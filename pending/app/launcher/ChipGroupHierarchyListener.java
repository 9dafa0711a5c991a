/*
 * Keeps a chip group's checked-chip tracker in step with the group's direct Chip children. When a
 * chip is added, it gets an id if it has none, is registered by id, is marked checked if it
 * already is, and gets the tracker's check-change callback. When a chip is removed, the callback
 * is detached and its id leaves both the id map and the checked-id set. Every add and remove, chip
 * or not, is then passed on to previousListener when one is set.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public ViewGroup.OnHierarchyChangeListener previousListener;
    public final ChipGroup chipGroup;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            // Chips without an id get a generated one, because the tracker keys chips by id and
            // chips left at NO_ID would all share one key.
            if (child.getId() == View.NO_ID) {
                WeakHashMap views = ViewRegistry.views;
                child.setId(View.generateViewId());
            }
            CheckedChipTracker tracker = chipGroup.QvGk9VZO2F0PAaTokW21qSp0GgHd;
            Chip chip = (Chip) child;
            ((HashMap) tracker.chipsById).put(chip.getId(), chip);
            if (chip.isChecked()) {
                tracker.check(chip);
            }
            // The callback is attached only after registration and the initial check, so the
            // tracker records the starting state directly and reacts only to later changes.
            chip.setInternalOnCheckedChangeListener(new CallbackGroup(8, tracker));
        }
        ViewGroup.OnHierarchyChangeListener previousListener = this.previousListener;
        if (previousListener != null) {
            previousListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            CheckedChipTracker tracker = chipGroup.QvGk9VZO2F0PAaTokW21qSp0GgHd;
            CheckableView checkable = (Chip) child;
            // Detaching first means a removed chip's later check changes no longer reach the
            // tracker.
            checkable.setInternalOnCheckedChangeListener(null);
            ((HashMap) tracker.chipsById).remove(Integer.valueOf(checkable.getId()));
            ((HashSet) tracker.checkedIds).remove(checkable.getId());
        }
        ViewGroup.OnHierarchyChangeListener previousListener = this.previousListener;
        if (previousListener != null) {
            previousListener.onChildViewRemoved(parent, child);
        }
    }
}

/*
 * Check-change listener for a Chip that first updates the chip's group selection state, if the
 * chip has one, then forwards the event to the chip's own listener, if one is set.
 */
package app.launcher;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Chip chip = this.chip;
        CallbackMarker callbackMarker = chip.Kukhtn06AM;
        if (callbackMarker != null) {
            ChipGroupState chipGroupState = (ChipGroupState) ((TypedHolder) callbackMarker).target;
            // Checking adds the chip and unchecking removes it, passing the group's
            // singleSelection flag; onSelectionChanged runs only when that call returns true.
            if (!z ? chipGroupState.remove(chip, chipGroupState.singleSelection) : chipGroupState.add(chip)) {
                chipGroupState.onSelectionChanged();
            }
        }
        // The chip's own listener runs whether or not the group state changed.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.EgNjB9eSK0;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, z);
        }
    }
}

/*
 * Fills in accessibility information for four kinds of Material widgets using one delegate class,
 * choosing the behaviour by an integer mode fixed at construction. Each node-info callback first
 * lets the wrapped delegate fill the node, then adds data read from the target widget. Depending
 * on the mode, that data is the checkable and checked state, the position inside a button toggle
 * group, a role description for a date picker toggle, or a navigation menu item's checkability.
 * When building accessibility events, only the checkable image button mode adds anything, namely
 * the checked flag.
 */
package app.launcher;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import dralalio.launcher.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateBase {
    // Selects the kind of target: 0 checkable image button, 1 button toggle group, 2 date selector, otherwise navigation menu item.
    public final int mode;
    /**
     * The widget read at callback time. Its runtime type must match mode, because each branch
     * casts it and a mismatch throws ClassCastException.
     */
    public final Object target;

    public AccessibilityDelegateAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfoCompat) {
        // Every branch calls the wrapped delegate first, so the mode-specific values set
        // afterwards extend or override the default node data instead of being overwritten by it.
        switch (this.mode) {
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.info;
                this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
                // Both flags are copied from the button at each call, so accessibility services
                // always see its current checkable and checked state.
                accessibilityNodeInfo.setCheckable(checkableImageButton.isCheckable());
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                return;
            case 1:
                this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.info);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                int groupConstant = com.google.android.material.R.style.Widget_MaterialComponents_MaterialButtonToggleGroup;
                // Position of the view among the group's buttons that pass the group's check; -1 if not found.
                int position = -1;
                // When the view is not a MaterialButton, position stays -1.
                if (view instanceof MaterialButton) {
                    int counted = 0;
                    // Only earlier MaterialButton children that are not GONE are
                    // counted. Example: the children are A (passes), a divider, B (fails), then
                    // the view itself, so position is 1.
                    for (int childIndex = 0; childIndex < materialButtonToggleGroup.getChildCount(); childIndex++) {
                        View childAt = materialButtonToggleGroup.getChildAt(childIndex);
                        if (childAt == view) {
                            position = counted;
                            break;
                        }
                        if (materialButtonToggleGroup.getChildAt(childIndex) instanceof MaterialButton) {
                            if (materialButtonToggleGroup.getChildAt(childIndex).getVisibility() != View.GONE) {
                                counted++;
                            }
                        }
                    }
                }
                // The view's own checked state and the position counted above go into the
                // collection item info, alongside fixed values 0 and 1.
                nodeInfoCompat.setCollectionItemInfo(AccessibilityCollectionItem.obtain(((MaterialButton) view).isChecked(), 0, 1, position, 1));
                return;
            case 2:
                this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.info);
                DateSelectorHolder dateSelectorHolder = (DateSelectorHolder) this.target;
                // Visibility 0 is View.VISIBLE. While the toggle is shown, the role description
                // offers switching to year selection; otherwise it offers switching to day
                // selection.
                nodeInfoCompat.setRoleDescription(dateSelectorHolder.toggle.getVisibility() == 0 ? dateSelectorHolder.getContext().getResources().getString(R.string.mtrl_picker_toggle_to_year_selection) : dateSelectorHolder.getContext().getResources().getString(R.string.mtrl_picker_toggle_to_day_selection));
                return;
            default:
                this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.info);
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) this.target;
                // Checkability comes from the menu item's data rather than from the view itself.
                nodeInfoCompat.info.setCheckable(navigationMenuItemView.getItemData().isCheckable());
                return;
        }
    }

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                // Mode 0 also puts the checked flag into events, so they match the checked state
                // set on its node info.
                accessibilityEvent.setChecked(((CheckableImageButton) target).isChecked());
                return;
            default:
                // All other modes leave events exactly as the base class builds them.
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }
}

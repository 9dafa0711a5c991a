package app.launcher;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * The list inside a drop-down popup (appcompat's DropDownListView role): it takes the touches a
 * PopupTouchHandler forwards from the anchor, so a drag that opened the popup can go on to press and
 * pick an item, and it can hide its selection while the popup is driven by touch.
 */
public class AnchorView extends ListView {
    public final boolean hijackFocus;
    public boolean listSelectionHidden;
    public View pressedChild;

    public AnchorView(Context context, boolean hijackFocus) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        setCacheColorHint(0);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }

    @Override
    public boolean isInTouchMode() {
        return (this.hijackFocus && this.listSelectionHidden) || super.isInTouchMode();
    }

    @Override
    public boolean hasWindowFocus() {
        return this.hijackFocus || super.hasWindowFocus();
    }

    @Override
    public boolean isFocused() {
        return this.hijackFocus || super.isFocused();
    }

    @Override
    public boolean hasFocus() {
        return this.hijackFocus || super.hasFocus();
    }

    /**
     * Handles one forwarded event (already in this view's coordinates) of the given pointer: a move
     * presses the item under it, a release there clicks it. Returns whether the popup should keep
     * receiving the forwarded stream.
     */
    public boolean forwardTouch(MotionEvent event, int activePointerId) {
        boolean handled = true;
        boolean clearPressed = false;
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
                handled = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE: {
                if (action == MotionEvent.ACTION_UP) {
                    handled = false;
                }
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    handled = false;
                    break;
                }
                int x = (int) event.getX(index);
                int y = (int) event.getY(index);
                int position = pointToPosition(x, y);
                if (position == INVALID_POSITION) {
                    clearPressed = true;
                    break;
                }
                View child = getChildAt(position - getFirstVisiblePosition());
                setPressedItem(child, position);
                handled = true;
                if (action == MotionEvent.ACTION_UP) {
                    performItemClick(child, position, getItemIdAtPosition(position));
                }
                break;
            }
            default:
                break;
        }
        if (!handled || clearPressed) {
            clearPressedItem();
        }
        return handled;
    }

    private void setPressedItem(View child, int position) {
        if (this.pressedChild != null && this.pressedChild != child) {
            this.pressedChild.setPressed(false);
        }
        this.pressedChild = child;
        setPressed(true);
        child.setPressed(true);
        this.listSelectionHidden = false;
        setSelection(position);
    }

    private void clearPressedItem() {
        setPressed(false);
        if (this.pressedChild != null) {
            this.pressedChild.setPressed(false);
            this.pressedChild = null;
        }
    }
}

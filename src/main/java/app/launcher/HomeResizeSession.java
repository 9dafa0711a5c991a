package app.launcher;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The home screen's widget-area resize while it runs (TipTask attaches it): dragging the resize
 * handle moves the favourites' top padding through a ResizeHandleController, and letting go ends
 * the resize.
 */
public final class HomeResizeSession extends ActivityHolder2 implements View.OnTouchListener {
    public final TipQueue queue;
    public final ResizeHandleOwner owner;
    public final ResizeHandleController controller;
    /** The padding when the drag began, and the pointer's screen y then. */
    public int basePosition;
    public float downY;

    @SuppressLint("ClickableViewAccessibility")
    public HomeResizeSession(Item host, BaseTitleProvider entry, Payload2 request, TipQueue queue,
            HomeLayoutConfig layoutConfig, MarkerType feedManager) {
        super(host, entry, request);
        this.queue = queue;
        View rootView = host.getRootView();
        this.owner = new ResizeHandleOwner(rootView, request.dimensionsManager, layoutConfig, feedManager);
        this.owner.containerHeight = rootView.getHeight();
        this.controller = new ResizeHandleController(this.owner);
        this.controller.handle.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                int padding = ((FavoritesPaddingController) owner.paddingController).topPadding;
                float handleCenterY = v.getY() + v.getHeight() / 2.0f;
                this.basePosition = padding;
                this.downY = event.getRawY();
                this.owner.containerHeight = owner.rootView.getHeight();
                // The handle's centre sits at the padding plus this start offset.
                this.owner.dragState = new DragState((int) handleCenterY - padding, v);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                controller.applyDragOffset(basePosition, event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.owner.dragState = null;
                dismiss();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onDetach() {
        controller.handle.setOnTouchListener(null);
        this.owner.dragState = null;
        queue.remove(this);
        super.onDetach();
    }
}

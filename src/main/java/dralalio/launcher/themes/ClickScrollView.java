package dralalio.launcher.themes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.CoordinateConverter;
import app.launcher.ThemePickerSnapHelper;
import app.launcher.PageAdapter2;
import app.launcher.KindedScrollListener;

/**
 * A ViewGroup which watches all the touch events and if that's a pure tap near the left or right edge,
 * a scroll to the previous or next page is performed, otherwise the touch can be handled by the scrolling preview.
 */
public final class ClickScrollView extends FrameLayout {

    public final int touchSlop;

    public final Point downPoint = new Point();

    public int edgeWidth;
    public int contentTop;
    public int contentBottom;

    public RecyclerView recyclerView;

    public int pageIndex;

    public boolean touchMoved;
    public boolean pendingDown;

    public ThemePickerSnapHelper pageListener;

    public final KindedScrollListener scrollHelper;

    public boolean scrollLocked;

    public ClickScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // The paging slop is used here, rather than the general one, so small wobbles during a tap
        // still count as a tap.
        touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
        scrollHelper = new KindedScrollListener(0, this);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        final int x = CoordinateConverter.toCoordinate(ev.getX());
        final int y = CoordinateConverter.toCoordinate(ev.getY());
        // 1: not on an edge, 2: left edge, 3: right edge
        int part;
        // Touches above or below the content band never count as edge touches, even at the far
        // left or right.
        if (y > contentBottom || y < contentTop) {
            part = 1;
        } else {
            part = (x < edgeWidth) ? 2 : (x > getWidth() - edgeWidth) ? 3 : 1;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set(x, y);
                touchMoved = false;
                // An edge down is withheld until a move past the slop replays it.
                pendingDown = true;
                if (part == 1) {
                    pendingDown = false;
                }
                break;

            case MotionEvent.ACTION_MOVE: {
                    int dx = x - downPoint.x;
                    int dy = y - downPoint.y;
                    // The slop is compared separately on each axis against the down point, so a
                    // drag in either direction cancels the tap.
                    if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        touchMoved = true;
                        if (pendingDown) {
                            // Replay the withheld down event so the children can handle the drag
                            MotionEvent downEvent = MotionEvent.obtain(
                                    ev.getDownTime(), ev.getDownTime(), MotionEvent.ACTION_DOWN,
                                    downPoint.x, downPoint.y, 0);
                            super.dispatchTouchEvent(downEvent);
                            downEvent.recycle();
                            pendingDown = false;
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP: {
                    // Any movement past the slop, a scroll lock, or a touch outside the edges
                    // means the event is not a tap, and no page change happens.
                    boolean isPureTap = !touchMoved && !scrollLocked && part != 1;
                    if (isPureTap) {
                        // The index is changed before the call, which keeps pageIndex in step with
                        // the page just requested.
                        if (part == 2 && pageIndex > 0) {
                            recyclerView.smoothScrollToPosition(--pageIndex);
                        } else if (part == 3) {
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            // With no adapter the limit is 0, so a right-edge tap never advances
                            // the page.
                            if (pageIndex < (adapter != null ? adapter.getItemCount() - 1 : 0)) {
                                recyclerView.smoothScrollToPosition(++pageIndex);
                            }
                        }
                    }
                    // A pure edge tap leaves pendingDown set, so its up, like its down, is
                    // withheld from the children as well.
                    pendingDown = isPureTap;
                }
                break;
        }
        // While a tap on an edge is pending, events are consumed here and kept from the children.
        // This holds until a move past the slop replays the down event, or a down outside the
        // edges clears the flag.
        if (pendingDown && part != 1) {
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

}

/*
 * Hosts one home-screen app widget and adds rounded-corner outline clipping, auto-advance driven
 * by the host, long-press detection and sizing from the bound UserAppItem. bindWidget must run
 * before any sizing: it stores the item and container and caps the cached height with the resize
 * bounds, which onFixedWidthWidgetLayout then combines with the item's span to set layout params
 * and post the size to the provider. Content updates and setAppWidget are posted to the view's
 * queue, and the static helpers call the base implementations, reporting exceptions instead of
 * throwing them. Attaching, detaching and each content update rerun updateAutoAdvanceState, which
 * keeps advanceableWidgets, autoAdvancing and the posted runnable in step. The intercept and touch
 * callbacks share the down point and touch slop, and once the long-press helper fires, the long
 * click is handed to the container.
 */
package app.launcher;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.SizeF;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Advanceable;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import dralalio.launcher.R;

import java.util.Collections;

public class HomeWidgetHostView extends AppWidgetHostView implements KoinComponent, View.OnLongClickListener {
    public static final Companion Companion = new Companion();
    /** The class's Kotlin companion; it has no members. */
    public static final class Companion {
    }
    /**
     * Set and cleared by the attach and detach callbacks; while false, getAdvanceable returns
     * null, so auto-advance stops.
     */
    public boolean attached;
    public boolean autoAdvancing;
    /**
     * Height in pixels used for layout params and size reports; bindWidget caps it at the resize
     * bounds' maxSize.
     */
    public int cachedViewHeight;
    /**
     * Recomputed on every layout; true when this view or a descendant is an AdapterView, and it
     * gates the touch-interception events posted to the activity bus.
     */
    public boolean interceptTouchAllowed;
    public final LayoutInflater layoutInflater;
    /**
     * Down coordinates recorded by both touch callbacks; later move events are measured against
     * them and touchSlop.
     */
    public float touchDownY;
    public float touchDownX;
    /**
     * Stays 0 until the first attach, so before then any movement at all counts as exceeding the
     * slop.
     */
    public float touchSlop;
    public UserAppItem widgetItemInfo;
    public ScrollAware widgetContainer;
    public final Object autoAdvanceLazy;
    public final LongPressHelper longPressHelper;
    public final Object activityLiveData = LazyFactory.lazy(1, new LazyInitializer(this, 2));
    public final Object widgetManager = LazyFactory.lazy(1, new LazyInitializer(this, 3));
    /**
     * Keyed by app widget id; presence means the widget currently has an Advanceable view, and the
     * key's index staggers the scheduled advance time.
     */
    public final SparseBooleanArray advanceableWidgets = new SparseBooleanArray();
    public final LazyValue resizeBoundsLazy = new LazyValue(new LazyInitializer(this, 1));
    public final float cornerRadius = getContext().getResources().getDimension(R.dimen.corner_radius_default);
    /**
     * Filled from the background view during layout and padding updates; an empty rect disables
     * clipping.
     */
    public final Rect outlineRect = new Rect();

    public HomeWidgetHostView(Context context) {
        super(context);
        this.layoutInflater = LayoutInflater.from(context);
        this.longPressHelper = new LongPressHelper(this, this);
        this.autoAdvanceLazy = LazyFactory.lazy(3, new LazyInitializer(this, 0));
        // Gives the base class an executor backed by the IO dispatcher for its background
        // RemoteViews work.
        if (BuildVersions.atLeastOreo) {
            setExecutor(kotlinx.coroutines.ExecutorsKt.asExecutor(Dispatchers2.IO));
        }
        setOutlineProvider(new HostOutlineProvider(1, this));
    }

    /**
     * Clipping needs both a positive corner radius and a non-empty outline rect; for example, a
     * radius of 0 disables it whatever the rect.
     */
    private final boolean getCanClipOutline() {
        return this.cornerRadius > 0.0F && !this.outlineRect.isEmpty();
    }

    private final EventBus getActivityLiveData() {
        return (EventBus) ((LazyValue) this.activityLiveData).getValue();
    }

    /**
     * Returns null when the view is detached, has no provider info, has no auto-advance view id
     * (-1), or the view found is not Advanceable.
     */
    private final Advanceable getAdvanceable() {
        AppWidgetProviderInfo appWidgetInfo = getAppWidgetInfo();
        if (appWidgetInfo == null || appWidgetInfo.autoAdvanceViewId == -1 || !this.attached) {
            return null;
        }
        View findViewById = findViewById(appWidgetInfo.autoAdvanceViewId);
        if (!(findViewById instanceof Advanceable)) {
            findViewById = null;
        }
        return (Advanceable) findViewById;
    }

    private final Runnable getAutoAdvanceRunnable() {
        return (Runnable) ((kotlin.Lazy) this.autoAdvanceLazy).getValue();
    }

    private final HomeLayoutConfig getWidgetManager() {
        return (HomeLayoutConfig) ((LazyValue) this.widgetManager).getValue();
    }

    private final WidgetSize getResizeBounds() {
        return (WidgetSize) this.resizeBoundsLazy.getValue();
    }

    /**
     * Depth-first search that checks the group itself before recursing into child groups and stops
     * at the first AdapterView.
     */
    public static boolean hasAdapterView(ViewGroup viewGroup) {
        if (viewGroup instanceof AdapterView) {
            return true;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup && hasAdapterView((ViewGroup) child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static access to the private clip check for code outside this class.
     */
    public static final boolean readCanClipOutline(HomeWidgetHostView homeWidgetHostView) {
        return homeWidgetHostView.getCanClipOutline();
    }

    /**
     * Losing child focus also clears the selected state, as requestChildFocus and onFocusChanged
     * do.
     */
    @Override
    public final void clearChildFocus(View view) {
        super.clearChildFocus(view);
        setSelected(false);
    }

    /**
     * Returning false means no directional move is handled here.
     */
    @Override
    public final boolean dispatchUnhandledMove(View view, int direction) {
        return false;
    }

    public final int getCachedViewHeightPixels() {
        return this.cachedViewHeight;
    }

    @Override
    public int getDescendantFocusability() {
        return 393216;
    }

    public final boolean getHasEnforcedCornerRadius() {
        return getClipToOutline();
    }

    public final UserAppItem getWidgetItemInfo() {
        return this.widgetItemInfo;
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final void setWidgetContainer(ScrollAware widgetContainer) {
        this.widgetContainer = widgetContainer;
    }

    /**
     * Replaces the content with RemoteViews from the provider's package, or null when no provider
     * info is set; any failure is reported, not thrown.
     */
    public final void showErrorView() {
        try {
            AppWidgetProviderInfo appWidgetInfo = getAppWidgetInfo();
            updateAppWidget(appWidgetInfo != null ? new RemoteViews(appWidgetInfo.provider.getPackageName(), 0) : null);
        } catch (Exception e) {
            ErrorLogger.report(e, "Error while switching to error view");
        }
    }

    /**
     * Advances once if an Advanceable view exists, then posts the runnable again;
     * scheduleAutoAdvance posts nothing while autoAdvancing is false.
     */
    public static void advanceAndSchedule(HomeWidgetHostView homeWidgetHostView) {
        Advanceable advanceable = homeWidgetHostView.getAdvanceable();
        if (advanceable != null) {
            advanceable.advance();
        }
        homeWidgetHostView.scheduleAutoAdvance();
    }

    /**
     * Converts pixels to dp by dividing by density; for example, 540 by 600 px at density 2.5
     * gives 216 by 240 dp. On S and later this is sent as a single SizeF, before S as rounded ints
     * used as both the min and max width and height.
     */
    public static void applyWidgetSize(HomeWidgetHostView homeWidgetHostView, int i, int i2) {
        if (BuildVersions.atLeastS) {
            Resources resources = homeWidgetHostView.getContext().getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            float f = displayMetrics.density;
            SizeF sizeF = new SizeF(i / f, i2 / f);
            homeWidgetHostView.updateAppWidgetSize(new Bundle(), Collections.singletonList(sizeF));
            return;
        }
        Resources resources2 = homeWidgetHostView.getContext().getResources();
        DisplayMetrics displayMetrics2 = resources2.getDisplayMetrics();
        float f2 = displayMetrics2.density;
        int roundToInt = MathUtils.roundToInt(i / f2);
        int roundToInt2 = MathUtils.roundToInt(i2 / f2);
        homeWidgetHostView.updateAppWidgetSize(null, roundToInt, roundToInt2, roundToInt, roundToInt2);
    }

    /**
     * Applies the views through the base implementation, because calling the override would post
     * another task rather than apply them.
     */
    public static void applyUpdateAppWidget(HomeWidgetHostView homeWidgetHostView, RemoteViews remoteViews) {
        try {
            homeWidgetHostView.super$updateAppWidget(remoteViews);
        } catch (Exception e) {
            ErrorLogger.report(e);
        }
    }

    /**
     * Requires widgetItemInfo, so resize bounds can only be read after bindWidget has stored the
     * item.
     */
    public static WidgetSize computeResizeBounds(HomeWidgetHostView homeWidgetHostView) {
        HomeLayoutConfig widgetManager = homeWidgetHostView.getWidgetManager();
        UserAppItem userAppItem = homeWidgetHostView.widgetItemInfo;
        if (userAppItem == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return ((WidgetHostManager) widgetManager).getWidgetSize(userAppItem);
    }

    public static void getHasEnforcedCornerRadius$annotations() {
    }

    private static void getLongPressHelper$annotations() {
    }

    /**
     * The item is stored before getResizeBounds is read, which computeResizeBounds requires. For
     * example, a pixelSize of 800 with a maxSize of 600 caches a height of 600.
     */
    public final void bindWidget(UserAppItem userAppItem, WidgetViewHolder widgetViewHolder) {
        this.widgetItemInfo = userAppItem;
        this.widgetContainer = widgetViewHolder;
        this.cachedViewHeight = Math.min(userAppItem.pixelSize, getResizeBounds().maxSize);
    }

    /**
     * Inflated without attaching to this view so that the base class can add it itself.
     */
    @Override
    public View getErrorView() {
        return this.layoutInflater.inflate(R.layout.home_view_widget_error, this, false);
    }

    public final ScrollAware getWidgetContainer() {
        return this.widgetContainer;
    }

    /**
     * A zero width returns early and leaves the layout unchanged.
     */
    public final void onFixedWidthWidgetLayout(View view) {
        if (view.getWidth() <= 0) {
            SharedState.lock.warn("Widget root view width is zero. Abort updating widget size.");
            return;
        }
        UserAppItem userAppItem = this.widgetItemInfo;
        if (userAppItem == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The width is spanX percent of the root width; for example, spanX 50 of 1080 px gives
        // 540.
        int roundToInt = MathUtils.roundToInt((userAppItem.spanX / 100.0f) * view.getWidth());
        // The minimum width is capped at the root width, so with a minWidth of 600 and a root
        // width of 500 the floor is 500.
        int min = Math.min(getResizeBounds().minWidth, view.getWidth());
        if (roundToInt < min) {
            roundToInt = min;
        }
        int i = this.cachedViewHeight;
        int width = roundToInt;
        // The size report goes through the main looper, while the layout params are set right away
        // with the same width and height.
        new Handler(Looper.getMainLooper()).post(() -> applyWidgetSize(this, width, i));
        // Bit 64 of the item flags chooses between the two horizontal gravities, each combined
        // with the same vertical gravity 16.
        int i2 = (userAppItem.flags & 64) == 64 ? 8388611 : 1;
        setLayoutParams(new FrameLayout.LayoutParams(roundToInt, i, i2 | 16));
    }

    /**
     * Informs the Advanceable view that this host advances it, then acts only when whether it is
     * advanceable differs from its membership in advanceableWidgets.
     */
    public final void updateAutoAdvanceState() {
        Advanceable advanceable = getAdvanceable();
        if (advanceable != null) {
            advanceable.fyiWillBeAdvancedByHostKThx();
        }
        Advanceable advanceable2 = getAdvanceable();
        boolean z = true;
        boolean z2 = advanceable2 != null;
        // A non-negative index from indexOfKey means the widget id is already recorded.
        boolean z3 = this.advanceableWidgets.indexOfKey(getAppWidgetId()) >= 0;
        if (z2 != z3) {
            if (z2) {
                this.advanceableWidgets.put(getAppWidgetId(), true);
            } else {
                this.advanceableWidgets.delete(getAppWidgetId());
            }
            Handler handler = getHandler();
            // Auto-advance requires window visibility 0, a handler and membership; when any of
            // these is missing, autoAdvancing turns off.
            if (getWindowVisibility() != 0 || handler == null || this.advanceableWidgets.indexOfKey(getAppWidgetId()) < 0) {
                z = false;
            }
            // When the flag changes, any pending runnable is removed first so that at most one is
            // queued, and then it is rescheduled if still active.
            if (z != this.autoAdvancing) {
                this.autoAdvancing = z;
                if (handler != null) {
                    handler.removeCallbacks(getAutoAdvanceRunnable());
                }
                scheduleAutoAdvance();
            }
        }
    }

    public final void scheduleAutoAdvance() {
        if (this.autoAdvancing) {
            // For example, with an uptime of 45300 and index 2: 45300 % 20000 = 5300, 20000 - 5300
            // + 45300 = 60000, plus 500 gives 60500. An uptime of exactly 40000 schedules 60000, a
            // full interval later.
            long uptimeMillis = SystemClock.uptimeMillis();
            // Next 20 s boundary, staggered by the widget's position among advanceable widgets
            long j = ((20000L - (uptimeMillis % 20000L)) + uptimeMillis) + (this.advanceableWidgets.indexOfKey(getAppWidgetId()) * 250L);
            Handler handler = getHandler();
            if (handler != null) {
                handler.postAtTime(getAutoAdvanceRunnable(), j);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        // Touch slop is read here because the ViewConfiguration needs the attached context.
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.attached = true;
        updateAutoAdvanceState();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag first makes getAdvanceable return null, so the update that follows
        // removes the widget and cancels its runnable.
        this.attached = false;
        updateAutoAdvanceState();
    }

    @Override
    public final void onFocusChanged(boolean z, int i, Rect rect) {
        if (z) {
            setSelected(false);
        }
        super.onFocusChanged(z, i, rect);
    }

    /**
     * Returns true only after the long-press helper has fired, taking the rest of the gesture from
     * the children; otherwise the children keep receiving events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        LongPressHelper longPressHelper = this.longPressHelper;
        // A new action-0 event cancels any long press left from a previous gesture.
        if (action == 0) {
            longPressHelper.cancel();
        }
        if (longPressHelper.triggered) {
            longPressHelper.cancel();
            return true;
        }
        int action2 = motionEvent.getAction();
        // Actions 1 and 3 cancel the long press; action 2 cancels it only once movement passes
        // touchSlop; other actions change nothing.
        if (action2 != 0) {
            if (action2 != 1) {
                if (action2 != 2) {
                    if (action2 != 3) {
                        return false;
                    }
                } else if (!(Math.abs(motionEvent.getX() - this.touchDownX) > this.touchSlop) && !(Math.abs(motionEvent.getY() - this.touchDownY) > this.touchSlop)) {
                    return false;
                }
            }
            longPressHelper.cancel();
            return false;
        }
        // On action 0 the down point is stored and the long-press runnable is queued after
        // delayMillis, created once and reused afterwards.
        this.touchDownX = motionEvent.getX();
        this.touchDownY = motionEvent.getY();
        // Paired with the allow event posted from onLongClick whenever an AdapterView is present.
        if (this.interceptTouchAllowed) {
            ((WallpaperLauncher) getActivityLiveData()).busyFlag.post(EasterEggEvent.BLOCK_TOUCH_INTERCEPTION);
        }
        longPressHelper.triggered = false;
        if (longPressHelper.pendingRunnable == null) {
            longPressHelper.pendingRunnable = new SheetSettleRunnable(3, longPressHelper);
        }
        ((HomeWidgetHostView) longPressHelper.host).postDelayed((SheetSettleRunnable) longPressHelper.pendingRunnable, longPressHelper.delayMillis);
        return false;
    }

    /**
     * A RuntimeException from the base layout is caught and a deferred task is posted instead of
     * crashing; the outline is still recomputed afterwards.
     */
    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        try {
            super.onLayout(z, i, i2, i3, i4);
        } catch (RuntimeException unused) {
            post(new DeferredTask(this, 0));
        }
        this.interceptTouchAllowed = hasAdapterView(this);
        View findBackgroundView = OutlineHelper.findBackgroundView(this);
        // When there is no background view, or the standard background view already clips to its
        // outline, this host turns its own clipping off.
        if (findBackgroundView == null || (findBackgroundView.getId() == android.R.id.background && findBackgroundView.getClipToOutline())) {
            setClipToOutline(false);
            return;
        }
        // invalidateOutline makes the outline provider read the new rect.
        OutlineHelper.computeOutlineRect(this, findBackgroundView, this.outlineRect);
        setClipToOutline(getCanClipOutline());
        invalidateOutline();
    }

    /**
     * Emits the allow-interception event, then forwards the long click to the container's item
     * view; returns false when no container is set.
     */
    @Override
    public final boolean onLongClick(View view) {
        if (this.interceptTouchAllowed) {
            ((WallpaperLauncher) getActivityLiveData()).busyFlag.post(EasterEggEvent.ALLOW_TOUCH_INTERCEPTION);
        }
        ScrollAware widgetContainer = this.widgetContainer;
        if (widgetContainer != null) {
            return ((WidgetViewHolder) widgetContainer).itemView.performLongClick();
        }
        return false;
    }

    /**
     * Always returns true so that the rest of the gesture keeps arriving here; it applies the same
     * cancel rules as the intercept path but never starts a long press.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != 0) {
            LongPressHelper longPressHelper = this.longPressHelper;
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        return true;
                    }
                } else {
                    boolean z = false;
                    boolean z2 = Math.abs(motionEvent.getX() - this.touchDownX) > this.touchSlop;
                    if (Math.abs(motionEvent.getY() - this.touchDownY) > this.touchSlop) {
                        z = true;
                    }
                    if (!z2 && !z) {
                        return true;
                    }
                }
            }
            longPressHelper.cancel();
            return true;
        }
        this.touchDownX = motionEvent.getX();
        this.touchDownY = motionEvent.getY();
        return true;
    }

    /**
     * The newly focused child loses focusable-in-touch-mode, and this host's selected state is
     * cleared.
     */
    @Override
    public final void requestChildFocus(View view, View view2) {
        super.requestChildFocus(view, view2);
        setSelected(false);
        if (view2 != null) {
            view2.setFocusableInTouchMode(false);
        }
    }

    /**
     * The base setAppWidget does not run here; a task is posted instead, and super$setAppWidget is
     * the direct route to the base method.
     */
    @Override
    public final void setAppWidget(int i, AppWidgetProviderInfo appWidgetProviderInfo) {
        post(new DeferredTask2(i, 3, this, appWidgetProviderInfo));
    }

    public final void setCachedViewHeightPixels(int i) {
        this.cachedViewHeight = i;
    }

    /**
     * The update is posted, while the auto-advance state is recomputed at once against the current
     * view tree.
     */
    @Override
    public void updateAppWidget(RemoteViews remoteViews) {
        post(new RunnableDispatcher(29, this, remoteViews));
        updateAutoAdvanceState();
    }

    /**
     * Padding depends on whether the item has an option; with no item, the home widget padding is
     * used. The outline is recomputed afterwards, but only when a background view exists.
     */
    public final void updatePaddingAndOutline() {
        UserAppItem userAppItem = this.widgetItemInfo;
        if (userAppItem == null || !userAppItem.hasOption()) {
            int dimensionPixels = DimensionUtils.getDimensionPixels(getContext(), R.dimen.home_widget_padding);
            setPadding(dimensionPixels, dimensionPixels, dimensionPixels, dimensionPixels);
        } else {
            int dimensionPixels2 = DimensionUtils.getDimensionPixels(getContext(), R.dimen.popup_item_padding);
            setPadding(dimensionPixels2, dimensionPixels2, dimensionPixels2, dimensionPixels2);
        }
        View findBackgroundView = OutlineHelper.findBackgroundView(this);
        if (findBackgroundView != null) {
            OutlineHelper.computeOutlineRect(this, findBackgroundView, this.outlineRect);
            setClipToOutline(getCanClipOutline());
        }
    }

    /**
     * Applies the base setAppWidget and then the padding and outline; an exception from either is
     * reported instead of thrown.
     */
    public static void setAppWidgetAndApplyPadding(HomeWidgetHostView homeWidgetHostView, int i, AppWidgetProviderInfo appWidgetProviderInfo) {
        try {
            homeWidgetHostView.super$setAppWidget(i, appWidgetProviderInfo);
            homeWidgetHostView.updatePaddingAndOutline();
        } catch (Exception e) {
            ErrorLogger.report(e);
        }
    }

    /**
     * Private bridges to the base implementations, used by the static helpers so that they bypass
     * the posting overrides.
     */
    private void super$updateAppWidget(RemoteViews remoteViews) {
        super.updateAppWidget(remoteViews);
    }

    private void super$setAppWidget(int appWidgetId, AppWidgetProviderInfo appWidgetProviderInfo) {
        super.setAppWidget(appWidgetId, appWidgetProviderInfo);
    }
}

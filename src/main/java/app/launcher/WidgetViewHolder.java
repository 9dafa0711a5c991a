/*
 * Holds one home-screen widget cell: a FrameLayout that bindWidget fills with at most one
 * HomeWidgetHostView for a UserAppItem. bindWidget reads state shared through the Koin-resolved
 * WidgetHostManager: the host's per-id view cache, the provider size cache, the coroutine scope
 * and the AppWidgetManager. From these it either reuses a cached view, creates a view (or a
 * deferred placeholder while the host is not listening), or schedules restore and cleanup work and
 * shows nothing. Changes to the cell's width or height post layoutRunnable, with at most one run
 * pending.
 */
package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import org.koin.core.scope.Scope;
import kotlinx.coroutines.CoroutineScope;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import dralalio.launcher.R;

public final class WidgetViewHolder extends ViewHolder implements ScrollAware, View.OnLayoutChangeListener, KoinComponent {
    public final Context context;
    public final FrameLayout frame;
    public final HomeLayoutConfig widgetController;
    public final DispatchTask2 layoutRunnable;
    public UserAppItem item;

    /**
     * The view passed in must be a FrameLayout, because it is cast to one and used as the widget
     * frame.
     */
    public WidgetViewHolder(final ViewHolderBase owner, final CardAdapter owner2, final View view) {
        super(view);
        // bindWidget casts this object to WidgetHostManager, so the HomeLayoutConfig in the root
        // scope must be one, or binding throws ClassCastException.
        this.widgetController = (HomeLayoutConfig) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(HomeLayoutConfig.class), null, null);
        this.context = view.getContext();
        this.frame = (FrameLayout) view;
        this.layoutRunnable = new DispatchTask2(16, this);
        owner2.registerItem(owner, view);
        final ViewPairConfig pair = (ViewPairConfig) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(ViewPairConfig.class), null, null);
        new ViewPairBinder(view, pair.first, pair.second);
        view.addOnLayoutChangeListener(this);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Returns the view now shown in the frame, or null when nothing could be shown. In the null
     * case any earlier child has been removed. Views are cached per itemType in the host's
     * hostViews array and can move between holders.
     */
    public final HomeWidgetHostView bindWidget(final UserAppItem item) {
        final FrameLayout frame = this.frame;
        // Precondition: the frame holds either nothing or exactly one widget view, which is the
        // old child used in the swap at the end.
        if (frame.getChildCount() > 1) {
            throw new IllegalStateException("Widget frame must not have more than one widget view child.");
        }
        HomeWidgetHostView child;
        if (frame.getChildCount() == 1) {
            child = (HomeWidgetHostView) frame.getChildAt(0);
        } else {
            child = null;
        }

        final HomeLayoutConfig widgetController = this.widgetController;
        final WidgetHostManager mgr = (WidgetHostManager) widgetController;
        final SparseArray widgetInfoCache = mgr.widgetInfoCache;
        final CoroutineScope coroutineScope = mgr.coroutineScope;
        final AppWidgetManager appWidgetManager = mgr.appWidgetManager;
        Context widgetContext = mgr.context;
        final ActivityInfo2 componentName = item.iconInfo;
        final int flags = item.flags;
        final int itemType = item.itemType;
        final HostWrapper hostWrapper = mgr.getWidgetHost();
        HomeWidgetHostView homeWidgetHostView;
        // No host, or a device in safe mode, yields no view, so the swap at the end just clears
        // the frame.
        if (hostWrapper == null) {
            homeWidgetHostView = null;
        } else {
            final SparseArray sparseArray = hostWrapper.hostViews;
            if (widgetContext.getPackageManager().isSafeMode()) {
                homeWidgetHostView = null;
            } else {
                Context viewContext;
                // The chosen context is used both for size computation and for creating views. It
                // is either this holder's view context or the manager's context.
                if (mgr.getUseViewContext()) {
                    viewContext = this.context;
                } else {
                    viewContext = widgetContext;
                }
                homeWidgetHostView = (HomeWidgetHostView) sparseArray.get(itemType);
                UserAppItem widgetItemInfo = null;
                // A DeferredWidgetView is only a placeholder, so it is treated as absent and a
                // real view is built on this pass.
                if (homeWidgetHostView instanceof DeferredWidgetView) {
                    homeWidgetHostView = null;
                }
                // The cached view is reused as-is only when it carries an item equal to this one
                // with the same serialNumber. Any mismatch goes through provider lookup and
                // rebinding.
                if ((homeWidgetHostView == null || (widgetItemInfo = homeWidgetHostView.getWidgetItemInfo()) == null || !widgetItemInfo.equals(item) || widgetItemInfo.serialNumber != item.serialNumber)) {
                    AppWidgetProviderInfo widgetInfo = null;
                    // Items with hasFlag(2) skip provider lookup, so widgetInfo stays null for
                    // them. hasFlag(1) items resolve through the manager by component, and the
                    // rest ask the AppWidgetManager by itemType.
                    if (!item.hasFlag(2)) {
                        if (item.hasFlag(1)) {
                            widgetInfo = mgr.findProviderInfo(componentName);
                        } else if (appWidgetManager != null) {
                            widgetInfo = appWidgetManager.getAppWidgetInfo(itemType);
                        }
                    }
                    // Each itemType's size is computed once, on the first bind where provider info
                    // is found. Later binds keep the cached entry even if the provider changes.
                    if (widgetInfo != null && widgetInfoCache.indexOfKey(itemType) < 0) {
                        widgetInfoCache.put(itemType, WidgetSizeCalculator.computeSize(widgetInfo, viewContext, item.hasOption()));
                    }
                    if (homeWidgetHostView != null && Intrinsics.areEqual(homeWidgetHostView.getWidgetItemInfo(), item) && widgetInfo != null) {
                        homeWidgetHostView.bindWidget(item, this);
                    } else {
                        // Any of the low six flag bits set means this pass only schedules work.
                        // The check at the display step then gives such items no view.
                        if (!item.hasFlag(2) && (flags & 0x3F) != 0) {
                            // With no provider, the item is logged and handed to launchWidgetLoad,
                            // and nothing is displayed.
                            if (widgetInfo == null) {
                                final StringBuilder sb = new StringBuilder();
                                sb.append("Removing restored widget: id=");
                                sb.append(itemType);
                                sb.append(" belongs to component ");
                                sb.append(componentName);
                                sb.append(", as the provider is null");
                                SharedState.lock.warn(sb.toString());
                                mgr.launchWidgetLoad(item);
                                homeWidgetHostView = null;
                            } else if (item.hasFlag(1)) {
                                int newWidgetId;
                                if (!item.hasFlag(16)) {
                                    final AppWidgetHost widgetHost = mgr.getWidgetHost();
                                    if (widgetHost != null) {
                                        newWidgetId = widgetHost.allocateAppWidgetId();
                                        // Example with flags 0x21: this sets 0x10 to give 0x31.
                                        // The next mask clears 0x20, leaving 0x11. A successful
                                        // bind clears the low six bits, leaving 0x00. If the
                                        // provider has a configure activity and item.hasFlag(32)
                                        // was false, 0x04 is added.
                                        final int restoreFlags = flags | 0x10;
                                        final CalendarController calendarController = new CalendarController();
                                        calendarController.owner = restoreFlags;
                                        boolean bindAppWidgetIdIfAllowed = false;
                                        if (appWidgetManager != null) {
                                            bindAppWidgetIdIfAllowed = appWidgetManager.bindAppWidgetIdIfAllowed(newWidgetId, componentName.user, componentName.component, new Bundle());
                                        }
                                        // Read from the item before the 0x20 bit is cleared from
                                        // the copy, so it reflects the original flags.
                                        final boolean hasFlag = item.hasFlag(32);
                                        calendarController.owner = (restoreFlags & 0xFFFFFFDF);
                                        if (bindAppWidgetIdIfAllowed) {
                                            calendarController.owner = (calendarController.owner & 0xFFFFFFC0);
                                            if (widgetInfo.configure != null && !hasFlag) {
                                                calendarController.owner = (calendarController.owner | 0x4);
                                            }
                                        }
                                        // The new id and the adjusted flag holder are handed to a
                                        // coroutine on the manager's scope, so persisting them
                                        // happens outside this call.
                                        CoroutineLauncher.launch(coroutineScope, null, 0, new WidgetBindTask(mgr, item, newWidgetId, calendarController, null), 3);
                                    }
                                }
                            } else if (item.hasFlag(4) && widgetInfo.configure == null) {
                                CoroutineLauncher.launch(coroutineScope, null, 0, new WidgetCellFixBlock(mgr, item, null, 1), 3);
                            }
                        }
                        HomeWidgetHostView hostView;
                        if ((flags & 0x3F) == 0) {
                            if (widgetInfo == null) {
                                // Posted rather than run inline, so the handling of an item whose
                                // provider is gone runs after this bind returns.
                                this.itemView.post(new SwitchRunnable(18, mgr, item));
                                hostView = null;
                            } else {
                                hostView = (HomeWidgetHostView) sparseArray.get(itemType);
                                if (hostView instanceof DeferredWidgetView) {
                                    hostView = null;
                                }
                                if (hostView == null) {
                                    // While the host is not listening, a placeholder is cached
                                    // under the id instead of a real view. Checks like the one
                                    // above replace it with a real view on a later bind.
                                    if (!hostWrapper.isListening) {
                                        final DeferredWidgetView deferredWidgetView = new DeferredWidgetView(viewContext);
                                        deferredWidgetView.setWillNotDraw(false);
                                        deferredWidgetView.setBackgroundResource(R.drawable.box_rounded_widget_deferred);
                                        deferredWidgetView.setAppWidget(itemType, widgetInfo);
                                        sparseArray.put(itemType, deferredWidgetView);
                                        hostView = deferredWidgetView;
                                    } else {
                                        try {
                                            hostView = (HomeWidgetHostView) hostWrapper.createView(viewContext, itemType, widgetInfo);
                                        } catch (Exception ex) {
                                            // Failures caused by TransactionTooLargeException or
                                            // DeadObjectException still show something: a cached
                                            // or new plain host view in its error state. Any other
                                            // exception is logged and yields no view.
                                            if (!(ex.getCause() instanceof TransactionTooLargeException) && !(ex.getCause() instanceof DeadObjectException)) {
                                                ErrorLogger.logException(ex);
                                                hostView = null;
                                            } else {
                                                hostView = (HomeWidgetHostView) sparseArray.get(itemType);
                                                if (hostView == null) {
                                                    hostView = new HomeWidgetHostView(viewContext);
                                                    sparseArray.put(itemType, hostView);
                                                }
                                                hostView.setAppWidget(itemType, widgetInfo);
                                                hostView.showErrorView();
                                            }
                                        }
                                    }
                                }
                                // Every view reaching here, whether new, placeholder or error
                                // view, is bound to this holder and made visible and focusable.
                                if (hostView != null) {
                                    hostView.bindWidget(item, this);
                                    hostView.setVisibility(0);
                                    hostView.setFocusable(true);
                                    hostView.updatePaddingAndOutline();
                                }
                            }
                        } else {
                            hostView = null;
                        }
                        homeWidgetHostView = hostView;
                    }
                } else {
                    homeWidgetHostView.setWidgetContainer(this);
                }
            }
        }
        if (homeWidgetHostView == null) {
            if (child != null) {
                frame.removeView(child);
            }
        } else if (!Intrinsics.areEqual(child, homeWidgetHostView)) {
            if (child != null) {
                frame.removeView(child);
            }
            final ViewParent parent = homeWidgetHostView.getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }
            if (group != null) {
                if (group.isAttachedToWindow()) {
                    SharedState.lock.error("Attempted to steal widget from a previous WidgetViewHolder which is still attached");
                    return null;
                }
                // The view is detached from a parent that is no longer attached, because a View
                // can have only one parent before addView.
                group.removeView(homeWidgetHostView);
            }
            frame.addView(homeWidgetHostView);
        }
        return homeWidgetHostView;
    }

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // Only a change in width or height matters; a move that keeps the size is ignored.
        if (right - left == oldRight - oldLeft) {
            if (bottom - top == oldBottom - oldTop) {
                return;
            }
        }
        final View itemView = this.itemView;
        final DispatchTask2 layoutRunnable = this.layoutRunnable;
        // Removing before posting keeps at most one run pending, so several size changes before
        // the next message loop run trigger one run.
        itemView.removeCallbacks(layoutRunnable);
        itemView.post(layoutRunnable);
    }

    @Override
    public final String toString() {
        // Produces a string such as "Wvh(i=" followed by the item and ")", with "null" when no
        // item is set.
        final StringBuilder sb = new StringBuilder();
        sb.append("Wvh(i=");
        sb.append(this.item);
        sb.append(')');
        return sb.toString();
    }
}

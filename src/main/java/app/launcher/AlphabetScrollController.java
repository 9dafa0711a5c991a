package app.launcher;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.backend.trial.model.PayloadCodec;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.ui.HomeListLayoutManager;
import dralalio.launcher.ui.HomeTabletGridLayoutManager;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The home screen's app list: it gives the RecyclerView its own layout manager (with the rubber
 * band and the status bar swipe) and the navigator's adapter, and builds the section (alphabet)
 * scrollbar, whose drags jump the list to a letter's section
 * (SectionScrollbarController.scrollToSection). The insets HomeActivity.updateLayoutMetrics stores
 * here keep the first item below the top bars, the last above the bottom ones and every item clear
 * of the side insets; refresh() applies them.
 */
public final class AlphabetScrollController extends RecyclerView.ItemDecoration {
    public final HomeActivity activity;
    public final RecyclerView recyclerView;
    public final ScrollbarView scrollbarView;
    public final ScrollbarHandle scrollbarHandle;
    // True when the activity started without saved state.
    public final boolean freshLaunch;
    public final Object stateHolder;
    public final RecyclerHost recyclerHost;
    public final SectionScrollbarController sectionScrollbarController;
    // Compared with the activity in updateLayoutMetrics; nothing sets it here.
    public Object owner;
    public int topInset;
    public int contentBottom;
    public int startInset;
    public int endInset;
    public int headerMargin;
    public boolean collapsed;

    public AlphabetScrollController(HomeActivity activity, RecyclerView recyclerView, ScrollbarView scrollbarView,
            ScrollbarHandle scrollbarHandle, boolean freshLaunch, HomeScrollController scrollController,
            Network2 sectionModel, AnimationEffect animationEffect, Object agendaConfig, Glyphs fontManager,
            Object gestureDeps, Object iconSettings) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.scrollbarView = scrollbarView;
        this.scrollbarHandle = scrollbarHandle;
        this.freshLaunch = freshLaunch;
        this.stateHolder = iconSettings;
        // The list's own layout: its scrolls go through the rubber band of the scrollbar view
        // around it, which hands a pull past either end to the status bar swipe (a pull down
        // expands the notification shade, a pull up opens the home search). The two-column home
        // layout (a tablet's setting, or landscape with room) takes the grid.
        TimedQueueImpl rubberBand = new TimedQueueImpl(scrollbarView);
        Scope koin = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        StatusBarSwipeListener swipeListener = new StatusBarSwipeListener(recyclerView,
                (EventBus) koin.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), activity.navigator,
                (SharedPreferences) koin.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                animationEffect);
        rubberBand.items = swipeListener;
        recyclerView.setOnTouchListener(swipeListener);
        recyclerView.setLayoutManager(PayloadCodec.checkTwoColumn(
                koin.get(Reflection.getOrCreateKotlinClass(SuggestionProvider.class), null, null), activity)
                ? new HomeTabletGridLayoutManager(activity, rubberBand, activity.navigator.appDrawer)
                : new HomeListLayoutManager(activity, rubberBand, RecyclerView.VERTICAL));
        recyclerView.setAdapter(activity.navigator.appDrawer);
        // The list's item animator: a group row's holder is reused on change, and an agenda or
        // header row changing in place is not animated.
        recyclerView.setItemAnimator(new LauncherWorkspace(activity));
        recyclerView.addItemDecoration(this);
        this.recyclerHost = new RecyclerHost(recyclerView);
        this.sectionScrollbarController = new SectionScrollbarController(scrollbarView, scrollbarHandle,
                this.recyclerHost, scrollController, sectionModel, animationEffect, (AgendaConfig) agendaConfig,
                fontManager, (HomeGestureDependencies) gestureDeps);
        scrollbarView.setScrollbar(this.sectionScrollbarController);
    }

    /**
     * Applies the stored insets and header margin to the list.
     */
    public final void refresh() {
        this.recyclerView.invalidateItemDecorations();
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int left = rtl ? this.endInset : this.startInset;
        int right = rtl ? this.startInset : this.endInset;
        int top = position == 0 ? this.topInset + this.headerMargin : 0;
        int bottom = position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1 ? this.contentBottom : 0;
        outRect.set(left, top, right, bottom);
    }
}

package dralalio.launcher.ui;
import android.content.Context;
import android.content.SharedPreferences;
import android.os._u6e7u6dfu6e3u6e6;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation._u6dfu6dfu6e2u6e6u6e4;
import androidx.appcompat.app._u6dfu6e0u6e8u6e6u6e1;
import androidx.appcompat.app._u6dfu6e6u6e6u6e6;
import androidx.browser.browseractions._u6dfu6e6u6e0u6e2u6e4;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.graphics.drawable._u6e2u6e8u6e8u6e4;
import androidx.core.net._u6e4u6e1u6e2u6e8;
import androidx.emoji2.text._u6e3u6e0u6e5u6e8;
import androidx.fragment.app._u6dfu6e0u6e4u6e6u6df;
import androidx.loader.app._u6dfu6e2u6e0u6e2u6e3;
import androidx.loader.app._u6e3u6e2u6dfu6e5;
import androidx.media3.common.audio._u6e2u6dfu6e2u6e3;
import androidx.media3.exoplayer.mediacodec._u6dfu6e4u6e5u6e1u6e5;
import androidx.media3.exoplayer.mediacodec._u6e3u6e0u6e3u6e2;
import androidx.media3.extractor.flv._u6dfu6e6u6e8u6e4u6e7;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.window.layout.adapter.sidecar._u6e2u6e7u6e6u6e5;
import core.SearchToolbar;
import core.GuidelineParams;
import core.HomeScreenHost;
import core.ContentLayout;
import core.ItemRegistry;
import core.LayoutItem;
import core.TileLayoutManager;
import core.ScreenMetrics;
import core.LayoutHost;
import core.LogTree;
import core.ContentLayoutBase;
import core.InsetValues;
import core.TileGrid;
import core.DrawerHost;

import dralalio.launcher.R;
import dralalio.launcher.backend.analytics.event.model.AnalyticsEventConstants;
import dralalio.launcher.backend.application.ApplicationHelper;
import dralalio.launcher.backend.application.model.StringDecoder;
import dralalio.launcher.backend.application.model.ViewHelper;
import dralalio.launcher.backend.takeout.model.TakeoutModel;
import dralalio.launcher.backend.trial.model.TrialModel;
import dralalio.launcher.backend.trial.model.TrialModel2;
import dralalio.launcher.categorization.source.SourceStringDecoder;
import dralalio.launcher.fcm.MiscUtils;
import dralalio.launcher.icon.icon_pack.DispatchStringDecoder;
import dralalio.launcher.icon.icon_pack.anycons.ByteDecoder;
import dralalio.launcher.niagarald.NiagaraLoader;
import dralalio.launcher.notification.PreferencesCipherHelper;
import dralalio.launcher.notification.ViewCipherHelper;
import dralalio.launcher.notification.GuidelineCipherHelper;
import dralalio.launcher.savesystem.SaveStringDecoder;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.settings.ResourceDecoder;
import dralalio.launcher.text.ViewUtils;
import dralalio.launcher.weather.location.LocationHelper;
import com.auth0.android.jwt._u6e7u6e8u6e2;
import com.google.android.datatransport.cct._u6dfu6e2u6e7u6e4u6e5;
import com.google.android.datatransport.runtime.synchronization.u6e5u6dfu6e0u6e3;
import com.google.android.gms.auth._u6dfu6e6u6dfu6e4u6e5;
import com.google.android.gms.auth.api.signin._u6dfu6e3u6e1u6e1u6e8;
import com.google.android.gms.auth.api.signin.internal._u6dfu6e6u6e4u6e1u6e5;
import com.google.android.gms.auth.api.signin.internal._u6dfu6e7u6e7u6e2u6e5;
import com.google.android.gms.common.data._u6e0u6e4u6e8u6e1;
import com.google.android.gms.common.server.response._u6e4u6e8u6e5u6e3;
import com.google.android.gms.common.util._u6dfu6e5u6e4u6e7u6e8;
import com.google.android.gms.internal.fido._u6e3u6e5u6e6u6df;
import com.google.android.gms.location._u6e3u6e1u6e8;
import com.google.android.gms.measurement._u6e8u6e6u6e2u6e1;
import com.google.android.material.appbar._u6dfu6e7u6e2u6e2u6df;
import com.google.android.material.bottomsheet.u6e6u6e2u6e3u6e2;
import com.google.android.material.snackbar._u6dfu6e3u6e0u6e3u6e6;
import com.google.android.material.theme._u6dfu6e1u6e1u6e8u6e3;
import com.google.android.material.transformation._u6e3u6e3u6e8u6df;
import com.google.firebase._u6dfu6e7u6e4u6e1u6df;
import com.google.firebase.abt.component._u6dfu6e4u6e2u6e3u6df;
import com.google.firebase.analytics.connector.internal._u6dfu6e1u6e8u6e0u6e6;
import com.google.firebase.analytics.u6e6u6e4u6e7u6df;
import com.google.firebase.components._u6dfu6e6u6e5u6e8u6e2;
import com.google.firebase.datatransport._u6dfu6e5u6e1u6e6u6e7;
import com.google.firebase.ktx._u6e4u6e5u6e7u6e2;
import com.google.gson._u6dfu6e2u6e5u6e1u6e6;
import com.google.gson.reflect._u6e7u6e6u6e4u6e0;
import com.rockmods.msg.MessageHelper;
import com.rockmods.msg.MessageConstants;
import j$.time._u6dfu6e1u6e3u6e6u6e6;
import j$.time.format._u6e8u6e6u6e2u6e3;
import java.util.ArrayList;
import kotlin.io._u6dfu6e5u6e3u6e0u6e6;

import kotlinx.coroutines._u6dfu6e1u6e5u6e2u6e8;
import kotlinx.coroutines._u6dfu6e1u6e7u6e2u6e1;
import kotlinx.datetime.internal.format.parser._u6e1u6e1u6e0u6e1;
import kotlinx.serialization.encoding._u6dfu6e6u6e1u6e7u6e6;
import okhttp3.internal.publicsuffix._u6e7u6e6u6e7u6e0;

public final class HomeActivity extends ImmersiveModeActivity implements ViewTreeObserver.OnGlobalLayoutListener,
        HomeScreenHost, LayoutHost, SharedPreferences.OnSharedPreferenceChangeListener,
        View.OnLayoutChangeListener, DrawerHost {

    /**
     * Recomputes the guideline, placeholder, spacer and scrollbar sizes from the current insets,
     * lays out the registered items again and pushes new insets to the tile grid. Passing
     * forceUpdate as true makes the tile grid update run even when none of its four insets
     * changed.
     */
    public final void updateLayoutMetrics(boolean forceUpdate) {
        LogTree logger = _u6dfu6e6u6e0u6e2u6e4._۟ۧۦۣ۠();
        String message = _u6dfu6e3u6e1u6e1u6e8._۟ۥۣ۟ۢ(stringKey(), 580, 23, 3250);
        TrialModel2.log(logger, message, new Object[0]);
        ContentLayoutBase content = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
        InsetValues insets = ByteDecoder.computeInsets((ContentLayout) (content == null ? null : content));
        int topInset = _u6dfu6e6u6e8u6e4u6e7._۟۟ۧۥ۟(insets);
        int endInset = _u6dfu6e4u6e5u6e1u6e5.ۦ۟۠ۡ(insets);
        int rightInset = _u6dfu6e3u6e0u6e3u6e6._۟ۦۢۧۧ(insets);
        int bottomInset = StringDecoder.bottomInset(insets);
        boolean rtl = NiagaraLoader.isRtl();
        // Start and end sides swap in right-to-left layouts.
        int startInset;
        // In right-to-left layouts the start side takes rightInset and endInset keeps its value.
        // In left-to-right layouts the start side takes endInset and the end side takes
        // rightInset.
        if (rtl) {
            startInset = rightInset;
        } else {
            startInset = endInset;
        }
        if (!rtl) {
            endInset = rightInset;
        }
        Guideline topGuideline = _u6dfu6e1u6e5u6e2u6e8._۟۠۟ۨۤ(this);
        GuidelineParams topParams = (GuidelineParams) _u6e3u6e5u6e6u6df.ۦۣۤۦ(topGuideline == null
                ? null : topGuideline);
        // New params are applied only when the value differs, so calling this again with unchanged
        // insets pushes no new layout params to the guidelines.
        if (_u6dfu6e7u6e7u6e2u6e5._ۨۧ۠ۢ(topParams) != topInset) {
            topParams.guideBegin = topInset;
            Guideline topGuidelineView = _u6dfu6e1u6e5u6e2u6e8._۟۠۟ۨۤ(this);
            MessageConstants.applyParams(topGuidelineView == null ? null : topGuidelineView, topParams);
        }
        Guideline bottomGuideline = GuidelineCipherHelper.findBottomGuideline(this);
        GuidelineParams bottomParams = (GuidelineParams) _u6e3u6e5u6e6u6df.ۦۣۤۦ(bottomGuideline == null
                ? null : bottomGuideline);
        if (_u6dfu6e0u6e4u6e6u6df._ۣ۟۟ۨ۠(bottomParams) != bottomInset) {
            bottomParams.guideEnd = bottomInset;
            Guideline bottomGuidelineView = GuidelineCipherHelper.findBottomGuideline(this);
            MessageConstants.applyParams(bottomGuidelineView == null ? null : bottomGuidelineView, bottomParams);
        }
        Guideline endGuideline = _u6dfu6e2u6e5u6e1u6e6._۟ۢۧ۠ۤ(this);
        GuidelineParams endParams = (GuidelineParams) _u6e3u6e5u6e6u6df.ۦۣۤۦ(endGuideline == null
                ? null : endGuideline);
        // The end guideline keeps room for the scrollbar on top of the end inset. For example, a
        // scrollbar width of 8 and an end inset of 16 give an offset of 24.
        int endGuideOffset = _u6e7u6e8u6e2._ۡۥۤۨ(this, R.dimen.scrollbar_width) + endInset;
        if (_u6dfu6e0u6e4u6e6u6df._ۣ۟۟ۨ۠(endParams) != endGuideOffset) {
            endParams.guideEnd = endGuideOffset;
            Guideline endGuidelineView = _u6dfu6e2u6e5u6e1u6e6._۟ۢۧ۠ۤ(this);
            MessageConstants.applyParams(endGuidelineView == null ? null : endGuidelineView, endParams);
        }
        ContentLayoutBase content1 = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
        ContentLayout contentLayout = (ContentLayout) (content1 == null ? null : content1);
        int bottomOffset = _u6dfu6e6u6e4u6e1u6e5._۟ۢۨۧۨ(StringDecoder.bottomInset(ByteDecoder.computeInsets(contentLayout)),
                ViewUtils.bottomPadding(contentLayout));
        // This is the lower bound for the bottom padding: the minimum padding dimension plus the
        // bottom offset computed above.
        int minBottomPadding = _u6e7u6e8u6e2._ۡۥۤۨ(this, R.dimen.home_activity_min_bottom_padding) + bottomOffset;
        ContentLayoutBase content2 = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
        int bottomPadding = StringDecoder.bottomInset(ResourceDecoder.systemInsets((ContentLayout) (content2
                == null ? null : content2)));
        // The larger value wins, and a tie keeps the minimum. For example, a minimum of 40 against
        // a system inset of 30 gives 40.
        if (minBottomPadding >= bottomPadding) {
            bottomPadding = minBottomPadding;
        }
        // The placeholder is at least 2.5 times the top inset but never shorter than the system
        // top inset. For example, a top inset of 24 gives 60, unless the system top inset is
        // larger.
        int scaledTop = (int) (topInset * 2.5);
        int systemTop = _u6dfu6e6u6e8u6e4u6e7._۟۟ۧۥ۟(ResourceDecoder.systemInsets((ContentLayout) (content2
                == null ? null : content2)));
        int placeholderHeight = scaledTop >= systemTop ? scaledTop : systemTop;
        View placeholder = ViewCipherHelper.findPlaceholder(this);
        View placeholderView = placeholder == null ? null : placeholder;
        ViewGroup.LayoutParams placeholderParams = _u6e3u6e5u6e6u6df.ۦۣۤۦ(placeholder == null ? null : placeholder);
        placeholderParams.height = placeholderHeight;
        MessageConstants.applyParams(placeholderView, placeholderParams);
        // The navigation bar spacer is shown only for a full-size (non-gesture) navigation bar.
        int showNavBarSpacer;
        // Bottom insets above the gesture navigation bar size are taken as a full navigation bar.
        if (bottomInset > _u6dfu6e5u6e3u6e0u6e6._۠ۡۦۢ(this, R.dimen.max_gesture_nav_bar_size)) {
            showNavBarSpacer = 1;
        } else {
            showNavBarSpacer = 0;
        }
        View navBarSpacer = _u6dfu6e0u6e8u6e6u6e1._ۧۤۧۥ(this);
        // 0 and 8 are the View.VISIBLE and View.GONE visibility values.
        _u6dfu6e1u6e8u6e0u6e6._ۣۡ۟ۢ(navBarSpacer == null ? null : navBarSpacer, showNavBarSpacer != 0 ? 0 : 8);
        // The spacer height is set only while the spacer is shown, so a hidden spacer keeps its
        // previous height.
        if (showNavBarSpacer != 0) {
            View spacer = _u6dfu6e0u6e8u6e6u6e1._ۧۤۧۥ(this);
            if (spacer == null) {
                spacer = null;
            }
            ViewGroup.LayoutParams spacerParams = _u6e3u6e5u6e6u6df.ۦۣۤۦ(spacer);
            if (spacerParams == null) {
                throw new NullPointerException(_u6dfu6e7u6e2u6e2u6df._ۣۣ۟۟ۦ(stringKey(), 603, 72, 3033));
            }
            spacerParams.height = bottomPadding;
            MessageConstants.applyParams(spacer, spacerParams);
        }
        ScrollbarView scrollbar = _u6e3u6e3u6e8u6df._۟ۡۥۨۦ(this);
        if (scrollbar == null) {
            scrollbar = null;
        }
        // For example, a top inset of 24 gives a scrollbar top padding of 36. The bottom padding
        // applies only while the navigation bar spacer is shown.
        int scrollbarTop = (int) (topInset * 1.5F);
        int scrollbarBottom;
        if (showNavBarSpacer != 0) {
            scrollbarBottom = bottomPadding;
        } else {
            scrollbarBottom = 0;
        }
        if (ApplicationHelper.topPaddingOf(scrollbar) != scrollbarTop) {
            scrollbar.topPadding = scrollbarTop;
            scrollbar.hasTopPadding = scrollbarTop != 0;
            // Bit 1 marks a top padding change and bit 2 a bottom padding change. Both bits are
            // ORed into the existing pending changes, so neither change clears the other.
            scrollbar.pendingChanges = _u6dfu6e5u6e1u6e6u6e7._۟ۥۧ۟ۡ(scrollbar) | 1;
        }
        if (_u6dfu6e6u6e5u6e8u6e2._ۣۢۦۡ(scrollbar) != scrollbarBottom) {
            scrollbar.bottomPadding = scrollbarBottom;
            scrollbar.hasBottomPadding = scrollbarBottom != 0;
            scrollbar.pendingChanges = _u6dfu6e5u6e1u6e6u6e7._۟ۥۧ۟ۡ(scrollbar) | 2;
        }
        // The scrollbar is refreshed only when at least one padding change is pending.
        if (_u6dfu6e5u6e1u6e6u6e7._۟ۥۧ۟ۡ(scrollbar) != 0) {
            _u6dfu6dfu6e2u6e6u6e4._۟ۦۣۧۦ(scrollbar);
        }
        ContentLayoutBase content3 = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(content3 == null ? null : content3);
        ContentLayoutBase content4 = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
        ContentLayoutBase content5 = content4 == null ? null : content4;
        ViewGroup contentGroup = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
        int columns = _u6dfu6e1u6e1u6e8u6e3._۠۠ۥۦ(contentGroup == null ? null : contentGroup);
        ContentLayout layout = (ContentLayout) content5;
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(layout);
        Context context = _u6e3u6e0u6e3u6e2._ۢۥۢۥ(layout);
        TrialModel2.log(logger, SaveStringDecoder.decode(stringKey(), 675, 23, 1496), new Object[0]);
        // The column count, toolbar size and grid paddings must be set on the layout before the
        // items are placed below, because placement reads them from the layout.
        layout.gridColumns = columns;
        layout.toolbarMargin = (int) _u6e4u6e8u6e5u6e3._ۨ۠ۥۡ(_u6e1u6e1u6e0u6e1._۟ۥۨۢۢ(context),
                R.dimen.toolbar_box_margin_vertical);
        layout.toolbarHeight = (int) _u6dfu6e6u6e6u6e6._ۣ۟۠ۢ(context, android.R.attr.actionBarSize)
                + _u6e7u6e6u6e4u6e0._۟ۦۣۣۨ(context, R.dimen.material8);
        // The span count is captured before the items are placed so that a change caused by the
        // new metrics can be detected afterwards.
        int previousSpanCount = StringDecoder.spanCountOf(layout);
        ScreenMetrics metrics = _u6e3u6e1u6e8._ۣۣ۠ۥ();
        int layoutHeight = _u6e2u6dfu6e2u6e3._ۢ۟ۡ۟(layout);
        int layoutTopInset = _u6dfu6e6u6e8u6e4u6e7._۟۟ۧۥ۟(ByteDecoder.computeInsets(layout));
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(metrics);
        layout.gridPaddingTop = _u6dfu6e7u6e4u6e1u6df.ۥۣۡ۟(context, layoutHeight, layoutTopInset);
        layout.gridPaddingBottom = _u6dfu6e1u6e1u6e8u6e3._۟ۡ۟ۥۦ(layout,
                AnalyticsEventConstants.roundToInt(_u6e7u6dfu6e3u6e6._۟ۡۧۤۧ(PreferencesCipherHelper.preferencesOf(layout),
                _u6dfu6e5u6e4u6e7u6e8._۠ۧۢۦ(stringKey(), 698, 52, 1764), 1.0F)
                * _u6dfu6e2u6e0u6e2u6e3._۠۟ۨۧ(layout)));
        ItemRegistry registry = TakeoutModel.registryOf(layout);
        ArrayList items = _u6dfu6e3u6e0u6e3u6e6._ۣ۟ۢۡ۟(registry);
        // Items are visited from last to first.
        if (!MiscUtils.isEmpty(items)) {
            // The next index is computed before each item is placed, and the loop stops after
            // index 0. A list with one item is visited exactly once.
            int index = ViewHelper.size(items) - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    DispatchStringDecoder.place((LayoutItem) _u6dfu6e2u6e7u6e4u6e5._۟ۥۥۢۢ(items,
                            index), layout);
                    if (next < 0) {
                        break;
                    }
                    index = next;
                }
            }
        }
        // The items get their second pass only when placement changed the span count. That pass
        // also runs from the last item to the first.
        if (StringDecoder.spanCountOf(layout) != previousSpanCount) {
            TrialModel2.log(logger, TrialModel.decode(stringKey(), 750, 19, 3058), new Object[0]);
            ArrayList changedItems = _u6dfu6e3u6e0u6e3u6e6._ۣ۟ۢۡ۟(registry);
            if (!MiscUtils.isEmpty(changedItems)) {
                int index = ViewHelper.size(changedItems) - 1;
                if (index >= 0) {
                    while (true) {
                        int next = index - 1;
                        LayoutItem item = (LayoutItem) _u6dfu6e2u6e7u6e4u6e5._۟ۥۥۢۢ(changedItems,
                                index);
                        _u6dfu6e4u6e2u6e3u6df._۟۠ۧۦۧ(item);
                        _u6dfu6e6u6e1u6e7u6e6.ۦۣۦۣ(item);
                        if (next < 0) {
                            break;
                        }
                        index = next;
                    }
                }
            }
        }
        SearchToolbar searchToolbar = _u6e3u6e2u6dfu6e5._ۨۦۤ(this);
        _u6dfu6e7u6e7u6e2u6e5._ۧ۟ۧ۟(searchToolbar == null ? null : searchToolbar);
        _u6dfu6e6u6e0u6e2u6e4._۟ۦۣۧۡ(this);
        TileGrid tileGrid = _u6e0u6e4u6e8u6e1._ۣۤۡۦ(this);
        if (tileGrid == null) {
            tileGrid = null;
        }
        int gridTop = _u6e8u6e6u6e2u6e1._ۣ۠ۤۨ(tileGrid);
        HomeActivity gridActivity = _u6dfu6e1u6e3u6e6u6e6._ۤۨۥۥ(tileGrid);
        RecyclerView recyclerView = SourceStringDecoder.recyclerViewOf(tileGrid);
        // The grid is updated when any of its stored insets is stale or when the caller forces it.
        // Otherwise the scroll state is left untouched.
        if (gridTop != topInset || _u6dfu6e7u6e4u6e1u6df._۟۠۠ۨۥ(tileGrid) != bottomPadding || u6e5u6dfu6e0u6e3.ۥۦۣۤ(tileGrid) != startInset
                || MessageHelper.endInsetOf(tileGrid) != endInset || forceUpdate) {
            TrialModel2.log(logger, message, new Object[0]);
            TileLayoutManager layoutManager = _u6e8u6e6u6e2u6e3._ۣ۟ۥۣۡ(recyclerView);
            Integer firstVisible;
            if (layoutManager instanceof LinearLayoutManager) {
                int position = u6e6u6e4u6e7u6df._۠ۥۧۢ((LinearLayoutManager) layoutManager);
                firstVisible = _u6e4u6e1u6e2u6e8._ۣ۟ۤ۟۟(position);
                // A position of -1 means no item is visible, which is treated the same as having
                // no linear layout manager.
                if (position == -1) {
                    firstVisible = null;
                }
            } else {
                firstVisible = null;
            }
            // Remembers whether the list was scrolled to its first item before the update.
            int scrolledToTop = firstVisible == null || TrialModel.intValue(firstVisible) != 0 ? 0 : 1;
            // The new insets are stored before the collapsed check and the scroll restore, which
            // both run on the updated grid.
            tileGrid.topInset = topInset;
            tileGrid.contentBottom = bottomPadding;
            tileGrid.startInset = startInset;
            tileGrid.endInset = endInset;
            _u6e7u6e6u6e7u6e0._۟ۤۢ۟ۡ(tileGrid);
            boolean collapsed = TrialModel2.areEqual(_u6e2u6e7u6e6u6e5.ۥۢۡۢ(tileGrid), gridActivity);
            // The header margin and the refresh change only when the collapsed state flips. This
            // avoids a refresh when the state is unchanged.
            if (_u6dfu6e0u6e4u6e6u6df._۟ۦ۟ۨ(tileGrid) != collapsed) {
                tileGrid.collapsed = collapsed;
                tileGrid.headerMargin = collapsed ? _u6e7u6e8u6e2._ۡۥۤۨ(gridActivity, R.dimen.tile_grid_margin) : 0;
                ViewHelper.refresh(tileGrid);
            }
            // The list returns to position 0 only if it was already at the top before the update,
            // so a user who scrolled down keeps their place.
            if (scrolledToTop != 0 && _u6dfu6e1u6e7u6e2u6e1._ۣ۟ۥۦۣ(_u6dfu6e6u6dfu6e4u6e5._ۣ۟ۤۨ۠(tileGrid)) == 0) {
                _u6e2u6e8u6e8u6e4._ۣۣ۟ۦۨ(recyclerView, 0);
            }
        }
        ViewGroup group1 = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
        LocationHelper.prepare(group1 == null ? null : group1);
        ViewGroup group2 = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
        _u6dfu6dfu6e2u6e6u6e4._۟ۦۣۧۦ(group2 == null ? null : group2);
    }
}

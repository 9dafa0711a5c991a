package dralalio.launcher.ui;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os._u6e4u6e0u6e0u6e4;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import androidx.appcompat.view.menu._u6dfu6e4u6e1u6e7u6e3;
import androidx.browser.browseractions._u6dfu6e6u6e4u6dfu6df;
import androidx.core.content._u6dfu6e1u6e7u6e4;
import androidx.credentials.exceptions.restorecredential._u6dfu6e3u6e0u6e8u6e1;
import androidx.loader.app._u6dfu6e2u6e0u6e2u6e3;
import androidx.loader.app._u6e3u6e2u6dfu6e5;
import androidx.media3.extractor.flv._u6dfu6e6u6e8u6e4u6e7;
import androidx.work.impl._u6dfu6e2u6e6u6e8u6e5;
import androidx.work.u6e6u6e0u6e3;
import app.launcher.SearchToolbarController;
import core.ActivityListener;
import core.ActionDispatcher;
import app.launcher.FavoritesPaddingController;
import app.launcher.StateStore;
import app.launcher.AppDrawerListener;
import app.launcher.TermsManager;
import app.launcher.Network2;
import core.ReviewInfo;
import core.TrackingAware;
import dralalio.launcher.icon.icon_pack.anycons.ByteDecoder;
import dralalio.launcher.play_store.ViewHelper;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.search.web_suggestions.search_engines.SearchEnginesHelper;
import dralalio.launcher.widget.WidgetHelper;
import com.google.android.gms.auth.api.signin.internal._u6dfu6e7u6e7u6e2u6e5;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.cronet.dynamite._u6dfu6dfu6e7u6dfu6e2;
import com.google.android.libraries.identity.googleid.u6e5u6e1u6e5u6e5;
import com.google.android.material.bottomsheet.u6e6u6e2u6e3u6e2;
import com.google.android.material.search._u6dfu6e6u6e5u6e7u6e6;
import com.google.android.material.textfield._u6dfu6e4u6e4u6e6u6e0;
import com.google.android.material.theme._u6dfu6e1u6e1u6e8u6e3;
import com.google.android.material.transformation._u6e3u6e3u6e8u6df;
import com.google.android.play.core.review._u6dfu6e2u6e2u6e7u6e5;
import com.google.common.io._u6e3u6e8u6e5u6e5;
import com.google.firebase.abt.component._u6dfu6e4u6e2u6e3u6df;
import com.google.firebase.components._u6dfu6e6u6e5u6e8u6e2;
import com.google.firebase.ktx._u6e4u6e5u6e7u6e2;
import j$.time.format._u6dfu6e5u6e5u6e8u6e7;
import kotlin.io.path._u6dfu6e3u6e8u6e7u6e0;
import kotlinx.datetime._u6e7u6e3u6e8u6e3;
import okhttp3.internal.publicsuffix._u6e8u6e6;

/**
 * Home screen activity. It listens for global layout, view layout changes and shared preference
 * changes, and acts as an activity and app drawer listener.
 */
public final class HomeActivity extends ImmersiveModeActivity implements ViewTreeObserver.OnGlobalLayoutListener, ActivityListener, AppDrawerListener, SharedPreferences.OnSharedPreferenceChangeListener, View.OnLayoutChangeListener, TrackingAware {

    @Override // core.TrackingAware
    public final boolean isTrackingEnabled() {
        return false;
    }

    public final void closeAnimatedViews() {
        ViewGroup contentView = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
        if (contentView == null) {
            contentView = null;
        }
        // Walks the children from last to first, so a child removed during the loop does not shift
        // the indices of children not yet visited. With no children the count is 0 and the loop
        // does not run.
        for (int i = _u6dfu6e4u6e2u6e3u6df._۟ۥ۠۟ۤ(contentView) - 1; -1 < i; i--) {
            View childAt = _u6dfu6e1u6e7u6e4._۟۠ۢۧۢ(contentView, i);
            // Only close animation views are passed on; every other child is left alone.
            if (childAt instanceof CloseAppAnimationView) {
                _u6dfu6e2u6e2u6e7u6e5._۟ۢۡۧۦ((CloseAppAnimationView) childAt);
            }
        }
    }

    @Override
    public final void maybeShowReviewPrompt() {
        // The dispatcher is built only when the first check passes and the state lookup returns
        // null. Otherwise the method does nothing.
        if (_u6dfu6dfu6e7u6dfu6e2._۟ۥۣۤ۠((TermsManager) _u6e4u6e0u6e0u6e4._ۣ۟۟۠۠(_u6dfu6e6u6e5u6e8u6e2.ۦۣ۠ۢ(this))) && _u6dfu6e3u6e0u6e8u6e1._۟ۥۣۧۧ((StateStore) u6e6u6e0u6e3._ۨۢۧۡ(this)) == null) {
            ReviewInfo reviewInfo = (ReviewInfo) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this), _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(ReviewInfo.class), null, null);
            new ActionDispatcher(_u6dfu6e7u6e7u6e2u6e5._۟ۦۣۨ(reviewInfo), _u6dfu6e3u6e8u6e7u6e0._ۣۢۡۨ(reviewInfo), _u6e3u6e8u6e5u6e5._۟ۥۢۤۤ(reviewInfo), _u6dfu6e6u6e4u6dfu6df._ۣ۟ۡۡۢ(reviewInfo), _u6dfu6e4u6e4u6e6u6e0._ۡۢۥ۠(reviewInfo));
        }
    }

    public final void updateScrollbarInsets() {
        ScrollbarView scrollbarView = _u6e3u6e3u6e8u6df._۟ۡۥۨۦ(this);
        if (scrollbarView == null) {
            scrollbarView = null;
        }
        SearchToolbarController searchToolbarController = _u6e3u6e2u6dfu6e5._ۨۦۤ(this);
        if (searchToolbarController == null) {
            searchToolbarController = null;
        }
        Object bounds = null;
        // Bounds stay null unless both toolbar checks allow them, and null is then what reaches
        // setBounds.
        if (_u6dfu6e5u6e5u6e8u6e7._۟ۤۨۤۤ(searchToolbarController) && !_u6dfu6e6u6e5u6e7u6e6._ۢ۠ۥۤ(searchToolbarController)) {
            Network2 network = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
            if (network == null) {
                network = null;
            }
            int paddingTop = _u6dfu6e6u6e8u6e4u6e7._۟۟ۧۥ۟(ByteDecoder.getSpacing((FavoritesPaddingController) network));
            int bottomInset = u6e5u6e1u6e5u6e5._۟ۢۡۥۢ((FavoritesPaddingController) network);
            // The top offset is half the first padding value plus the spacing and the bottom
            // inset. Integer division truncates, so 201 gives 100. For example, 200 / 2 + 16 + 24
            // = 140.
            int height = (_u6e7u6e3u6e8u6e3._ۣ۟ۤۤۤ((FavoritesPaddingController) network) / 2) + paddingTop + bottomInset;
            ScrollbarView scrollbarView2 = _u6e3u6e3u6e8u6df._۟ۡۥۨۦ(this);
            if (scrollbarView2 == null) {
                scrollbarView2 = null;
            }
            int width = ViewHelper.getWidth(scrollbarView2);
            ScrollbarView scrollbarView3 = _u6e3u6e3u6e8u6df._۟ۡۥۨۦ(this);
            if (scrollbarView3 != null) {
                bounds = scrollbarView3;
            }
            // The rectangle starts at the left edge (0), with its top at the offset computed above
            // and its right edge at the scrollbar's width.
            bounds = new Rect(0, height, width, _u6dfu6e1u6e1u6e8u6e3._۠۠ۥۦ(bounds));
        }
        SearchEnginesHelper.setBounds(scrollbarView, bounds);
    }

    @Override
    public final void onAttachedToWindow() {
        _u6dfu6e4u6e1u6e7u6e3._۟ۢ۟۠ۦ(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Android requires the super call here; skipping it throws SuperNotCalledException. It
        // also runs before widgets are notified, so they see the updated configuration.
        super.onConfigurationChanged(configuration);
        WidgetHelper.notifyChanged(this, true);
    }
}

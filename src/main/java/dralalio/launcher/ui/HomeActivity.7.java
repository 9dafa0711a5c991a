package dralalio.launcher.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation._u6dfu6dfu6e2u6e6u6e4;
import androidx.core.content._u6e8u6e1u6e8;
import androidx.fragment.app._u6dfu6e6u6e6u6e4u6e0;
import androidx.loader.app._u6e3u6e2u6dfu6e5;
import androidx.media3.common._u6e1u6e0u6e2u6e3;
import androidx.media3.datasource.cronet.u6e6u6e8u6e1u6e4;
import androidx.media3.exoplayer.mediacodec._u6dfu6e6u6e3u6e1u6df;
import androidx.window.layout.adapter.sidecar.u6e5u6e1u6dfu6e3;
import core.BaseController;
import core.SearchBarBinding;
import core.InsetsImpl;
import core.SettingsListener;
import core.SettingsEvent;
import core.SearchController;
import core.InsetsState;
import core.InsetsChangeListener;
import core.SearchHost;
import core.PendingJob;
import core.InsetsSnapshot;
import core.InsetsProvider;
import core.ScreenState;
import app.launcher.SearchEditText;
import core.InsetsListener;
import dralalio.launcher.backend.application.model.StringDecoder;
import dralalio.launcher.backend.application.model.ViewHelper;
import dralalio.launcher.backend.takeout.model.TakeoutHelper;
import dralalio.launcher.fcm.MiscUtils;
import dralalio.launcher.notification.PreferencesCipherHelper;
import dralalio.launcher.shortcut.ShortcutHelper;
import dralalio.launcher.text.WallpaperPrefsHelper;
import dralalio.launcher.text.ViewUtils;
import dralalio.launcher.usage.survey.SurveyHelper;
import dralalio.launcher.weather.location.LocationPrefsHelper;
import dralalio.launcher.widget.WidgetHelper;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;
import com.google.android.datatransport.cct._u6dfu6e2u6e7u6e4u6e5;
import com.google.android.gms.common.data._u6dfu6e5u6e3u6e6u6e8;
import com.google.android.gms.common.internal.safeparcel._u6dfu6dfu6e8u6e3u6df;
import com.google.android.gms.common.server.response._u6e7u6dfu6e4;
import com.google.android.gms.fido.u2f.api.messagebased.u6e6u6e4u6e6u6e1;
import com.google.android.gms.internal.auth._u6dfu6e0u6e7u6e4u6e3;
import com.google.android.gms.location.u6e6u6e7u6e7u6e1;
import com.google.android.libraries.identity.googleid.u6e5u6e1u6e5u6e5;
import com.google.android.material.bottomsheet.u6e6u6e2u6e3u6e2;
import com.google.android.material.chip._u6e2u6e5u6e5;
import com.google.android.material.snackbar._u6dfu6e3u6e0u6e3u6e6;
import com.google.firebase.abt._u6dfu6e6u6e7u6e3u6e5;
import com.google.firebase.analytics._u6dfu6e7u6e5u6e6u6e5;
import com.google.firebase.analytics.connector.internal._u6e0u6e2u6dfu6e0;
import com.google.firebase.remoteconfig._u6dfu6e0u6e1u6e5u6df;
import com.google.gson._u6dfu6e2u6e5u6e1u6e6;
import j$.time.format._u6dfu6e5u6e5u6e8u6e7;
import j$.time.format._u6dfu6e7u6e5u6e3u6e8;
import java.util.ArrayList;
import kotlin.io._u6e2u6e4u6e7u6df;
import kotlin.io.path._u6dfu6e3u6e7u6e0;

import okhttp3.internal.connection._u6dfu6dfu6e3u6e2u6e7;

import org.chromium.net._u6dfu6e3u6e8u6e1u6e3;
import org.koin.core.error._u6e1u6e4u6e5;

/**
 * Reacts to settings, search, window insets and layout changes; the insets handling keeps a cached
 * copy of the last insets and layout mode on a shared state object.
 */
public final class HomeActivity extends BaseActivity2 implements ViewTreeObserver.OnGlobalLayoutListener, SettingsListener, SearchHost, SharedPreferences.OnSharedPreferenceChangeListener, View.OnLayoutChangeListener, InsetsListener {
    /**
     * Recomputes whether auto-hide should be on and acts only when the result differs from the
     * current value, so repeated calls with no change do nothing.
     */
    public final void updateWindowLayoutMode() {
        boolean z = false;
        if (WallpaperPrefsHelper.isEnabled(_u6dfu6e7u6e5u6e6u6e5._۟۠۟ۧ۠(this),
                _u6e8u6e1u6e8._ۣۣ۟۠ۨ(encodedStrings(), 769, 35, 942), false)) {
            SearchController searchController = _u6dfu6e6u6e7u6e3u6e5._۟ۦ۠(this);
            z = _u6e7u6dfu6e4._ۣ۟ۨۤۦ(_u6dfu6dfu6e8u6e3u6df._ۢۡۡۨ((BaseController) searchController));
        }
        // The first check is consulted only when its preference is enabled; otherwise, or when it
        // yields false, the second source decides.
        if (!z) {
            z = _u6dfu6e2u6e5u6e1u6e6._۟ۧۡۨۥ(this);
        }
        if (_u6dfu6e3u6e7u6e0._ۣۤۧ۟(this) == z) {
            return;
        }
        this.autoHideEnabled = z;
        // When auto-hide is turned off, any pending job is cleared so it cannot run after the mode
        // has changed.
        if (!z) {
            PendingJob job = ShortcutHelper.getJob(this);
            if (job != null) {
                u6e6u6e8u6e1u6e4._ۨۤۢۡ(job, null);
            }
        }
        okhttp3.internal.connection.u6e6u6e7u6e2u6e2._۠ۡۤۦ(this, z, 2);
    }

    @Override
    public final void onSettingsChanged(SettingsEvent event) {
        u6e5u6e1u6dfu6e3._۟ۦۥۤۥ(this);
    }

    @Override
    public final void startSearch(String initialQuery, boolean selectInitialQuery, Bundle appSearchData, boolean globalSearch) {
        // Whether search is already showing decides how the query is inserted: a fresh search bar
        // gets the text set directly, while an open one has its text replaced and the cursor moved
        // to the end.
        ScreenState screenState = _u6e0u6e2u6dfu6e0._۟ۦۨۥۤ(_u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this));
        boolean searchVisible = PreferencesCipherHelper.getRoot(screenState) == u6e6u6e4u6e6u6e1._ۢۨۥ۠();
        if (!searchVisible) {
            _u6dfu6e5u6e0u6e6u6e8._۟ۦۦۣۡ(_u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this));
        }
        // A null query only opens the search bar and leaves its text untouched.
        if (initialQuery != null) {
            if (!searchVisible) {
                SearchBarBinding findSearchController = _u6e3u6e2u6dfu6e5._ۨۦۤ(this);
                SearchEditText searchEditText = _u6dfu6e6u6e6u6e4u6e0._۟ۤۦۢۢ(findSearchController);
                _u6dfu6e6u6e3u6e1u6df._۟ۦۧ۟ۥ(searchEditText, initialQuery);
                // The cursor goes after the inserted text, e.g. a query of 5 characters puts it at
                // position 5.
                u6e6u6e7u6e7u6e1._۠ۥۤۡ(searchEditText, u6e5u6e1u6dfu6e3._ۨۦۨ(initialQuery));
                if (selectInitialQuery) {
                    _u6dfu6e3u6e8u6e1u6e3._۠ۦۦۤ(searchEditText);
                }
                return;
            }
            SearchBarBinding findSearchController2 = _u6e3u6e2u6dfu6e5._ۨۦۤ(this);
            SearchEditText searchEditText2 = _u6dfu6e6u6e6u6e4u6e0._۟ۤۦۢۢ(findSearchController2);
            SurveyHelper.setText(searchEditText2, initialQuery);
            Editable text = LocationPrefsHelper.getText(searchEditText2);
            // The text was just set, so a missing editable text is treated as a broken state
            // rather than an empty query.
            if (text == null) {
                throw new IllegalStateException(_u6dfu6dfu6e3u6e2u6e7._۟۠ۧۡ۠(encodedStrings(), 804, 24, 2006));
            }
            int length = u6e5u6e1u6e5u6e5._ۢ۠ۡۡ(text);
            u6e6u6e7u6e7u6e1._۠ۥۤۡ(searchEditText2, length);
            if (selectInitialQuery) {
                // select the query just placed at the end of the text
                _u6e2u6e4u6e7u6df._ۣۢ۠ۡ(searchEditText2, length - u6e5u6e1u6dfu6e3._ۨۦۨ(initialQuery), length);
            }
        }
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        // While the app drawer is visible the insets pass through unchanged and no cached state is
        // updated.
        if (MiscUtils.isAppDrawerVisible(this)) {
            return insets;
        }
        InsetsProvider provider = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
        InsetsState state = (InsetsState) provider;
        // The earlier insets are read before being overwritten so they can be compared below.
        InsetsSnapshot previousInsets = _u6dfu6e0u6e1u6e5u6df._۟۟۠۠ۡ(state);
        state.windowInsets = insets;
        InsetsImpl resources = _u6dfu6dfu6e2u6e6u6e4._۟ۢۨۧ۟(insets);
        state.preferences = u6e5u6e1u6dfu6e3.ۥۤۨۤ(resources, 135);
        int windowLayoutMode = StringDecoder.normalize(_u6e1u6e4u6e5._ۢ۠ۨۦ(resources, 8));
        // Listeners are notified only when the normalized layout mode actually changes.
        if (ViewUtils.getRegistry(state) != windowLayoutMode) {
            state.registry = windowLayoutMode;
            // notify the registered listeners, last one first
            ArrayList listeners = _u6dfu6e3u6e0u6e3u6e6._ۣ۟ۢۡ۟(TakeoutHelper.getObservers(state));
            if (!MiscUtils.isEmpty(listeners)) {
                // Walking from the end lets a listener remove itself during the loop without
                // skipping the next one.
                for (int size = ViewHelper.size(listeners) - 1; size >= 0; size--) {
                    _u6e2u6e5u6e5._ۧۧۡۨ((InsetsChangeListener) _u6dfu6e2u6e7u6e4u6e5._۟ۥۥۢۢ(listeners, size));
                }
            }
        }
        state.dispatcher = _u6dfu6e0u6e7u6e4u6e3._۟ۡۧ۟ۤ() ? _u6e1u6e4u6e5._ۢ۠ۨۦ(resources, 16) : _u6dfu6e5u6e5u6e8u6e7._ۣۣ۟۟ۢ();
        // Unhiding happens only when the new insets differ from the previous ones and the second
        // condition also holds.
        if (!_u6e1u6e0u6e2u6e3._۟ۧۢۥۡ(previousInsets, insets) && _u6dfu6e7u6e5u6e3u6e8._ۣۨ۟(this)) {
            WidgetHelper.setHidden(this, false);
        }
        return insets;
    }
}

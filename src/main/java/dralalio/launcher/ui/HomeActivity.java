package dralalio.launcher.ui;

import android.app._u6e4u6e2u6e1u6e8;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Picture;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation._u6dfu6dfu6e2u6e6u6e4;
import androidx.browser.browseractions._u6dfu6e6u6e0u6e2u6e4;
import androidx.coordinatorlayout.widget._u6dfu6e3u6e4u6e1;
import androidx.core.app._u6dfu6e4u6e6u6e7u6e2;
import androidx.core.content._u6dfu6dfu6e3u6e2u6e3;
import androidx.core.content._u6e8u6e1u6e8;
import androidx.credentials.exceptions.restorecredential._u6dfu6e3u6e0u6e8u6e1;
import androidx.emoji2.text._u6e3u6e0u6e5u6e8;
import androidx.fragment.app.strictmode._u6e3u6e7u6dfu6e6;
import androidx.media3.common._u6e1u6e0u6e2u6e3;
import androidx.media3.common._u6e7u6e5u6e7u6e0;
import androidx.media3.database._u6dfu6e6u6dfu6e8u6e1;
import androidx.media3.exoplayer.mediacodec._u6dfu6e4u6e5u6e1u6e5;
import androidx.media3.exoplayer.mediacodec._u6dfu6e6u6e3u6e1u6df;
import androidx.media3.exoplayer.source.preload._u6dfu6e2u6dfu6e1u6e5;
import androidx.recyclerview.widget._u6e3u6dfu6e0u6e3;
import androidx.window.area.reflectionguard._u6dfu6e1u6e3u6e1u6e3;
import androidx.window.reflection.u6e6u6e7u6e3u6e5;
import androidx.work._u6dfu6e0u6e7u6e3;
import androidx.work.u6e6u6e0u6e3;
import app.launcher.ActionDispatcher2;
import common.ActivityCallbacks;
import app.launcher.ActivityState;
import app.launcher.AppDrawerListener;
import app.launcher.AppDrawerPresenter;
import common.AppStateHolder;
import app.launcher.BackupRestorer;
import app.launcher.BaseTitleProvider;
import app.launcher.BlockCloseAnimationListener;
import app.launcher.CloseAppData;
import app.launcher.DeepLinkHandler;
import app.launcher.FavoritesPaddingController;
import app.launcher.Insets2;
import app.launcher.LauncherSetupCoroutine;
import app.launcher.LauncherTaskLambda2;
import app.launcher.ResultEmitter;
import common.ScreenListener;
import app.launcher.ScreenNavigator;
import common.ScrollLambda;
import app.launcher.ShortcutPopupPresenter;
import app.launcher.StateStore;
import app.launcher.ValueHolder2;
import app.launcher.WidgetStateStore;
import common.WindowInsetsHolder;

import dralalio.launcher.R;
import dralalio.launcher.analytics.StringHashHelper;
import dralalio.launcher.backend.account.model.AccountModelHelper;
import dralalio.launcher.backend.application.model.InsetsHelper;
import dralalio.launcher.backend.application.model.StringDecoder;
import dralalio.launcher.backend.purchase.stripe.model.IntentHelper;
import dralalio.launcher.backend.reward.model.SparseArrayHelper;
import dralalio.launcher.backend.trial.model.TrialModelHelper;
import dralalio.launcher.core.startup.StartupXorStringCodec;
import dralalio.launcher.icon.icon_pack.IconPackHelper;
import dralalio.launcher.icon.icon_pack.anycons.HomeActivityHelper;
import dralalio.launcher.icon.icon_pack.anycons.ViewHelper;
import dralalio.launcher.play_store.PlayStoreHelper;
import dralalio.launcher.settings.PaddingHelper;
import dralalio.launcher.text.WallpaperPrefsHelper;
import dralalio.launcher.themes.LayoutHelper;
import dralalio.launcher.theming.ThemeHelper;
import dralalio.launcher.theming.ThemeHelper2;
import dralalio.launcher.theming.wallpapers.TextCodec;
import dralalio.launcher.weather.location.LocationHelper;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;
import com.android.billingclient.api._u6dfu6e4u6dfu6e7u6e3;
import com.android.billingclient.api._u6e3u6e1u6e8u6e3;
import com.google.android.gms.auth.api.signin.internal._u6dfu6e7u6e7u6e2u6e5;
import com.google.android.gms.common.data._u6dfu6e5u6e3u6e6u6e8;
import com.google.android.gms.common.data._u6e0u6e4u6e8u6e1;
import com.google.android.gms.common.server.response._u6e7u6dfu6e4;
import com.google.android.gms.common.util._u6e0u6e1u6e0u6e3;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite._u6dfu6e4u6e4u6e7u6e2;
import com.google.android.gms.internal.auth._u6dfu6e0u6e7u6e4u6e3;
import com.google.android.gms.internal.auth._u6dfu6e2u6dfu6e8u6e8;
import com.google.android.gms.location._u6dfu6e0u6e1u6e0u6e8;
import com.google.android.gms.tasks._u6e4u6dfu6e2u6e0;
import com.google.android.material.search._u6dfu6e4u6e0u6e5u6e7;
import com.google.android.material.search._u6dfu6e6u6e5u6e7u6e6;
import com.google.android.material.snackbar._u6dfu6e3u6e0u6e3u6e6;
import com.google.android.material.switchmaterial._u6dfu6e2u6e1u6dfu6e8;
import com.google.android.material.transformation._u6e3u6e3u6e8u6df;
import com.google.android.play.core.appupdate.internal._u6dfu6dfu6e6u6e8u6e6;
import com.google.android.play.core.install._u6dfu6e0u6e7u6e6u6e6;
import com.google.common.base._u6dfu6e0u6e1u6e3u6e5;
import com.google.common.base._u6dfu6e0u6e6u6e0u6e3;
import com.google.common.base._u6dfu6e5u6e8u6e7u6e1;
import com.google.common.cache._u6dfu6dfu6e2u6e7u6e1;
import com.google.common.collect._u6dfu6e5u6e0u6e1u6e4;
import com.google.common.io._u6dfu6e3u6e1u6dfu6e8;
import com.google.firebase.abt._u6dfu6e6u6e7u6e3u6e5;
import com.google.firebase.analytics.connector.internal._u6e0u6e2u6dfu6e0;
import com.google.firebase.components._u6dfu6e4u6e3u6e8u6e7;
import com.google.firebase.components._u6dfu6e6u6e5u6e8u6e2;
import com.google.firebase.ktx._u6e4u6e5u6e7u6e2;
import com.google.firebase.messaging._u6dfu6dfu6e0u6e7u6e1;
import com.google.firebase.messaging.ktx._u6dfu6dfu6e2u6e3u6e1;
import com.google.firebase.provider._u6e2u6e2u6e8u6e2;
import com.google.firebase.remoteconfig._u6dfu6e0u6e1u6e5u6df;
import com.google.firebase.remoteconfig.internal._u6dfu6e1u6e6u6e7u6e4;
import com.google.firebase.remoteconfig.ktx._u6dfu6e0u6e0u6e6u6e3;
import j$.time.format._u6dfu6e5u6e5u6e8u6e7;
import j$.time.format._u6e8u6e6u6e2u6e3;
import java.util.Set;

import kotlin._u6e0u6e1u6dfu6e4;
import kotlin._u6e0u6e5u6e0;
import kotlinx.coroutines.channels._u6dfu6e0u6e4u6e1u6e6;
import kotlinx.datetime._u6e0u6e3u6e2u6e7;
import kotlinx.datetime.internal.format.parser._u6e2u6e4u6e2u6e1;
import kotlinx.serialization._u6dfu6dfu6e7u6e0u6e2;
import kotlinx.serialization.u6e5u6e6u6e6u6e7;
import okhttp3.internal.publicsuffix.u6e5u6e1u6e7u6e5;
import org.koin.core.error._u6e1u6e4u6e5;

public final class HomeActivity extends BaseActivity2 implements ViewTreeObserver.OnGlobalLayoutListener,
        ScreenListener, AppDrawerListener, SharedPreferences.OnSharedPreferenceChangeListener,
        View.OnLayoutChangeListener, ActivityCallbacks {

    /**
     * Routes an incoming intent by its action. Each branch first compares the action's hash and
     * then confirms with a full string comparison, so a hash collision alone never selects a
     * branch. A null action does nothing. isActivityRecreation suppresses the close animation and
     * the home-press handling, so a recreated activity does not replay them for an intent it has
     * already seen.
     */
    public final void handleIntent(Intent intent, boolean isActivityRecreation) {
        String action = IntentHelper.action(intent);
        if (action != null) {
            int hashCode = StringHashHelper.hash(action);
            // The hash tests are nested as inequalities: an action whose hash matches none of the
            // three values falls through without a string comparison.
            if (hashCode != -1173447682) {
                if (hashCode != -1173171990) {
                    if (hashCode == 113752629 && _u6dfu6e6u6e5u6e8u6e2.ۦۥۦۤ(action,
                            _u6e2u6e2u6e8u6e2._۠ۤۢۢ(stringTable(), 47, 30, 1202))) {
                        ScreenNavigator navigator = _u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this);
                        AppDrawerPresenter drawerPresenter = _u6dfu6e4u6e6u6e7u6e2._۟۠ۥ۟ۨ(navigator);
                        _u6e4u6e2u6e1u6e8._۟ۢۦ۟ۨ(navigator, drawerPresenter);
                    }
                } else if (_u6dfu6e6u6e5u6e8u6e2.ۦۥۦۤ(action,
                        _u6dfu6e6u6e3u6e1u6df._ۨۥۣ۟(stringTable(), 77, 26, 2423))) {
                    // The component may be null. The null check keeps the comparison from
                    // dereferencing it, and a null component takes the else branch.
                    ComponentName componentName = _u6dfu6e6u6dfu6e8u6e1._۟۟۠۟ۥ(intent);
                    if (_u6e1u6e0u6e2u6e3._۟ۧۢۥۡ(componentName != null ? _u6e2u6e4u6e2u6e1._ۨۢۧۦ(componentName) : null,
                            AccountModelHelper.key(stringTable(), 103, 14, 1237))) {
                        // Both component branches need a data Uri and silently ignore the intent
                        // without one.
                        Uri uri = ThemeHelper.uriOf(intent);
                        if (uri != null) {
                            WidgetStateStore widgetStore = _u6dfu6e2u6dfu6e1u6e5._ۣۥ۟ۦ(this);
                            // The cast assumes the object returned for widget state also
                            // implements BackupRestorer. If it does not, a ClassCastException is
                            // thrown here.
                            BackupRestorer restorer = (BackupRestorer) widgetStore;
                            // The restore runs as a launched coroutine task, so handleIntent
                            // returns before the restore finishes.
                            _u6e0u6e5u6e0._۟ۨۨۨ(_u6e7u6e5u6e7u6e0.ۥۣۤۨ(restorer), null, 0,
                                    new LauncherTaskLambda2(restorer, uri, null, 7), 3);
                        }
                    } else {
                        Uri uri = ThemeHelper.uriOf(intent);
                        if (uri != null) {
                            DeepLinkHandler linkHandler = _u6dfu6e3u6e0u6e8u6e1._ۣ۟ۡۡۨ(this);
                            _u6dfu6dfu6e6u6e8u6e6._ۣ۟ۧۤۧ(linkHandler, uri);
                        }
                    }
                }
            } else if (_u6dfu6e6u6e5u6e8u6e2.ۦۥۦۤ(action, _u6e3u6e1u6e8u6e3._۟ۥۡ۟ۡ(stringTable(), 117, 26, 410))
                    && !_u6dfu6e3u6e4u6e1._۠ۦۧۡ(intent, _u6e0u6e3u6e2u6e7.ۥ۠ۨۦ(stringTable(), 143, 30, 1958),
                    false)) {
                // The close animation only runs for a fresh intent and only when the condition and
                // the listener check both pass. The category handling below runs either way.
                if (!isActivityRecreation && _u6dfu6dfu6e2u6e7u6e1._ۣۣ۟۠ۨ()) {
                    BlockCloseAnimationListener blockListener = _u6dfu6dfu6e7u6e0u6e2._ۤ۠ۦ۠(this);
                    if (_u6dfu6e7u6e7u6e2u6e5._۟۠ۧ(blockListener)) {
                        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(_u6dfu6e4u6e4u6e7u6e2._ۡۢۦ۠());
                        CloseAppData closeAppData = _u6dfu6e2u6e1u6dfu6e8._ۢۡۤۥ(intent);
                        // Without close data there is nothing to animate, so no view is taken from
                        // the pool or inflated.
                        if (closeAppData != null) {
                            HomeActivityHelper.prepareCloseAnimation(this);
                            _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(_u6dfu6e6u6e7u6e3u6e5._۟ۥۢۡ۟());
                            ViewGroup root = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
                            SparseArray viewPools = (SparseArray) _u6dfu6e0u6e1u6e0u6e8.ۦۢۧۨ(_u6e3u6dfu6e0u6e3._ۢۨۥۤ(this));
                            ValueHolder2 pool = (ValueHolder2) SparseArrayHelper.get(viewPools,
                                    R.layout.close_app_animation_view);
                            // The pool for this layout is created lazily and registered in the
                            // sparse array under the layout id, so later intents reuse the same
                            // pool.
                            if (pool == null) {
                                pool = new ValueHolder2();
                                _u6e0u6e1u6dfu6e4._۟ۡۦۥ۠(viewPools, R.layout.close_app_animation_view, pool);
                            }
                            // Reuse the last pooled view if there is one, else inflate a new one
                            int count = _u6dfu6e3u6e1u6dfu6e8._۟۠ۡۢ۠(pool);
                            View view;
                            // The pool works as a stack. With count 3, count becomes 2 and
                            // views[2] is taken. The slot is then nulled so the array holds no
                            // second reference to a view that is now in use.
                            if (count > 0) {
                                int last = count - 1;
                                pool.count = last;
                                View[] views = u6e5u6e6u6e6u6e7._ۢۡ۠ۨ(pool);
                                view = views[last];
                                views[last] = null;
                            } else {
                                // The view is inflated against root only for layout params (attach
                                // is false). It is attached explicitly further down.
                                view = LayoutHelper.inflate(_u6dfu6e2u6dfu6e8u6e8._ۣۤۢۢ(this),
                                        R.layout.close_app_animation_view, root, false);
                            }
                            CloseAppAnimationView closeAppAnimationView = (CloseAppAnimationView) view;
                            // The activity and close data must be set before the picture is
                            // prepared and the view is attached, because the animation reads them
                            // from the view.
                            closeAppAnimationView.activity = this;
                            closeAppAnimationView.closeAppData = closeAppData;
                            Picture picture = _u6dfu6e0u6e4u6e1u6e6._ۡۧۧۦ(closeAppAnimationView);
                            // The picture is given a 1 by 1 size before use.
                            _u6dfu6e0u6e7u6e3._ۨۥۨۢ(picture, 1, 1);
                            _u6dfu6e5u6e8u6e7u6e1._ۣ۟۠ۦۨ(picture);
                            HomeActivity activity = _u6e8u6e1u6e8._ۤ۟۟۠(closeAppAnimationView);
                            ViewGroup activityRoot = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(activity);
                            // The view is added through the activity read back from the view
                            // itself, then detached through this activity's root. The order is add
                            // first, then detach.
                            ViewHelper.addView(activityRoot, closeAppAnimationView);
                            ViewGroup homeRoot = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
                            ViewHelper.detachView(homeRoot, closeAppAnimationView);
                            // The job is stored on the view so the running animation stays
                            // reachable from it.
                            closeAppAnimationView.animationJob = _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this),
                                    null, 0, new LauncherSetupCoroutine(closeAppAnimationView, null, 18), 3);
                        }
                    }
                }
                // Category sets are checked independently of the action branch above. A null set
                // skips all category handling.
                Set categories = TextCodec.actionsOf(intent);
                if (categories != null) {
                    if (_u6dfu6e1u6e6u6e7u6e4._ۨۨۧۧ(categories, StringDecoder.key(stringTable(), 173, 28, 996))) {
                        // On recreation the home-category handling is skipped entirely, so no
                        // snap-back or hint logic runs twice.
                        if (!isActivityRecreation) {
                            BaseTitleProvider titleProvider = _u6dfu6e3u6e0u6e8u6e1._۟ۥۣۧۧ((StateStore) u6e6u6e0u6e3._ۨۢۧۡ(this));
                            // Handling continues when there is no title provider, or when the
                            // provider passes the check.
                            if (titleProvider == null || _u6dfu6e4u6dfu6e7u6e3._۟۟ۤۢ(titleProvider)) {
                                RubberBandLayout layout = _u6e3u6e3u6e8u6df._۟ۡۥۨۦ(this);
                                // The current offset is stored on the layout and also used as the
                                // spring's start value. For example, an offset of 120 animates
                                // from 120 toward 0.
                                float offset = layout.offset = ThemeHelper2.offsetOf(layout);
                                ResultEmitter spring = _u6dfu6e5u6e0u6e1u6e4._۟ۧۦۥ۠(layout);
                                spring.target = 0.0F;
                                spring.value = offset;
                                // The spring is marked running before it is started so the start
                                // call sees a live animation.
                                spring.running = true;
                                _u6dfu6dfu6e0u6e7u6e1.ۦۣۥۥ(spring);
                                _u6dfu6dfu6e2u6e6u6e4._۟ۦۣۧۦ(layout);
                                ActivityState state = _u6dfu6e4u6e3u6e8u6e7._۟ۦۣ۟ۧ(this);
                                AppStateHolder holder = _u6e3u6e7u6dfu6e6._۟۟ۡۧ۠(state);
                                SharedPreferences preferences = StartupXorStringCodec.preferencesOf(state);
                                ScreenNavigator navigator = _u6dfu6e0u6e6u6e0u6e3._ۡۤۧۦ(state);
                                long now = _u6dfu6dfu6e3u6e2u6e3.ۥۧۤۤ();
                                // The 100 passed with now is the threshold for this time check.
                                // The block continues if either condition holds.
                                if (_u6dfu6e6u6e5u6e8u6e2._ۣۢۦۣ(state)
                                        || _u6e0u6e1u6e0u6e3._ۣۣۡۤ(_u6e4u6dfu6e2u6e0.ۦۣ۟ۤ(state), 100L, now)) {
                                    TrialModelHelper.log(_u6dfu6e6u6e0u6e2u6e4._۟ۧۦۣ۠(),
                                            PlayStoreHelper.key(stringTable(), 201, 19, 3275), new Object[0]);
                                    // The state is updated only if at least one of the two 700
                                    // checks fails. In that case lastCheckTime is stamped with now
                                    // before any branching, so it is recorded even on paths that
                                    // return early.
                                    if (!_u6e0u6e1u6e0u6e3._ۣۣۡۤ(_u6dfu6e1u6e3u6e1u6e3._ۣۣ۠ۨ(), 700L, now)
                                            || !_u6e0u6e1u6e0u6e3._ۣۣۡۤ(_u6e8u6e6u6e2u6e3._ۡۡۡۦ(state), 700L, now)) {
                                        state.lastCheckTime = now;
                                        if (!_u6e0u6e1u6e0u6e3._ۣۣۡۤ(_u6dfu6e1u6e3u6e1u6e3._ۣۣ۠ۨ(), 700L, now)) {
                                            // This branch runs only when the navigator's value
                                            // equals the expected constant and the preference is
                                            // true. A missing preference counts as true.
                                            if (_u6dfu6e0u6e7u6e6u6e6._ۤۡۤۥ(navigator)
                                                    == _u6dfu6e4u6e0u6e5u6e7._ۣ۟ۡۦۤ()
                                                    && WallpaperPrefsHelper.getBoolean(preferences,
                                                    u6e5u6e1u6e7u6e5.ۥ۟ۡۨ(stringTable(), 220, 31, 3131), true)) {
                                                BaseTitleProvider topTitle = _u6dfu6e3u6e0u6e8u6e1._۟ۥۣۧۧ((StateStore) u6e5u6e6u6e6u6e7.ۥۡ۠ۦ(_u6dfu6e0u6e1u6e0u6e8.ۥۤۡ(state)));
                                                // It proceeds only when the top provider is not a
                                                // shortcut popup and the holder has no provider of
                                                // its own. Otherwise control falls through to the
                                                // state update at the end.
                                                if ((topTitle instanceof ShortcutPopupPresenter
                                                        ? (ShortcutPopupPresenter) topTitle : null) == null
                                                        && _u6dfu6e3u6e0u6e8u6e1._۟ۥۣۧۧ((StateStore) holder)
                                                        == null) {
                                                    if (_u6e0u6e4u6e8u6e1._ۣ۟ۢ۠ۥ(state)) {
                                                        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(_u6dfu6e6u6e5u6e7u6e6._۟ۢۨۢۥ());
                                                        if (_u6dfu6e0u6e1u6e3u6e5._۠ۨۧۤ(_u6dfu6dfu6e2u6e3u6e1._ۢۥ۟ۦ(stringTable(),
                                                                251, 7, 2411))) {
                                                            // The cast assumes the favorites object is a
                                                            // FavoritesPaddingController.
                                                            FavoritesPaddingController favorites = (FavoritesPaddingController) IconPackHelper.favoritesOf(state);
                                                            if (_u6dfu6e0u6e7u6e4u6e3._۟ۡۧ۟ۤ()) {
                                                                Insets2 padding = PaddingHelper.insetsOf(favorites);
                                                                // The inset comparison only matters when at least
                                                                // one padding value is nonzero.
                                                                if (_u6dfu6e4u6e5u6e1u6e5.ۦ۟۠ۡ(padding) != 0
                                                                        || _u6dfu6e3u6e0u6e3u6e6._۟ۦۢۧۧ(padding) != 0) {
                                                                    WindowInsetsHolder insetsHolder = _u6dfu6e0u6e1u6e5u6df._۟۟۠۠ۡ(favorites);
                                                                    Insets2 limit;
                                                                    // When there is no insets holder or no limit can be
                                                                    // derived from it, a fallback limit is used, so the
                                                                    // top comparison below always has a value.
                                                                    if (insetsHolder == null
                                                                            || (limit = _u6e1u6e4u6e5._ۢ۠ۨۦ(_u6dfu6dfu6e2u6e6u6e4._۟ۢۨۧ۟(insetsHolder),
                                                                            2)) == null) {
                                                                        limit = _u6dfu6e5u6e5u6e8u6e7._ۣۣ۟۟ۢ();
                                                                    }
                                                                    // If the favorites' top padding exceeds the limit,
                                                                    // the action is posted to the holder and the method
                                                                    // returns. In that case hintPending and the
                                                                    // preference stay unchanged, so the hint can be
                                                                    // retried later.
                                                                    if (InsetsHelper.top(PaddingHelper.insetsOf(favorites))
                                                                            > InsetsHelper.top(limit)) {
                                                                        LocationHelper.post(holder,
                                                                                new ActionDispatcher2(24, state));
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Clearing the in-memory flag and writing false to
                                                        // the preference together keep memory and storage in
                                                        // agreement.
                                                        state.hintPending = false;
                                                        _u6e7u6dfu6e4._۟ۤ۠ۥۡ(preferences,
                                                                u6e6u6e7u6e3u6e5._۟۟ۨ۠ۢ(stringTable(), 258, 57,
                                                                1252), false);
                                                        return;
                                                    }
                                                    // When the check at the top of this block fails, the
                                                    // navigator action runs instead and the method
                                                    // returns.
                                                    _u6dfu6e5u6e0u6e6u6e8._۟ۦۦۣۡ(navigator);
                                                    return;
                                                }
                                            }
                                            // This line is reached only when the preceding checks
                                            // did not end in a return.
                                            _u6dfu6e0u6e0u6e6u6e3._ۤۡۤ(state, true);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (_u6dfu6e1u6e6u6e7u6e4._ۨۨۧۧ(categories,
                            _u6e0u6e2u6dfu6e0.ۥۢۦ۟(stringTable(), 315, 32, 1029))) {
                        // The second category branch launches a scroll task as a coroutine and
                        // does not wait for it.
                        _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this), null, 0,
                                new ScrollLambda(this, null, 0), 3);
                    }
                }
            }
        }
    }
}

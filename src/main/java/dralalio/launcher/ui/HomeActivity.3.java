package dralalio.launcher.ui;

import android.app._u6e4u6e2u6e1u6e8;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os._u6e4u6e0u6e0u6e4;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import androidx.annotation._u6dfu6e2u6e0u6e1u6e7;
import androidx.appcompat.app._u6dfu6e0u6e8u6e6u6e1;
import androidx.browser.browseractions._u6dfu6e6u6e0u6e2u6e4;
import androidx.constraintlayout.core.parser._u6e0u6e5u6e5u6e6;
import androidx.constraintlayout.core.parser.u6e6u6e3u6e7u6e2;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget._u6dfu6e3u6e4u6e1;
import androidx.core.app._u6dfu6dfu6e8u6dfu6e4;
import androidx.core.graphics.drawable._u6dfu6e7u6e0u6e1u6df;
import androidx.core.graphics.drawable._u6e2u6e8u6e8u6e4;
import androidx.core.graphics.drawable._u6e7u6dfu6e0u6e1;
import androidx.core.net._u6e4u6e1u6e2u6e8;
import androidx.credentials.internal._u6dfu6e2u6e6u6e6;
import androidx.credentials.playservices._u6e3u6e1u6e1u6df;
import androidx.emoji2.text._u6e3u6e0u6e5u6e8;
import androidx.loader.app._u6dfu6e2u6e0u6e2u6e3;
import androidx.media3.common.util._u6e3u6e4u6e2u6e6;
import androidx.media3.exoplayer._u6dfu6e2u6e1u6e8u6df;
import androidx.media3.exoplayer._u6dfu6e2u6e3u6e1u6e6;
import androidx.media3.exoplayer.mediacodec._u6dfu6e4u6e5u6e1u6e5;
import androidx.media3.exoplayer.mediacodec._u6e3u6e0u6e3u6e2;
import androidx.media3.exoplayer.source.ads._u6e8u6e7u6e6u6e1;
import androidx.media3.exoplayer.source.preload._u6dfu6e2u6dfu6e1u6e5;
import androidx.media3.extractor.flv._u6dfu6e6u6e8u6e4u6e7;
import androidx.media3.extractor.text._u6dfu6e4u6e3u6e6u6e1;
import androidx.profileinstaller._u6dfu6e3u6dfu6e2u6e8;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget._u6e3u6dfu6e0u6e3;
import androidx.startup._u6dfu6e6u6e3u6e3;
import androidx.window.layout.adapter.sidecar.u6e5u6e1u6dfu6e3;
import androidx.work._u6e4u6e5u6e3u6e0;
import androidx.work.impl._u6dfu6e2u6e6u6e8u6e5;
import androidx.work.impl.foreground._u6e3u6e8u6dfu6e2;
import androidx.work.impl.foreground.u6e6u6e1;
import androidx.work.impl.u6e6u6e7u6e1u6e6;
import androidx.work.impl.utils._u6e2u6e2u6e7u6e5;
import androidx.work.impl.workers._u6e1u6e1u6e5u6e6;
import app.launcher.AccountRepository;
import app.launcher.ActionDispatcher;
import app.launcher.ActivityDependencies;
import app.launcher.ActivityScope;
import app.launcher.ActivityState;
import app.launcher.AlphabetScrollController;
import app.launcher.AppUsageTracker;
import app.launcher.BackgroundTask;
import app.launcher.BadgeController;
import app.launcher.BadgeManager;
import app.launcher.BadgeRenderer;
import app.launcher.BlockCloseAnimationListener;
import app.launcher.CalendarEventSource;
import app.launcher.CalendarRepository;
import app.launcher.CalendarSource;
import app.launcher.CollectCoroutine;
import app.launcher.DeepLinkDependencies;
import app.launcher.DeepLinkHandler;
import app.launcher.DefaultDeviceProfile;
import app.launcher.DefaultSystemServices;
import app.launcher.DeviceProfile;
import app.launcher.DialogActionHandler;
import app.launcher.DialogPresenter;
import app.launcher.ErrorParser;
import app.launcher.FabClickListener;
import app.launcher.FabLongClickListener;
import app.launcher.FabThemeAction;
import app.launcher.ForwardingTouchListener;
import app.launcher.GestureState;
import app.launcher.GroupSettings;
import app.launcher.GroupsHeaderState;
import app.launcher.GroupsOverlayView;
import app.launcher.GroupsStateObserver;
import app.launcher.GroupsViewModel;
import app.launcher.HomeCallbacks;
import app.launcher.HomeCoroutine;
import app.launcher.HomeGestureListener;
import app.launcher.HomeHost;
import app.launcher.HomeLayoutConfig;
import app.launcher.HomeSettingsCallback;
import app.launcher.HomeViewModel;
import app.launcher.HostWrapper;
import app.launcher.IconPackManager;
import app.launcher.IconSizeManager;
import app.launcher.InviteAcceptor;
import app.launcher.LaunchListener;
import app.launcher.LayoutFlags;
import app.launcher.ListHolder;
import app.launcher.Listener;
import app.launcher.Lock;
import app.launcher.MediaSessionMonitor;
import app.launcher.MorningModeController;
import app.launcher.NewYearConfig;
import app.launcher.NotificationListenerState;
import app.launcher.ObservableSource;
import app.launcher.ObserverWrapper;
import app.launcher.OverlayLayoutParams;
import app.launcher.PurchaseRepository;
import app.launcher.RequestState;
import app.launcher.ScreenState;
import app.launcher.SearchPanel;
import app.launcher.SearchPanelController;
import app.launcher.SearchToolbarController;
import app.launcher.SearchToolbarDependencies;
import app.launcher.SectionScrollbarController;
import app.launcher.ServiceFactory;
import app.launcher.ShortcutLaunchCoroutine;
import app.launcher.ShortcutRepository;
import app.launcher.StatusController;
import app.launcher.SystemServices;
import app.launcher.ThemeCallback;
import app.launcher.ThemeHolder;
import app.launcher.ThemeViewModel;
import app.launcher.TintAction;
import app.launcher.UpdateChecker;
import app.launcher.UsageBreakerSurvey;
import app.launcher.UsageCollector;
import app.launcher.WallpaperLauncher;
import app.launcher.WallpaperObserver;
import app.launcher.WallpaperRepository;
import app.launcher.WeatherRepository;
import app.launcher.WebSuggestionSettings;
import app.launcher.WellbeingTipsController;
import app.launcher.WidgetHostManager;
import app.launcher.WidgetStateStore;

import dralalio.launcher.R;
import dralalio.launcher.backend.account.model.AccountModelHelper;
import dralalio.launcher.backend.account.play.model.PlayAccountHelper;
import dralalio.launcher.backend.account.play.model.PlayAccountStateHelper;
import dralalio.launcher.backend.application.ApplicationHelper;
import dralalio.launcher.backend.application.model.ViewHelper;
import dralalio.launcher.backend.purchase.stripe.model.StripeModelHelper;
import dralalio.launcher.backend.reward.model.RewardModelFlags;
import dralalio.launcher.backend.takeout.model.TakeoutModelHelper;
import dralalio.launcher.backend.trial.model.TrialModelLogger;
import dralalio.launcher.core.startup.StartupXorStringCodec;
import dralalio.launcher.fcm.MiscUtils;
import dralalio.launcher.icon.anycon_voting.ResourceUtils;
import dralalio.launcher.icon.icon_pack.anycons.CryptoHelper;
import dralalio.launcher.icon.icon_pack.anycons.ByteDecoder;
import dralalio.launcher.icon.icon_pack.anycons.ViewHelper2;
import dralalio.launcher.icon.icon_pack.anycons.PreferenceHelper;
import dralalio.launcher.icon.icon_pack.custom_icon.ThemeResourceHelper;
import dralalio.launcher.invite.LiveDataFlagHelper;
import dralalio.launcher.niagarald.NiagaraHelper;
import dralalio.launcher.niagarald.NiagaraStateHelper;
import dralalio.launcher.notification.TextCipherHelper;
import dralalio.launcher.play_store.ViewHelper3;
import dralalio.launcher.purchase.ui.EncodedStringUtil;
import dralalio.launcher.savesystem.SaveCipherHelper;
import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.search.web_suggestions.search_engines.SearchEngineHelper;
import dralalio.launcher.text.WallpaperPrefsHelper;
import dralalio.launcher.text.ViewUtils;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.usage.stats.StatsTextDecoder;
import dralalio.launcher.weather.location.LocationHelper;
import dralalio.launcher.weather.location.LocationStateHelper;

import com.airbnb.lottie._u6dfu6e4u6e5u6e5u6df;
import com.auth0.android.jwt._u6dfu6e1u6e0u6e3u6e2;
import com.auth0.android.jwt._u6dfu6e2u6e4u6e5u6e5;
import com.ezylang.evalex.operators._u6e0u6e0u6e7u6e0;
import com.ezylang.evalex.parser._u6dfu6e5u6e2u6e1u6e7;
import com.ezylang.evalex.parser._u6e0u6dfu6dfu6e2;
import com.google.android.datatransport.cct._u6dfu6e2u6e7u6e4u6e5;
import com.google.android.datatransport.cct._u6dfu6e7u6e7u6e1u6e1;
import com.google.android.gms.auth.api.signin._u6dfu6e7u6e5u6e4u6e7;
import com.google.android.gms.auth.api.signin.internal._u6dfu6e7u6e7u6e2u6e5;
import com.google.android.gms.cloudmessaging._u6dfu6e4u6e2u6e1u6e8;
import com.google.android.gms.common.api.internal._u6dfu6e2u6dfu6e2u6e6;
import com.google.android.gms.common.api.internal._u6e2u6e1u6e8u6e1;
import com.google.android.gms.common.data._u6dfu6e4u6e5u6e0u6e8;
import com.google.android.gms.common.data._u6dfu6e5u6e3u6e6u6e8;
import com.google.android.gms.common.internal._u6e8u6e6u6e4u6e2;
import com.google.android.gms.common.internal.safeparcel._u6dfu6dfu6e8u6e3u6df;
import com.google.android.gms.common.internal.safeparcel._u6dfu6e0u6e6u6e5u6e6;
import com.google.android.gms.common.server.response._u6e4u6e8u6e5u6e3;
import com.google.android.gms.common.util._u6dfu6e1u6e5u6e0u6df;
import com.google.android.gms.common.util._u6dfu6e6u6e7u6dfu6df;
import com.google.android.gms.dynamic._u6dfu6e1u6e3u6e2u6e3;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.cronet.dynamite._u6e7u6e6u6e6u6e7;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite._u6dfu6e4u6e4u6e7u6e2;
import com.google.android.gms.fido.u2f.api.common.u6e6u6e8u6df;
import com.google.android.gms.internal.auth._u6dfu6e0u6e7u6e4u6e3;
import com.google.android.gms.internal.common._u6dfu6e7u6e0u6e2u6e5;
import com.google.android.gms.internal.fido._u6e3u6e5u6e6u6df;
import com.google.android.gms.internal.stats._u6e0u6e0u6e6u6df;
import com.google.android.gms.location._u6e0u6e4u6e2u6e4;
import com.google.android.gms.location._u6e3u6e1u6e8;
import com.google.android.gms.location.u6e6u6e7u6e7u6e1;
import com.google.android.libraries.identity.googleid._u6dfu6dfu6e6u6dfu6e1;
import com.google.android.libraries.identity.googleid._u6e7u6e2u6e7u6e2;
import com.google.android.libraries.identity.googleid.u6e5u6e1u6e5u6e5;
import com.google.android.material.bottomsheet.u6e6u6e2u6e3u6e2;
import com.google.android.material.card._u6dfu6e5u6e1u6e0u6e0;
import com.google.android.material.carousel._u6dfu6e1u6e0u6e4u6e8;
import com.google.android.material.carousel._u6dfu6e7u6e3u6e8u6e1;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton._u6dfu6e6u6e5u6e4u6e4;
import com.google.android.material.search._u6dfu6e4u6e0u6e5u6e7;
import com.google.android.material.search._u6dfu6e6u6e5u6e7u6e6;
import com.google.android.material.snackbar._u6dfu6e3u6e0u6e3u6e6;
import com.google.android.material.switchmaterial._u6dfu6e3u6e6u6e1u6e1;
import com.google.android.material.theme._u6dfu6e1u6e1u6e8u6e3;
import com.google.android.material.transformation._u6e3u6e3u6e8u6df;
import com.google.android.play.core.appupdate.internal._u6dfu6dfu6e6u6e8u6e6;
import com.google.android.play.core.appupdate.internal._u6dfu6e6u6e1u6e4u6e2;
import com.google.android.play.core.common._u6e1u6e8u6e6;
import com.google.common.base._u6dfu6e0u6e1u6e3u6e5;
import com.google.common.base._u6dfu6e0u6e6u6e0u6e3;
import com.google.common.cache._u6dfu6dfu6e2u6e7u6e1;
import com.google.common.util.concurrent._u6dfu6dfu6e0u6dfu6e7;
import com.google.common.util.concurrent.u6e5u6e4u6e6u6e0;
import com.google.firebase._u6e2u6e3u6dfu6e6;
import com.google.firebase.abt._u6dfu6e3u6e3u6e7u6e1;
import com.google.firebase.abt._u6dfu6e4u6e7u6e3u6e1;
import com.google.firebase.abt._u6dfu6e6u6e7u6e3u6e5;
import com.google.firebase.abt.component._u6dfu6e4u6e2u6e3u6df;
import com.google.firebase.analytics._u6dfu6e7u6e5u6e6u6e5;
import com.google.firebase.analytics.connector.internal._u6dfu6e1u6e8u6e0u6e6;
import com.google.firebase.components._u6dfu6dfu6dfu6e8u6e8;
import com.google.firebase.components._u6dfu6e4u6e3u6e8u6e7;
import com.google.firebase.components._u6dfu6e6u6e5u6e8u6e2;
import com.google.firebase.crashlytics._u6e7u6e2u6e1u6e2;
import com.google.firebase.installations.ktx._u6e7u6e3u6e8u6e1;
import com.google.firebase.ktx._u6dfu6e1u6e1u6dfu6e7;
import com.google.firebase.ktx._u6e4u6e5u6e7u6e2;
import com.google.firebase.messaging._u6dfu6dfu6e0u6e7u6e1;
import com.google.firebase.messaging.ktx._u6e4u6e8u6e7;
import com.google.firebase.provider._u6dfu6e3u6e3u6e3u6e3;
import com.google.firebase.remoteconfig.u6e6u6e5u6e8u6e4;
import com.google.firebase.sessions._u6dfu6e7u6e0u6e5u6e1;
import com.google.gson.reflect._u6e0u6e3u6e6u6e5;
import com.google.gson.reflect._u6e7u6e6u6e4u6e0;
import com.tbuonomo.viewpagerdotsindicator._u6e7u6e7u6e0u6e0;

import j$.com.android.tools.r8._u6dfu6e2u6e7u6e0u6e1;
import j$.com.android.tools.r8._u6dfu6e7u6e5u6e1u6e8;
import j$.com.android.tools.r8.u6e6u6e5u6e6u6e2;
import j$.time.format._u6dfu6e7u6e5u6e3u6e8;
import j$.time.format._u6e8u6e6u6e2u6e3;
import j$.util.function._u6e0u6e2u6e8u6e4;
import j$.util.u6e6u6e7u6e2u6e2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin._u6e0u6e5u6e0;
import kotlin.io._u6dfu6e5u6e7u6e8u6e0;

import kotlinx.coroutines._u6dfu6e1u6e5u6e2u6e8;
import kotlinx.coroutines.internal.u6e5u6e6u6e1u6e1;
import kotlinx.datetime.internal.format.parser._u6e1u6e1u6e0u6e1;
import kotlinx.serialization._u6e2u6e4u6e0u6e4;
import kotlinx.serialization._u6e2u6e6u6e0u6e3;
import kotlinx.serialization.json.internal.u6e6u6e0u6e1u6e0;
import okhttp3.internal.http2._u6e2u6e6u6e3u6df;
import okhttp3.internal.publicsuffix._u6e8u6e6;
import org.chromium.net._u6dfu6e4u6e4u6e5u6e4;

/**
 * Home screen activity. It also acts as the listener for global layout, shared-preference and
 * layout changes, so it registers itself with several sources during onCreate.
 */
public final class HomeActivity extends ActivityConfigure implements ViewTreeObserver.OnGlobalLayoutListener,
        HomeCallbacks, Listener, SharedPreferences.OnSharedPreferenceChangeListener,
        View.OnLayoutChangeListener, ThemeHolder {
    public SystemServices systemServices;

    public SearchPanelController searchPanelController;
    public CalendarSource calendarSource;
    public DeepLinkHandler deepLinkHandler;
    public ActivityState activityState;
    public DeviceProfile deviceProfile;
    public HomeLayoutConfig homeLayoutConfig;
    public HostWrapper hostWrapper;

    public ViewGroup contentRoot;
    public ScrollbarView scrollbarView;
    public ScrollbarHandle scrollbarHandle;
    public FloatingActionButton fab;
    public CustomExtendedFab extendedFab;
    public Guideline leftGuideline;
    public Guideline centerGuideline;
    public Guideline rightGuideline;
    public BackgroundTintView backgroundTintView;
    public View overlayView;
    public View scrimView;

    public SearchToolbarController searchToolbarController;
    public BlockCloseAnimationListener blockCloseListener;
    public AlphabetScrollController alphabetScrollController;
    public SectionScrollbarController sectionScrollbarController;
    public WidgetStateStore widgetStateStore;
    public BadgeController badgeController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass runs first, so that anything set up there exists before components are
        // resolved and views are looked up below.
        super.onCreate(savedInstanceState);
        Lock lock = _u6dfu6e6u6e0u6e2u6e4._۟ۧۦۣ۠();
        // Logged with an empty argument array, so the message is passed through as is.
        TrialModelLogger.log(lock, _u6e7u6e6u6e4u6e0._ۣۥ۟ۡ(decodeKey(), 347, 8, 1344), new Object[0]);
        // Resolve these components from the container up front
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(AppUsageTracker.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(NotificationListenerState.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(WeatherRepository.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(IconPackManager.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(SearchPanelController.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(ErrorParser.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(DialogPresenter.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(CalendarRepository.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(ShortcutRepository.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(WallpaperRepository.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(MediaSessionMonitor.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(UsageBreakerSurvey.class), null, null);

        // Unlike the calls above, these results are kept in fields for use outside onCreate.
        this.deviceProfile = (DeviceProfile) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(DeviceProfile.class), null, null);
        this.homeLayoutConfig = (HomeLayoutConfig) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(HomeLayoutConfig.class), null, null);
        this.calendarSource = (CalendarSource) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(CalendarSource.class), null, null);
        this.searchPanelController = (SearchPanelController) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(SearchPanelController.class), null, null);
        this.systemServices = (SystemServices) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(SystemServices.class), null, null);

        ActivityDependencies dependencies = (ActivityDependencies) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(ActivityDependencies.class), null, null);

        // The arguments are positional, so their order must match the ActivityState constructor.
        // All of them come from the same dependencies object.
        activityState = new ActivityState(
                this,
                u6e5u6e4u6e6u6e0._ۣۤۤۦ(dependencies),
                _u6e3u6e5u6e6u6df._ۣ۟ۡ۟ۤ(dependencies),
                _u6dfu6e2u6e7u6e0u6e1._ۣۨۧۡ(dependencies),
                _u6dfu6e1u6e0u6e4u6e8._۟ۥ۠ۤۢ(dependencies),
                _u6e2u6e4u6e0u6e4._۟۠۟ۦ۟(dependencies),
                _u6dfu6e2u6e0u6e1u6e7._۟ۡۡۤ(dependencies),
                _u6dfu6e2u6dfu6e2u6e6._۟ۢۦۥۥ(dependencies),
                RewardModelFlags.rewardStateOf(dependencies),
                _u6dfu6e5u6e1u6e0u6e0._۟ۢۡۨ۠(dependencies)
        );

        DeepLinkDependencies deepLinkDependencies = (DeepLinkDependencies) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(DeepLinkDependencies.class), null, null);
        ActivityScope owner = _u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this);
        Context context = _u6dfu6e2u6e4u6e5u6e5.ۥ۠ۧۤ(deepLinkDependencies);
        SharedPreferences prefs = u6e6u6e5u6e6u6e2._ۣ۟ۥۦۨ(deepLinkDependencies);
        StatusController statusController = ViewUtils.statusControllerOf(deepLinkDependencies);
        ScreenState screenState = _u6dfu6e3u6e6u6e1u6e1._ۨ۠۟(deepLinkDependencies);
        AccountRepository accountRepository = StatsTextDecoder.accountRepositoryOf(deepLinkDependencies);
        PurchaseRepository purchaseRepository = _u6dfu6e7u6e7u6e2u6e5._ۣۨ۠(deepLinkDependencies);
        LaunchListener listener = ViewHelper2.launchListenerOf(deepLinkDependencies);
        CalendarEventSource eventSource = CryptoHelper.calendarEventSourceOf(deepLinkDependencies);
        WellbeingTipsController tipsController = _u6dfu6e7u6e0u6e1u6df._۠۠ۨۧ(deepLinkDependencies);
        ServiceFactory serviceFactory = _u6e2u6e6u6e0u6e3._ۣۣۨ(deepLinkDependencies);
        NewYearConfig newYearConfig = _u6dfu6e7u6e7u6e1u6e1._۟۟ۡۡ۠(deepLinkDependencies);
        MorningModeController morningModeController = _u6e8u6e7u6e6u6e1.ۦۡ۟۠(deepLinkDependencies);
        InviteAcceptor inviteAcceptor = _u6dfu6e4u6e3u6e6u6e1._۟ۦۣۦۢ(deepLinkDependencies);
        Object host = _u6dfu6e7u6e3u6e8u6e1._ۣۣ۠ۧ(this);
        // The host is cast to HomeHost, so a host of any other type fails here with a
        // ClassCastException. The fifteen arguments are positional and must keep the constructor's
        // order.
        this.deepLinkHandler = new DeepLinkHandler((HomeHost) host, owner, context, prefs, statusController, screenState,
                accountRepository, purchaseRepository, listener, eventSource, tipsController, serviceFactory,
                newYearConfig, morningModeController, inviteAcceptor);
        this.widgetStateStore = (WidgetStateStore) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(WidgetStateStore.class), null, null);

        // This is a static flag, so every instance sees the last value written. It is true only
        // when the resolved value is exactly 1.
        LayoutFlags.isLargeScreen = _u6e3u6e8u6dfu6e2._ۣۡۤ۟(_u6dfu6e1u6e0u6e3u6e2.ۥۣۡۤ(ResourceUtils.resourcesOf(this)))
                == 1;
        DefaultDeviceProfile profile = (DefaultDeviceProfile) u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
        float value = _u6e4u6e1u6e2u6e8._ۤۨۥۦ(ThemeResourceHelper.displayMetricsOf(
                _u6e1u6e1u6e0u6e1._۟ۥۨۢۢ(_u6e3u6e0u6e3u6e2._ۢۥۢۥ(profile))));
        // Float equality is used, so any difference at all overwrites the profile's density. The
        // log line, which contains the new value twice, is written only in that case.
        if (value != LocationStateHelper.densityOf(profile)) {
            profile.density = value;
            StringBuilder stringBuilder = new StringBuilder(_u6dfu6dfu6e8u6e3u6df.ۥۡۧۧ(decodeKey(), 355, 27, 2949));
            u6e6u6e7u6e2u6e2._۟ۢۢۡۡ(stringBuilder, value);
            _u6e3u6e4u6e2u6e6._ۢۡۨ۠(stringBuilder, _u6dfu6e2u6dfu6e1u6e5._۠ۦ۟۠(decodeKey(), 382, 4, 1122));
            u6e6u6e7u6e2u6e2._۟ۢۢۡۡ(stringBuilder, value);
            TrialModelLogger.log(lock, CryptoHelper.asString(stringBuilder), new Object[0]);
        }
        _u6e2u6e1u6e8u6e1._ۣ۠ۧ۠(this);
        // The theme is applied before setContentView, so views inflated from the layout pick it
        // up.
        ThemeResourceHelper.applyTheme(this,
                _u6dfu6e6u6e5u6e7u6e6._۟ۦۦ۟ۧ((ThemeManager) _u6e0u6e0u6e7u6e0._۟۠ۨۦۦ(this)));
        // The layout id is the constant XORed with two masks. Changing either mask source changes
        // which layout is inflated.
        ViewUtils.setContentView(this,
                0x7f0d0890 ^ idMask(_u6e7u6e3u6e8u6e1._ۣۢۢۡ()) ^ idMask(_u6e0u6e0u6e6u6df._۟ۧۡ۠ۧ()));

        // This is true only when there is no saved state. It is passed to AlphabetScrollController
        // and also gates the coroutine started near the end of onCreate.
        boolean freshLaunch = savedInstanceState == null;
        // contentRoot is assigned inside this expression, before the scrollbar is looked up within
        // it. Both casts throw if the view found has a different type.
        this.scrollbarView = (ScrollbarView) PlayAccountHelper.findView(this.contentRoot = (ViewGroup) _u6dfu6e4u6e2u6e3u6df._ۤۤۨۡ(this,
                0x7f10a9da ^ idMask(_u6dfu6e4u6e4u6e5u6e4._ۤۦۣ())),
                0x7f0a1fca ^ idMask(_u6dfu6e4u6e3u6e8u6e7._ۣ۟ۢۢ۟())
                ^ idMask(_u6dfu6e4u6e2u6e1u6e8._ۤۢۡۥ()));
        scrollbarHandle = (ScrollbarHandle) PlayAccountHelper.findView(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f10a53d ^ idMask(u6e6u6e7u6e7u6e1.ۦۣۢۢ()));

        RecyclerView recyclerView = (RecyclerView) PlayAccountHelper.findView(_u6e3u6e3u6e8u6df._۟ۡۥۨۦ(this),
                0x7f0aded4 ^ idMask(_u6e0u6dfu6dfu6e2._۠ۨۤۤ()));

        fab = (FloatingActionButton) PlayAccountHelper.findView(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f0a00c8 ^ idMask(_u6dfu6e3u6e4u6e1._۟ۢۡۤۨ())
                ^ idMask(_u6dfu6e1u6e5u6e0u6df._ۣۣ۟۟ۢ()));
        extendedFab = (CustomExtendedFab) PlayAccountHelper.findView(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f10c4ff ^ idMask(LocationHelper.extendedFabKey()));
        leftGuideline = (Guideline) PlayAccountHelper.findView(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f10a63a ^ idMask(_u6dfu6e4u6e5u6e1u6e5._ۣ۠ۤۧ()));
        centerGuideline = (Guideline) PlayAccountHelper.findView(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f10c476 ^ idMask(_u6dfu6e5u6e2u6e1u6e7._۟ۦۨۧۨ()));
        rightGuideline = (Guideline) PlayAccountHelper.findView(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f1069bb ^ idMask(_u6dfu6e3u6e3u6e7u6e1._۟ۧۢۧۢ())
                ^ idMask(_u6dfu6e2u6e6u6e6.ۦۣۦۥ()));
        backgroundTintView = (BackgroundTintView) PlayAccountHelper.findView(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f10b6ef ^ idMask(_u6dfu6e3u6e0u6e3u6e6._۟۠ۦ۟ۡ()));
        GestureState gestureState = new GestureState(this, new HomeGestureListener(this));
        _u6dfu6e6u6e5u6e4u6e4.ۦۥۦ((GestureDetector) ByteDecoder.detectorOf(gestureState), true);
        // Listeners with index 0 attach to the FAB, and those with index 1 attach to the extended
        // FAB.
        _u6dfu6e7u6e5u6e4u6e7._۟ۥۨۥۦ(_u6e4u6e2u6e1u6e8._ۣۤۤ۠(this), new FabClickListener(this, 0));
        _u6dfu6e7u6e5u6e4u6e7._۟ۥۨۥۦ(_u6dfu6e3u6e3u6e3u6e3.ۥۨۤ۠(this), new FabClickListener(this, 1));
        _u6dfu6dfu6e8u6dfu6e4._ۣ۟ۤۧۧ(_u6e4u6e2u6e1u6e8._ۣۤۤ۠(this), new FabLongClickListener(this, 0));

        _u6dfu6dfu6e8u6dfu6e4._ۣ۟ۤۧۧ(_u6dfu6e3u6e3u6e3u6e3.ۥۨۤ۠(this), new FabLongClickListener(this, 1));
        // Only the FAB forwards raw touches to the gesture state. The extended FAB gets click and
        // long-click handling only.
        _u6e1u6e8u6e6._۟ۢۨۨۨ(_u6e4u6e2u6e1u6e8._ۣۤۤ۠(this), new ForwardingTouchListener(2, gestureState));
        overlayView = PlayAccountHelper.findView(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f1068f4 ^ idMask(_u6e0u6e4u6e2u6e4._ۣۥۧۢ()) ^ idMask(_u6e0u6e5u6e5u6e6._۠۠ۡۢ()));

        View scrim = PlayAccountHelper.findView(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f10a53c ^ idMask(LocationHelper.scrimKey()));
        scrimView = scrim;
        View navigationScrim = _u6dfu6e0u6e8u6e6u6e1._ۧۤۧۥ(this);
        // The same scrim view is stored in two fields.
        statusBarScrimView = scrim;
        boolean lightStatusBarSupported = u6e5u6e6u6e1u6e1._ۡۨۤ();
        // lightBars is always false when light status bars are unsupported, so the flag logic
        // below never sets the light flags in that case.
        boolean lightBars = lightStatusBarSupported && u6e6u6e0u6e1u6e0._۟ۤۨۦۥ(this);
        lightSystemBars = lightBars;
        if (lightStatusBarSupported) {
            View decorView = _u6e7u6e2u6e1u6e2._ۣۢۤ۠(u6e6u6e7u6e1u6e6._ۣ۟ۨۨۢ(this));
            int flags = _u6e7u6e7u6e0u6e0._ۣۤ۟ۧ(decorView);
            // 0x2000 is the light status bar flag, 0x10 the light navigation bar flag
            int statusFlags = lightBars ? flags | 0x2000 : flags & ~0x2000;
            // The navigation flag is changed only when the light navigation bar is supported.
            // Otherwise the status-adjusted flags are written with the navigation bits untouched.
            // For example, with flags 0 and lightBars true on a supporting device, the result is
            // 0x2010.
            PlayAccountStateHelper.setSystemUiVisibility(decorView, SaveCipherHelper.supportsLightNavigationBar()
                    ? lightBars ? statusFlags | 0x10 : statusFlags & ~0x10 : statusFlags);
        }
        // Scrim colours are set only when the system bars are not transparent. The status scrim
        // gets the value 48 and the navigation scrim gets 80, both derived from the same scrim
        // colour.
        if (!StripeModelHelper.hasTransparentSystemBars(this)) {
            int scrimColor = _u6dfu6e0u6e7u6e4u6e3.ۥۣۧ۠(this, R.color.scrim);
            _u6dfu6e6u6e1u6e4u6e2._ۢۨۦۣ(scrim, _u6e7u6e6u6e4u6e0._ۡۦۢۨ(scrimColor, 48));
            _u6dfu6e6u6e1u6e4u6e2._ۢۨۦۣ(navigationScrim, _u6e7u6e6u6e4u6e0._ۡۦۢۨ(scrimColor, 80));
        }
        // Both scrims receive 0 here whether or not a colour was set above.
        _u6dfu6e1u6e8u6e0u6e6._ۣۡ۟ۢ(scrim, 0);
        _u6dfu6e1u6e8u6e0u6e6._ۣۡ۟ۢ(navigationScrim, 0);
        SearchToolbarDependencies toolbarDependencies = (SearchToolbarDependencies) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(SearchToolbarDependencies.class), null, null);
        searchToolbarController = new SearchToolbarController(this, recyclerView, (HomeHost) host,
                _u6dfu6e1u6e1u6e8u6e3._۠۟ۦۨ(toolbarDependencies), u6e6u6e1._۟ۤ۟ۤۢ(toolbarDependencies),
                _u6dfu6e6u6e5u6e4u6e4.ۦۣ۠(toolbarDependencies), _u6dfu6e7u6e5u6e3u6e8._ۣ۟ۢ۠ۤ(toolbarDependencies),
                _u6dfu6e4u6e4u6e7u6e2._۟۠ۨۨۤ(toolbarDependencies), _u6dfu6dfu6e2u6e7u6e1._۟ۢۨ۠ۡ(toolbarDependencies));
        // blockCloseListener stays null unless this check passes, so any later use has to allow
        // for null.
        if (_u6dfu6dfu6e2u6e7u6e1._ۣۣ۟۠ۨ()) {
            blockCloseListener = (BlockCloseAnimationListener) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                    _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(BlockCloseAnimationListener.class), null, null);
        }
        ListHolder listHolder = (ListHolder) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(ListHolder.class), null, null);
        // alphabetScrollController is assigned inside the argument, so it is set before
        // sectionScrollbarController is derived from it.
        this.sectionScrollbarController = _u6e3u6e1u6e1u6df.ۥۣۣ۟(alphabetScrollController = new AlphabetScrollController(this,
                recyclerView, _u6e3u6e3u6e8u6df._۟ۡۥۨۦ(this), _u6dfu6e2u6e1u6e8u6df._۟ۡۡۨۢ(this), freshLaunch,
                _u6dfu6e6u6e3u6e3._۟ۡۤۥ۟(listHolder), _u6dfu6e2u6e6u6e6.ۦۧۤۡ(listHolder),
                u6e6u6e0u6e1u6e0._ۨۦۡ(listHolder), _u6e3u6e1u6e8._ۣۤۧۡ(listHolder), _u6e4u6e5u6e3u6e0._۟ۦۧۤۨ(listHolder),
                TakeoutModelHelper.takeoutSettingsOf(listHolder), ThemeResourceHelper.iconSettingsOf(listHolder)));
        if (_u6dfu6e0u6e7u6e4u6e3._۟ۡۧ۟ۤ()) {
            // A size of 0 with start, end, top and bottom all constrained to the parent (id 0)
            // makes the overlay fill the parent under ConstraintLayout's match-constraint rule.
            OverlayLayoutParams layoutParams = new OverlayLayoutParams(0, 0);
            layoutParams.startToStart = 0;

            layoutParams.endToEnd = 0;
            layoutParams.topToTop = 0;
            layoutParams.bottomToBottom = 0;
            ViewGroup rootView = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
            ViewGroup viewRoot = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
            _u6dfu6e6u6e8u6e4u6e7._ۨ۟ۧۤ(rootView, new GroupsOverlayView(_u6dfu6e1u6e1u6dfu6e7._ۡ۟ۤ۠(viewRoot)), 0,
                    layoutParams);
            GroupsViewModel groupsViewModel = (GroupsViewModel) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                    _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(GroupsViewModel.class), null, null);
            SectionScrollbarController sectionController = _u6e0u6e3u6e6u6e5._ۤ۟ۤۡ(this);
            ScreenState groupsScreenState = u6e6u6e3u6e7u6e2._۟۟ۧۢۧ(groupsViewModel);
            DeviceProfile groupsProfile = _u6e8u6e6u6e2u6e3._۟ۦۡۤۡ(groupsViewModel);
            GroupSettings groupSettings = PlayAccountStateHelper.groupSettingsOf(groupsViewModel);
            GroupsHeaderState headerState = new GroupsHeaderState();
            headerState.sectionController = sectionController;
            headerState.screenState = groupsScreenState;
            headerState.deviceProfile = groupsProfile;
            headerState.groupSettings = groupSettings;
            // Both observers share one headerState and differ only by their mode argument (0 or
            // 1). Each observer is fed by a different source.
            GroupsStateObserver stateCollector = new GroupsStateObserver(headerState, 0);
            GroupsStateObserver headerStateCollector = new GroupsStateObserver(headerState, 1);
            LiveDataFlagHelper.observe(_u6dfu6e4u6e3u6e6u6e1._ۨۢۨۧ(sectionController), this, stateCollector);
            LiveDataFlagHelper.observe(_u6dfu6e6u6e0u6e2u6e4._ۡۧۧۧ(groupsScreenState), this, headerStateCollector);
        }
        BadgeManager badgeManager = (BadgeManager) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(BadgeManager.class), null, null);
        badgeController = new BadgeController(PlayAccountHelper.findView(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f10b0fb ^ idMask(_u6e2u6e8u6e8u6e4._۟ۧۧۤۨ())), badgeManager);
        ViewGroup layoutRoot = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
        _u6e4u6e8u6e5u6e3._۟ۦۦۨ۠();
        _u6dfu6e7u6e5u6e3u6e8._۟ۢۡۢۥ(layoutRoot, this);
        _u6dfu6e1u6e1u6e8u6e3._ۤۤۥ۠(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                _u6dfu6e4u6e5u6e0u6e8.ۦۢۡۢ((DefaultDeviceProfile) u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this)));
        _u6dfu6e0u6e6u6e5u6e6._۟ۧۧۧۨ(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this), this);
        _u6dfu6e0u6e1u6e3u6e5._۟ۧ۟ۥ۟(_u6dfu6dfu6e6u6dfu6e1._ۡۢۨۨ(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this)), this);

        HomeViewModel viewModel = (HomeViewModel) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(HomeViewModel.class), null, null);
        LiveDataFlagHelper.observe(TextCipherHelper.homeStateOf(viewModel), this,
                new ObserverWrapper(0, new HomeSettingsCallback(this, 0)));
        LiveDataFlagHelper.observe(_u6dfu6e7u6e0u6e2u6e5._۟۠۟ۡۦ(viewModel), this,
                new ObserverWrapper(0, new HomeSettingsCallback(this, 1)));
        ThemeViewModel themeViewModel = (ThemeViewModel) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(ThemeViewModel.class), null, null);
        FloatingActionButton baseFab = _u6e4u6e2u6e1u6e8._ۣۤۤ۠(this);
        CustomExtendedFab baseExtendedFab = _u6dfu6e3u6e3u6e3u6e3.ۥۨۤ۠(this);
        LiveDataFlagHelper.observe(_u6dfu6e7u6e5u6e4u6e7._۟۟ۦۥۦ(themeViewModel), this,
                new ObserverWrapper(2, new FabThemeAction(themeViewModel, baseFab, baseExtendedFab, this, 5)));
        BackgroundTintView tintView = _u6dfu6e5u6e7u6e8u6e0._ۣۤۨۥ(this);
        LiveDataFlagHelper.observe(u6e6u6e7u6e1u6e6._ۣ۟ۢۢۧ(themeViewModel), this,
                new ObserverWrapper(2, new TintAction(18, tintView)));
        LiveDataFlagHelper.observe(_u6e2u6e3u6dfu6e6._ۣۣ۟ۤۤ((ThemeManager) _u6e0u6e0u6e7u6e0._۟۠ۨۦۦ(this)),
                this, new ObserverWrapper(0, new ActionDispatcher(0, this, themeViewModel)));
        _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this), null, 0, new HomeCoroutine(this, null, 2), 3);
        _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this), null, 0,
                new CollectCoroutine(this, viewModel, null, 15), 3);
        ActivityScope coroutineScope = _u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this);
        _u6e0u6e5u6e0._۟ۨۨۨ(coroutineScope, null, 0,
                new CollectCoroutine(coroutineScope, new HomeCoroutine(this, null, 3), null), 3);
        ActivityScope coroutineScope2 = _u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this);
        _u6e0u6e5u6e0._۟ۨۨۨ(coroutineScope2, null, 0,
                new CollectCoroutine(coroutineScope2, new HomeCoroutine(this, null, 1), null), 3);
        ResourceUtils.registerPreferenceListener(_u6dfu6e7u6e5u6e6u6e5._۟۠۟ۧ۠(this), this);
        _u6dfu6e2u6e3u6e1u6e6._۟ۦۥۥۧ(_u6e8u6e6u6e4u6e2._ۧ۟ۡ((ObservableSource) _u6dfu6e6u6e7u6e3u6e5._۟ۦ۠(this)), this);
        UsageCollector usageCollector = (UsageCollector) (RequestState) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(RequestState.class), null, null);
        // The read defaults to 3, so a missing value never triggers the call below. Only a stored
        // value of exactly 1 does.
        if (PreferenceHelper.readInt(u6e6u6e7u6e7u6e1._۟ۤ۠ۨۡ(usageCollector),
                _u6dfu6e6u6e5u6e4u6e4._۟۟ۦۦۡ(decodeKey(), 386, 30, 1822), 3) == 1) {
            _u6e2u6e6u6e3u6df._ۣ۟ۡ۟ۤ(usageCollector, false);
        }
        _u6dfu6e3u6dfu6e2u6e8._ۧۢۧ((IconSizeManager) (BadgeRenderer) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(BadgeRenderer.class), null, null), this);
        WallpaperObserver wallpaperObserver = WallpaperPrefsHelper.wallpaperObserverOf(
                (WallpaperLauncher) _u6dfu6e1u6e5u6e2u6e8._ۡۡۥۡ(this));
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(wallpaperObserver);
        _u6dfu6e7u6e5u6e1u6e8._۟ۢ۠ۡۤ(u6e6u6e8u6df._ۣ۟ۥۦۦ(this), wallpaperObserver);
        u6e5u6e1u6dfu6e3._۟ۦۥۤۥ(this);
        WebSuggestionSettings suggestionSettings = (WebSuggestionSettings) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(WebSuggestionSettings.class), null, null);
        SearchEngineHelper.prefetch(TakeoutModelHelper.primaryEngineOf(suggestionSettings));
        SearchEngineHelper.prefetch(_u6dfu6e0u6e6u6e0u6e3._۟ۧۢۦۤ(suggestionSettings));
        _u6dfu6e4u6e5u6e5u6df._۟ۢۧ۟ۡ((SearchPanel) StartupXorStringCodec.searchPanelControllerOf(this), this);
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ((ThemeManager) _u6e0u6e0u6e7u6e0._۟۠ۨۦۦ(this));
        ActivityScope owner3 = _u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this);
        _u6dfu6dfu6dfu6e8u6e8._ۣ۟۠ۢۡ();
        _u6e0u6e5u6e0._۟ۨۨۨ(owner3, AccountModelHelper.backgroundDispatcher(), 0, new BackgroundTask(this, null, 2), 2);
        _u6dfu6e6u6e7u6dfu6df._۟۟ۡ۠ۧ(_u6e7u6dfu6e0u6e1._ۡۨۡ(_u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this)), this,
                new ObserverWrapper(0, new DialogActionHandler(24)));
        u6e5u6e1u6e5u6e5.ۥۤۥۥ(this, 3);
        // && binds tighter than ||. The coroutine therefore runs whenever the reward check passes,
        // or on a restored launch when the second check passes.
        if (TextCipherHelper.isRewardEnabled() || !freshLaunch && _u6dfu6e2u6e1u6e8u6df._ۧۦۢ۟()) {
            _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this), null, 0,
                    new HomeCoroutine(this, null, 4), 3);
        }

        ThemeManager themeHolder = (ThemeManager) _u6e0u6e0u6e7u6e0._۟۠ۨۦۦ(this);
        AtomicBoolean atomic = _u6e3u6dfu6e0u6e3._۟ۤۧۤۡ(themeHolder);
        boolean storedEnabled = NiagaraStateHelper.get(atomic);
        boolean currentEnabled = _u6e0u6e2u6e8u6e4._ۤۢۨ۠(this);
        // This block runs only when the stored flag disagrees with the current state. It then
        // writes the new value to preferences, commits it, mirrors it into the atomic flag, and
        // notifies the custom themes.
        if (storedEnabled != currentEnabled) {
            SharedPreferences.Editor editor = _u6dfu6e1u6e5u6e0u6df._ۣ۟۠۟۟(_u6dfu6e4u6e7u6e3u6e1.ۥۥۤۡ(themeHolder));
            NiagaraHelper.putBoolean(editor, _u6dfu6dfu6e6u6e8u6e6.ۦۦ۠ۡ(decodeKey(), 416, 47, 2186), currentEnabled);
            _u6dfu6dfu6e2u6e7u6e1._ۨ۟۠ۢ(editor);
            _u6e2u6e2u6e7u6e5.ۦۨۧۡ(atomic, currentEnabled);
            ArrayList customThemes = _u6dfu6e3u6e0u6e3u6e6._ۣ۟ۢۡ۟(_u6dfu6e4u6e0u6e5u6e7._ۣۤ۟ۢ(themeHolder));
            if (!MiscUtils.isEmpty(customThemes)) {
                // The list is walked from the last element down to index 0. An empty list was
                // already skipped by the isEmpty check, so index starts at size - 1, which is at
                // least 0.
                int index = ViewHelper.size(customThemes) - 1;
                if (0 <= index) {
                    do {
                        ThemeCallback customTheme = (ThemeCallback) _u6dfu6e2u6e7u6e4u6e5._۟ۥۥۢۢ(customThemes, index);
                        int i = index - 1;
                        _u6dfu6e7u6e0u6e5u6e1._ۤۦۤ۠(customTheme);
                        index = i;
                    } while (index >= 0);
                }
            }
        }
        HomeLayoutConfig layoutConfig = _u6dfu6e4u6e2u6e3u6df._۟ۦۣۢ۠(this);
        // hostWrapper is assigned inside the call, so the field is set before attach runs.
        LiveDataFlagHelper.attach(hostWrapper = new HostWrapper(this,
                EncodedStringUtil.widgetHostOf((WidgetHostManager) layoutConfig),
                _u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this)), true);

        HomeLayoutConfig layoutConfig2 = _u6dfu6e4u6e2u6e3u6df._۟ۦۣۢ۠(this);
        HostWrapper wrapper = u6e6u6e5u6e8u6e4._ۣۢ۠ۨ(this);
        WidgetHostManager host2 = (WidgetHostManager) layoutConfig2;
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(host2);
        _u6e1u6e1u6e5u6e6.ۥ۠ۥۨ(_u6e7u6e2u6e7u6e2._ۣۧۢۨ(wrapper), host2);
        // Only a weak reference to the wrapper is handed over, so the holder does not keep the
        // wrapper alive.
        _u6dfu6e2u6e3u6e1u6e6._۟ۦۥۥۧ(_u6dfu6e1u6e3u6e2u6e3._۠ۦۡۥ(host2), new WeakReference<>(wrapper));
        DefaultSystemServices services = (DefaultSystemServices) u6e6u6e2u6e3u6e2.ۥ۠۟ۦ(this);
        // The pending state is cast to Boolean. The shortcut coroutine starts only when the check
        // on that value passes.
        if (_u6dfu6dfu6e0u6e7u6e1.ۥۨۧۢ((Boolean) _u6e4u6e0u6e0u6e4._ۣ۟۟۠۠(ApplicationHelper.pendingStateOf(services)))) {
            _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this), null, 0,
                    new ShortcutLaunchCoroutine(this, services, null), 3);
        }

        _u6e4u6e8u6e7._ۨۧۨۡ(this, ViewHelper3.installSourceOf(this), true);
        _u6e1u6e1u6e5u6e6.ۥ۠ۥۨ(_u6e7u6e6u6e6u6e7._۟۠ۥۤ۟((UpdateChecker) _u6e4u6e0u6e0u6e4._ۣ۟۟۠۠(_u6dfu6e6u6e5u6e8u6e2.ۦۣ۠ۢ(this))),
                this);
        _u6dfu6dfu6e0u6dfu6e7._۟ۤ۟ۦۡ(this);
    }
}

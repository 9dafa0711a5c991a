/*
 * Runs the launcher's home screen. onCreate looks up its components by class and builds the
 * controllers, views, observers and coroutines that make up the screen. It also registers the
 * activity as a listener with several of them, and onDestroy undoes most of those registrations in
 * turn. handleIntent sorts an intent by action and category: it can start a close-app animation
 * from a pooled view, hand a link to the DeepLinkHandler or move the navigator. The lifecycle
 * callbacks write visibility, focus and timing into an ActivityState, while updateLayoutMetrics
 * turns the current insets into guideline, spacer, scrollbar and tile grid values and is reached
 * through updateHome or the merging scheduleLayoutMetricsUpdate.
 */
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
import app.launcher.ThicknessOperation;
import app.launcher.ActivityState;
import app.launcher.AppDrawerListener;
import app.launcher.ProStatus;
import app.launcher.AppDrawerPresenter;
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
import app.launcher.ResultHolder3;
import common.ScrollLambda;
import app.launcher.ShortcutPopupPresenter;
import app.launcher.StateStore;
import app.launcher.ValueHolder2;
import app.launcher.WidgetStateStore;
import android.view.WindowInsets;

import dralalio.launcher.R;
import dralalio.launcher.analytics.HexXorStringDecoder;
import dralalio.launcher.backend.account.model.AccountModelHelper;
import dralalio.launcher.backend.application.model.InsetsHelper;
import dralalio.launcher.backend.application.model.StringDecoder;
import dralalio.launcher.backend.purchase.stripe.model.StripeModelConstants;
import dralalio.launcher.backend.trial.model.PayloadCodec;
import dralalio.launcher.core.startup.StartupXorStringCodec;
import dralalio.launcher.icon.icon_pack.AlertDialogStringDecoder;
import dralalio.launcher.icon.icon_pack.anycons.HomeActivityHelper;
import dralalio.launcher.settings.PaddingHelper;
import dralalio.launcher.text.WallpaperPrefsHelper;
import dralalio.launcher.themes.LayoutHelper;
import dralalio.launcher.theming.LegacyStringCodec;
import dralalio.launcher.theming.RubberBandValueCodec;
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

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os._u6e4u6e0u6e0u6e4;
import androidx.appcompat.view.menu._u6dfu6e4u6e1u6e7u6e3;
import androidx.browser.browseractions._u6dfu6e6u6e4u6dfu6df;
import androidx.core.content._u6dfu6e1u6e7u6e4;
import androidx.loader.app._u6dfu6e2u6e0u6e2u6e3;
import androidx.loader.app._u6e3u6e2u6dfu6e5;
import androidx.media3.extractor.flv._u6dfu6e6u6e8u6e4u6e7;
import androidx.work.impl._u6dfu6e2u6e6u6e8u6e5;
import app.launcher.SearchToolbarController;
import app.launcher.TermsManager;
import app.launcher.Network2;
import app.launcher.AppStore;
import app.launcher.KustomBridgeDependencies;
import app.launcher.KustomVariableBridge;
import app.launcher.ProfileAppsController;
import dralalio.launcher.icon.icon_pack.anycons.ByteDecoder;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.search.web_suggestions.search_engines.SearchEnginesHelper;
import dralalio.launcher.widget.WidgetHelper;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.cronet.dynamite._u6dfu6dfu6e7u6dfu6e2;
import com.google.android.libraries.identity.googleid.u6e5u6e1u6e5u6e5;
import com.google.android.material.bottomsheet.u6e6u6e2u6e3u6e2;
import com.google.android.material.textfield._u6dfu6e4u6e4u6e6u6e0;
import com.google.android.material.theme._u6dfu6e1u6e1u6e8u6e3;
import com.google.android.play.core.review._u6dfu6e2u6e2u6e7u6e5;
import com.google.common.io._u6e3u6e8u6e5u6e5;
import com.google.firebase.abt.component._u6dfu6e4u6e2u6e3u6df;
import kotlin.io.path._u6dfu6e3u6e8u6e7u6e0;
import kotlinx.datetime._u6e7u6e3u6e8u6e3;
import okhttp3.internal.publicsuffix._u6e8u6e6;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import androidx.annotation._u6dfu6e2u6e0u6e1u6e7;
import androidx.appcompat.app._u6dfu6e0u6e8u6e6u6e1;
import androidx.constraintlayout.core.parser._u6e0u6e5u6e5u6e6;
import androidx.constraintlayout.core.parser.u6e6u6e3u6e7u6e2;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app._u6dfu6dfu6e8u6dfu6e4;
import androidx.core.graphics.drawable._u6dfu6e7u6e0u6e1u6df;
import androidx.core.graphics.drawable._u6e2u6e8u6e8u6e4;
import androidx.core.graphics.drawable._u6e7u6dfu6e0u6e1;
import androidx.core.net._u6e4u6e1u6e2u6e8;
import androidx.credentials.internal._u6dfu6e2u6e6u6e6;
import androidx.credentials.playservices._u6e3u6e1u6e1u6df;
import androidx.media3.common.util._u6e3u6e4u6e2u6e6;
import androidx.media3.exoplayer._u6dfu6e2u6e1u6e8u6df;
import androidx.media3.exoplayer._u6dfu6e2u6e3u6e1u6e6;
import androidx.media3.exoplayer.mediacodec._u6e3u6e0u6e3u6e2;
import androidx.media3.exoplayer.source.ads._u6e8u6e7u6e6u6e1;
import androidx.media3.extractor.text._u6dfu6e4u6e3u6e6u6e1;
import androidx.profileinstaller._u6dfu6e3u6dfu6e2u6e8;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup._u6dfu6e6u6e3u6e3;
import androidx.window.layout.adapter.sidecar.u6e5u6e1u6dfu6e3;
import androidx.work._u6e4u6e5u6e3u6e0;
import androidx.work.impl.foreground._u6e3u6e8u6dfu6e2;
import androidx.work.impl.foreground.u6e6u6e1;
import androidx.work.impl.u6e6u6e7u6e1u6e6;
import androidx.work.impl.utils._u6e2u6e2u6e7u6e5;
import androidx.work.impl.workers._u6e1u6e1u6e5u6e6;
import app.launcher.AccountRepository;
import app.launcher.ActionDispatcher;
import app.launcher.PrefsOwner;
import kotlinx.coroutines.CoroutineScope;
import app.launcher.AlphabetScrollController;
import app.launcher.AppUsageRefresher;
import app.launcher.UpdateRequest;
import app.launcher.BadgeController;
import app.launcher.BadgeManager;
import app.launcher.BadgeRenderer;
import app.launcher.CalendarEventSource;
import app.launcher.CalendarEventLoader;
import app.launcher.CalendarSource;
import app.launcher.CollectCoroutine;
import app.launcher.DeepLinkDependencies;
import app.launcher.FavoritesPaddingController;
import app.launcher.Clipboard2;
import app.launcher.DeviceProfile;
import app.launcher.DialogActionHandler2;
import app.launcher.DialogPresenter;
import app.launcher.ErrorParser;
import app.launcher.HomeFabClickListener;
import app.launcher.FabLongClickListener;
import app.launcher.CallbackActionRunner;
import app.launcher.ForwardingTouchListener;
import app.launcher.GestureState;
import app.launcher.Binder2;
import app.launcher.GroupsHeaderState;
import app.launcher.GroupsOverlayView;
import app.launcher.GroupsStateObserver;
import app.launcher.TripleHolder;
import app.launcher.HomeCallbacks;
import app.launcher.HomeCoroutine;
import app.launcher.HomeGestureListener;
import kotlin.Lazy;
import app.launcher.HomeLayoutConfig;
import app.launcher.HomeSettingsCallback;
import app.launcher.HomeScrollController;
import app.launcher.HostWrapper;
import app.launcher.IconPackManager;
import app.launcher.IconSizeManager;
import app.launcher.InviteAcceptor;
import app.launcher.ProPurchaseManager;
import app.launcher.LayoutFlags;
import app.launcher.ListHolder;
import app.launcher.Listener;
import app.launcher.ChangeListener;
import app.launcher.SettingsListener;
import app.launcher.MediaSessionMonitor;
import app.launcher.MorningModeController2;
import app.launcher.NewYearConfig;
import app.launcher.NotificationsState;
import app.launcher.ObservableSource;
import app.launcher.ObserverWrapper;
import app.launcher.PurchaseRepository;
import app.launcher.RequestState;
import app.launcher.BaseNode;
import app.launcher.SearchPanelController;
import app.launcher.HistoryController;
import app.launcher.SectionScrollbarController;
import app.launcher.ServiceFactory4;
import app.launcher.ShortcutLaunchCoroutine;
import app.launcher.ShortcutRepository;
import app.launcher.StatusController;
import app.launcher.SystemServices;
import app.launcher.ThemeCallback;
import app.launcher.ThemeHolder;
import app.launcher.ThemeViewModel;
import app.launcher.ActionLambda;
import app.launcher.TermsManager;
import app.launcher.UsageBreakerSurvey;
import app.launcher.AdaptiveIconShapeManager;
import app.launcher.WallpaperLauncher;
import app.launcher.PermissionNavigator;
import app.launcher.WallpaperRepository;
import app.launcher.ServiceHost;
import app.launcher.Callbacks;
import app.launcher.WellbeingTipsController;
import app.launcher.WidgetHostManager;
import dralalio.launcher.backend.account.play.model.ViewXorCodec;
import dralalio.launcher.backend.account.play.model.UiXorCodec;
import dralalio.launcher.backend.application.ApplicationHelper;
import dralalio.launcher.backend.application.model.ViewHelper;
import dralalio.launcher.backend.purchase.stripe.model.StripeModelHelper;
import dralalio.launcher.backend.reward.model.RewardModelFlags;
import dralalio.launcher.backend.takeout.model.TakeoutModelHelper;
import dralalio.launcher.backend.trial.model.ByteCodec;
import dralalio.launcher.fcm.MiscUtils;
import dralalio.launcher.icon.anycon_voting.ResourceUtils;
import dralalio.launcher.icon.icon_pack.anycons.CryptoHelper;
import dralalio.launcher.icon.icon_pack.anycons.ViewHelper2;
import dralalio.launcher.icon.icon_pack.anycons.PreferenceHelper;
import dralalio.launcher.icon.icon_pack.custom_icon.ThemeResourceHelper;
import dralalio.launcher.invite.LiveDataFlagHelper;
import dralalio.launcher.niagarald.NiagaraHelper;
import dralalio.launcher.niagarald.NiagaraStateHelper;
import dralalio.launcher.notification.TextCipherHelper;
import dralalio.launcher.purchase.ui.EncodedStringUtil;
import dralalio.launcher.savesystem.SaveCipherHelper;
import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.search.web_suggestions.search_engines.SearchEngineHelper;
import dralalio.launcher.text.ViewUtils;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.usage.stats.StatsTextDecoder;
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
import com.google.android.gms.cloudmessaging._u6dfu6e4u6e2u6e1u6e8;
import com.google.android.gms.common.api.internal._u6dfu6e2u6dfu6e2u6e6;
import com.google.android.gms.common.api.internal._u6e2u6e1u6e8u6e1;
import com.google.android.gms.common.data._u6dfu6e4u6e5u6e0u6e8;
import com.google.android.gms.common.internal._u6e8u6e6u6e4u6e2;
import com.google.android.gms.common.internal.safeparcel._u6dfu6dfu6e8u6e3u6df;
import com.google.android.gms.common.internal.safeparcel._u6dfu6e0u6e6u6e5u6e6;
import com.google.android.gms.common.server.response._u6e4u6e8u6e5u6e3;
import com.google.android.gms.common.util._u6dfu6e1u6e5u6e0u6df;
import com.google.android.gms.common.util._u6dfu6e6u6e7u6dfu6df;
import com.google.android.gms.dynamic._u6dfu6e1u6e3u6e2u6e3;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.cronet.dynamite._u6e7u6e6u6e6u6e7;
import com.google.android.gms.fido.u2f.api.common.u6e6u6e8u6df;
import com.google.android.gms.internal.common._u6dfu6e7u6e0u6e2u6e5;
import com.google.android.gms.internal.fido._u6e3u6e5u6e6u6df;
import com.google.android.gms.internal.stats._u6e0u6e0u6e6u6df;
import com.google.android.gms.location._u6e0u6e4u6e2u6e4;
import com.google.android.gms.location._u6e3u6e1u6e8;
import com.google.android.gms.location.u6e6u6e7u6e7u6e1;
import com.google.android.libraries.identity.googleid._u6dfu6dfu6e6u6dfu6e1;
import com.google.android.libraries.identity.googleid._u6e7u6e2u6e7u6e2;
import com.google.android.material.card._u6dfu6e5u6e1u6e0u6e0;
import com.google.android.material.carousel._u6dfu6e1u6e0u6e4u6e8;
import com.google.android.material.carousel._u6dfu6e7u6e3u6e8u6e1;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton._u6dfu6e6u6e5u6e4u6e4;
import com.google.android.material.switchmaterial._u6dfu6e3u6e6u6e1u6e1;
import com.google.android.play.core.appupdate.internal._u6dfu6e6u6e1u6e4u6e2;
import com.google.android.play.core.common._u6e1u6e8u6e6;
import com.google.common.util.concurrent._u6dfu6dfu6e0u6dfu6e7;
import com.google.common.util.concurrent.u6e5u6e4u6e6u6e0;
import com.google.firebase._u6e2u6e3u6dfu6e6;
import com.google.firebase.abt._u6dfu6e3u6e3u6e7u6e1;
import com.google.firebase.abt._u6dfu6e4u6e7u6e3u6e1;
import com.google.firebase.analytics._u6dfu6e7u6e5u6e6u6e5;
import com.google.firebase.analytics.connector.internal._u6dfu6e1u6e8u6e0u6e6;
import com.google.firebase.components._u6dfu6dfu6dfu6e8u6e8;
import com.google.firebase.crashlytics._u6e7u6e2u6e1u6e2;
import com.google.firebase.installations.ktx._u6e7u6e3u6e8u6e1;
import com.google.firebase.ktx._u6dfu6e1u6e1u6dfu6e7;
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
import j$.util.function._u6e0u6e2u6e8u6e4;
import j$.util.u6e6u6e7u6e2u6e2;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.io._u6dfu6e5u6e7u6e8u6e0;
import kotlinx.coroutines._u6dfu6e1u6e5u6e2u6e8;
import kotlinx.coroutines.internal.u6e5u6e6u6e1u6e1;
import kotlinx.datetime.internal.format.parser._u6e1u6e1u6e0u6e1;
import kotlinx.serialization._u6e2u6e4u6e0u6e4;
import kotlinx.serialization._u6e2u6e6u6e0u6e3;
import kotlinx.serialization.json.internal.u6e6u6e0u6e1u6e0;
import okhttp3.internal.http2._u6e2u6e6u6e3u6df;
import org.chromium.net._u6dfu6e4u6e4u6e5u6e4;

import android.view.KeyEvent;
import androidx.appcompat.app._u6dfu6e6u6e6u6e6;
import androidx.media3.exoplayer.mediacodec._u6dfu6e6u6e1u6e4u6e0;
import app.launcher.ActionHandler;
import androidx.lifecycle.MutableLiveData;
import dralalio.launcher.categorization.DialogStringDecoder;
import dralalio.launcher.categorization.source.SourceStringDecoder;
import dralalio.launcher.fcm.PrefsUtils;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.widget.WidgetUtils;
import com.google.android.gms.fido.u2f.api.messagebased.u6e6u6e4u6e6u6e1;
import com.google.android.material.bottomappbar._u6dfu6e2u6e5u6e8u6e0;
import com.google.android.material.card._u6e1u6e4u6e6u6e0;
import com.google.android.material.theme._u6e4u6e7u6e7u6e5;
import com.google.android.play.core.review.internal.u6e6u6e4u6e8;
import com.google.firebase.analytics.connector.internal._u6dfu6e1u6e6u6e1u6e2;
import com.google.firebase.iid._u6dfu6e2u6e5u6dfu6e7;
import kotlin.io._u6dfu6e5u6e3u6e0u6e6;

import androidx.media3.decoder.u6e5u6e6u6e8u6e0;
import androidx.window.layout.adapter.sidecar.u6e6u6e7u6e1u6e0;
import androidx.work.impl.diagnostics._u6dfu6e1u6e3u6e0;
import app.launcher.NoopMarker;
import app.launcher.SuspendTask;
import app.launcher.DispatchTask2;
import app.launcher.LauncherSuspendTask2;
import app.launcher.PageType;
import dralalio.launcher.analytics.XorStringDecoder;
import dralalio.launcher.icon.icon_pack.DispatchStringDecoder;
import com.google.firebase.datatransport._u6dfu6e5u6e1u6e6u6e7;
import j$.util.stream._u6e4u6e5u6e6u6e1;

import android.os._u6e7u6dfu6e3u6e6;
import androidx.fragment.app._u6dfu6e0u6e4u6e6u6df;
import androidx.media3.common.audio._u6e2u6dfu6e2u6e3;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.window.layout.adapter.sidecar._u6e2u6e7u6e6u6e5;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.launcher.ViewCallback2;
import app.launcher.ItemList;
import app.launcher.PaddingCalculator;
import app.launcher.HomeScreenFragment;
import app.launcher.HomeActivityCompanion;
import app.launcher.SecretCommandHandler;
import kotlin.LazyKt;
import org.koin.java.KoinJavaComponent;
import org.koin.core.parameter.ParametersHolderKt;
import timber.log.Timber;
import dralalio.launcher.backend.analytics.event.model.AnalyticsEventConstants;
import dralalio.launcher.backend.takeout.model.TakeoutModel;
import dralalio.launcher.backend.trial.model.LookupTableCodec;
import dralalio.launcher.niagarald.NiagaraLoader;
import dralalio.launcher.notification.PreferencesCipherHelper;
import dralalio.launcher.notification.ViewCipherHelper;
import dralalio.launcher.notification.GuidelineCipherHelper;
import dralalio.launcher.savesystem.SaveStringDecoder;
import dralalio.launcher.settings.ResourceDecoder;
import com.auth0.android.jwt._u6e7u6e8u6e2;
import com.google.android.datatransport.runtime.synchronization.u6e5u6dfu6e0u6e3;
import com.google.android.gms.auth._u6dfu6e6u6dfu6e4u6e5;
import com.google.android.gms.auth.api.signin._u6dfu6e3u6e1u6e1u6e8;
import com.google.android.gms.auth.api.signin.internal._u6dfu6e6u6e4u6e1u6e5;
import com.google.android.gms.common.util._u6dfu6e5u6e4u6e7u6e8;
import com.google.android.gms.measurement._u6e8u6e6u6e2u6e1;
import com.google.android.material.appbar._u6dfu6e7u6e2u6e2u6df;
import com.google.firebase._u6dfu6e7u6e4u6e1u6df;
import com.google.firebase.analytics.u6e6u6e4u6e7u6df;
import com.google.gson._u6dfu6e2u6e5u6e1u6e6;
import com.rockmods.msg.MessageHelper;
import com.rockmods.msg.MessageConstants;
import j$.time._u6dfu6e1u6e3u6e6u6e6;
import kotlinx.coroutines._u6dfu6e1u6e7u6e2u6e1;
import kotlinx.serialization.encoding._u6dfu6e6u6e1u6e7u6e6;
import okhttp3.internal.publicsuffix._u6e7u6e6u6e7u6e0;

import android.text.Editable;
import androidx.fragment.app._u6dfu6e6u6e6u6e4u6e0;
import androidx.media3.datasource.cronet.u6e6u6e8u6e1u6e4;
import androidx.core.view.WindowInsetsCompat;
import kotlinx.coroutines.Job;
import app.launcher.SearchEditText;
import dralalio.launcher.backend.takeout.model.TakeoutHelper;
import dralalio.launcher.shortcut.ShortcutStrings;
import dralalio.launcher.usage.survey.TextAppender;
import dralalio.launcher.weather.location.LocationPrefsHelper;
import com.google.android.material.chip._u6e2u6e5u6e5;
import kotlin.io._u6e2u6e4u6e7u6df;
import kotlin.io.path._u6dfu6e3u6e7u6e0;
import okhttp3.internal.connection._u6dfu6dfu6e3u6e2u6e7;
import org.chromium.net._u6dfu6e3u6e8u6e1u6e3;

/**
 * Home screen activity. It listens for global layout, view layout changes and shared preference
 * changes, and acts as an activity and app drawer listener.
 *
 * Home screen activity. It also acts as the listener for global layout, shared-preference and
 * layout changes, so it registers itself with several sources during onCreate.
 *
 * Reacts to settings, search, window insets and layout changes; the insets handling keeps a cached
 * copy of the last insets and layout mode on a shared state object.
 */
public final class HomeActivity extends ImmersiveModeActivity implements ViewTreeObserver.OnGlobalLayoutListener,
        AppDrawerListener, SharedPreferences.OnSharedPreferenceChangeListener,
        View.OnLayoutChangeListener, HomeCallbacks,
        Listener, ChangeListener, ThemeHolder, SettingsListener, View.OnApplyWindowInsetsListener {
    /**
     * Set once in onCreate by the class-keyed lookup that fills most of these fields. Each such
     * field is null until onCreate has run, so no callback that fires earlier may read it.
     */
    public SystemServices systemServices;

    public SearchPanelController searchPanelController;
    public CalendarSource calendarSource;
    public DeepLinkHandler deepLinkHandler;
    /**
     * Built in onCreate from this activity and nine values read off one PrefsOwner. The lifecycle
     * callbacks further down work on an ActivityState reached from this activity.
     */
    public ActivityState activityState;
    public DeviceProfile deviceProfile;
    public HomeLayoutConfig homeLayoutConfig;
    /**
     * Created in onCreate around the WidgetHostManager and the activity's coroutine scope.
     * onStart, onStop and onDestroy each reach a HostWrapper through this activity and switch it
     * on, switch it off or unhook it.
     */
    public HostWrapper hostWrapper;

    /**
     * Assigned inside the scrollbar lookup in onCreate, as the root that the ScrollbarView is
     * searched in. The popup container is added to it, so it must be set before that step.
     */
    public ViewGroup contentRoot;
    public ScrollbarView scrollbarView;
    public ScrollbarHandle scrollbarHandle;
    public FloatingActionButton fab;
    public CustomExtendedFab extendedFab;
    public Guideline leftGuideline;
    public Guideline guideline;
    public Guideline rightGuideline;
    public BackgroundTintView backgroundTintView;
    /**
     * navigationBarScrimView, scrimView and statusBarScrimView are filled in onCreate, and
     * scrimView and statusBarScrimView end up holding the same View object.
     */
    public View navigationBarScrimView;
    public View scrimView;

    /**
     * Built in onCreate over the home RecyclerView and the same lazy host object that
     * DeepLinkHandler receives, so both work with one shared instance.
     */
    public SearchToolbarController searchToolbarController;
    /**
     * Looked up only when the gate checked in onCreate passes; otherwise it stays null. The
     * close-app branch of handleIntent and the onboarding in onEnterAnimationComplete run behind
     * that same gate.
     */
    public BlockCloseAnimationListener blockCloseListener;
    /**
     * Created in onCreate with the RecyclerView, whether the launch is fresh and seven values from
     * ListHolder. sectionScrollbarController is derived from it in the same statement, and
     * onDestroy passes null to ViewHelper.assignAdapter for its RecyclerView.
     */
    public AlphabetScrollController alphabetScrollController;
    public SectionScrollbarController sectionScrollbarController;
    public WidgetStateStore widgetStateStore;
    /**
     * Wraps the badge view found by id in onCreate together with the BadgeManager looked up there.
     */
    public BadgeController badgeController;
    /** The notification popup's container (ShortcutPopupPresenter waits for it before building a popup). */
    public app.launcher.PopupContainer popupContainer;
    /** The home list's drag helper on the navigator's row gestures (SuspendLauncherTask 12 starts a tile's drag on it). */
    public androidx.recyclerview.widget.ItemTouchHelper layoutHolder;
    public static final HomeActivityCompanion Companion = new HomeActivityCompanion();
    // Resolved from the activity's scope when the instance is built, as PurchaseProActivity does.
    public final ResultHolder3 navigator = (ResultHolder3) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
            _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(ResultHolder3.class), null, null);
    // Handed to DeepLinkHandler as a lazy, so the runner is resolved on its first use only, for this activity.
    public final Lazy commandRunner = KoinJavaComponent.inject(SecretCommandHandler.class, null, () -> ParametersHolderKt.parametersOf(this));
    // Reusable views per layout id (close_app_animation_view), the array made on first use.
    public final Lazy viewPools = LazyKt.lazy(SparseArray::new);
    public View statusBarScrimView;
    /**
     * True only when the light-bar support check and the second check both pass. onCreate sets or
     * clears the light status and navigation flags to match it.
     */
    public boolean lightSystemBars;
    public boolean hideNavigation;
    public app.launcher.AnalyticsLogger homeSettings;
    // Holds the current page while this activity is resumed and null while it is paused.
    public final MutableLiveData sessionState = new MutableLiveData();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The logger and log messages below come from the shared short table. Each decode call
        // takes a start and a length, and the slices run back to back: 347 plus 8 gives the 355 at
        // which the next message starts.
        Timber.Forest lock = _u6dfu6e6u6e0u6e2u6e4._۟ۧۦۣ۠();
        PayloadCodec.logWhenNegative(lock, _u6e7u6e6u6e4u6e0._ۣۥ۟ۡ(decodeKey(), 347, 8, 1344), new Object[0]);
        // Resolve these components from the container up front
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(AppUsageRefresher.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(NotificationsState.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(ServiceHost.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(IconPackManager.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(SearchPanelController.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(ErrorParser.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(DialogPresenter.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(CalendarEventLoader.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(ShortcutRepository.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(WallpaperRepository.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(MediaSessionMonitor.class), null, null);
        _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(UsageBreakerSurvey.class), null, null);

        this.deviceProfile = (DeviceProfile) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(Network2.class), null, null);
        this.homeLayoutConfig = (HomeLayoutConfig) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(HomeLayoutConfig.class), null, null);
        this.calendarSource = (CalendarSource) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(CalendarSource.class), null, null);
        this.searchPanelController = (SearchPanelController) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(SearchPanelController.class), null, null);
        this.systemServices = (SystemServices) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(SystemServices.class), null, null);

        // One PrefsOwner feeds all nine dependency slots of ActivityState below, each slot filled
        // by its own static call on it.
        PrefsOwner dependencies = (PrefsOwner) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(PrefsOwner.class), null, null);

        activityState = new ActivityState(
                this,
                u6e5u6e4u6e6u6e0._ۣۤۤۦ(dependencies),
                _u6e3u6e5u6e6u6df._ۣ۟ۡ۟ۤ(dependencies),
                _u6dfu6e2u6e7u6e0u6e1._ۣۨۧۡ(dependencies),
                _u6dfu6e1u6e0u6e4u6e8._۟ۥ۠ۤۢ(dependencies),
                _u6e2u6e4u6e0u6e4._۟۠۟ۦ۟(dependencies),
                _u6dfu6e2u6e0u6e1u6e7._۟ۡۡۤ(dependencies),
                _u6dfu6e2u6dfu6e2u6e6._۟ۢۦۥۥ(dependencies),
                RewardModelFlags.getNetwork(dependencies),
                _u6dfu6e5u6e1u6e0u6e0._۟ۢۡۨ۠(dependencies)
        );

        // All thirteen of DeepLinkHandler's collaborators after the scope come from this one
        // DeepLinkDependencies lookup; only the lazy host and the coroutine scope come from
        // elsewhere.
        DeepLinkDependencies deepLinkDependencies = (DeepLinkDependencies) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(DeepLinkDependencies.class), null, null);
        CoroutineScope owner = _u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this);
        Context context = _u6dfu6e2u6e4u6e5u6e5.ۥ۠ۧۤ(deepLinkDependencies);
        SharedPreferences prefs = u6e6u6e5u6e6u6e2._ۣ۟ۥۦۨ(deepLinkDependencies);
        StatusController statusController = ViewUtils.controllerOf(deepLinkDependencies);
        ResultHolder3 screenState = _u6dfu6e3u6e6u6e1u6e1._ۨ۠۟(deepLinkDependencies);
        AccountRepository accountRepository = StatsTextDecoder.toAccount(deepLinkDependencies);
        PurchaseRepository purchaseRepository = _u6dfu6e7u6e7u6e2u6e5._ۣۨ۠(deepLinkDependencies);
        StateStore listener = ViewHelper2.launchListenerOf(deepLinkDependencies);
        ProPurchaseManager eventSource = CryptoHelper.getEventSourceFromEventHost(deepLinkDependencies);
        WellbeingTipsController tipsController = _u6dfu6e7u6e0u6e1u6df._۠۠ۨۧ(deepLinkDependencies);
        ServiceFactory4 serviceFactory = _u6e2u6e6u6e0u6e3._ۣۣۨ(deepLinkDependencies);
        NewYearConfig newYearConfig = _u6dfu6e7u6e7u6e1u6e1._۟۟ۡۡ۠(deepLinkDependencies);
        MorningModeController2 morningModeController = _u6e8u6e7u6e6u6e1.ۦۡ۟۠(deepLinkDependencies);
        InviteAcceptor inviteAcceptor = _u6dfu6e4u6e3u6e6u6e1._۟ۦۣۦۢ(deepLinkDependencies);
        // The same object is passed as a Lazy both here and to SearchToolbarController, so the two
        // share whatever it resolves to.
        Object host = _u6dfu6e7u6e3u6e8u6e1._ۣۣ۠ۧ(this);
        this.deepLinkHandler = new DeepLinkHandler((Lazy) host, owner, context, prefs, statusController, screenState,
                accountRepository, purchaseRepository, listener, eventSource, tipsController, serviceFactory,
                newYearConfig, morningModeController, inviteAcceptor);
        this.widgetStateStore = (WidgetStateStore) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(WidgetStateStore.class), null, null);

        // LayoutFlags.isLargeScreen is static, so it is shared by every instance in the process
        // and the most recent onCreate decides it. It is true only when the looked-up value is
        // exactly 1.
        LayoutFlags.isLargeScreen = _u6e3u6e8u6dfu6e2._ۣۡۤ۟(_u6dfu6e1u6e0u6e3u6e2.ۥۣۡۤ(ResourceUtils.resourcesOf(this)))
                == 1;
        FavoritesPaddingController profile = (FavoritesPaddingController) u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
        float value = _u6e4u6e1u6e2u6e8._ۤۨۥۦ(ThemeResourceHelper.displayMetricsOf(
                _u6e1u6e1u6e0u6e1._۟ۥۨۢۢ(_u6e3u6e0u6e3u6e2._ۢۥۢۥ(profile))));
        // The density on the profile is replaced only when the display's value differs; an equal
        // value leaves the profile as it is and logs nothing. The new value is stored before the
        // message is built, so the log carries it.
        if (value != LocationStateHelper.densityOf(profile)) {
            profile.density = value;
            StringBuilder stringBuilder = new StringBuilder(_u6dfu6dfu6e8u6e3u6df.ۥۡۧۧ(decodeKey(), 355, 27, 2949));
            u6e6u6e7u6e2u6e2._۟ۢۢۡۡ(stringBuilder, value);
            _u6e3u6e4u6e2u6e6._ۢۡۨ۠(stringBuilder, _u6dfu6e2u6dfu6e1u6e5._۠ۦ۟۠(decodeKey(), 382, 4, 1122));
            u6e6u6e7u6e2u6e2._۟ۢۢۡۡ(stringBuilder, value);
            PayloadCodec.logWhenNegative(lock, CryptoHelper.builderToString(stringBuilder), new Object[0]);
        }
        // The same call runs again from onSharedPreferenceChanged for the key in its second case,
        // so what it sets here is refreshed whenever that preference changes.
        _u6e2u6e1u6e8u6e1._ۣ۠ۧ۠(this);
        // Runs before the content view is set by the next call, so whatever it applies is already
        // in place when that layout is inflated.
        ThemeResourceHelper.applyTheme(this,
                _u6dfu6e6u6e5u6e7u6e6._۟ۦۦ۟ۧ((WallpaperThemeManager) _u6e0u6e0u6e7u6e0._۟۠ۨۦۦ(this)));
        // idMask returns 0, so the layout id is the written constant: 0x7f0d0890 XOR 0 XOR 0 is
        // 0x7f0d0890. The same holds for every id lookup below.
        ViewUtils.setContentView(this,
                0x7f0d0890 ^ idMask(_u6e7u6e3u6e8u6e1._ۣۢۢۡ()) ^ idMask(_u6e0u6e0u6e6u6df._۟ۧۡ۠ۧ()));

        // True only on a fresh start with no saved state. It goes to AlphabetScrollController and,
        // together with another check, decides whether HomeCoroutine variant 4 is launched further
        // down.
        boolean freshLaunch = savedInstanceState == null;
        // contentRoot is assigned inside this expression and the ScrollbarView is then searched
        // within it, unlike the later views, which are found from the root returned by another
        // accessor.
        this.scrollbarView = (ScrollbarView) ViewXorCodec.findViewOrNull(this.contentRoot = (ViewGroup) _u6dfu6e4u6e2u6e3u6df._ۤۤۨۡ(this,
                0x7f10a9da ^ idMask(_u6dfu6e4u6e4u6e5u6e4._ۤۦۣ())),
                0x7f0a1fca ^ idMask(_u6dfu6e4u6e3u6e8u6e7._ۣ۟ۢۢ۟())
                ^ idMask(_u6dfu6e4u6e2u6e1u6e8._ۤۢۡۥ()));
        scrollbarHandle = (ScrollbarHandle) ViewXorCodec.findViewOrNull(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f10a53d ^ idMask(u6e6u6e7u6e7u6e1.ۦۣۢۢ()));

        RecyclerView recyclerView = (RecyclerView) ViewXorCodec.findViewOrNull(_u6e3u6e3u6e8u6df._۟ۡۥۨۦ(this),
                0x7f0aded4 ^ idMask(_u6e0u6dfu6dfu6e2._۠ۨۤۤ()));
        // The ItemTouchHelper's callbacks come from the navigator, which is why navigator has to
        // exist before onCreate. onDestroy detaches the helper by attaching it to null.
        layoutHolder = new androidx.recyclerview.widget.ItemTouchHelper(navigator.animationCallbacks);
        layoutHolder.attachToRecyclerView(recyclerView);

        fab = (FloatingActionButton) ViewXorCodec.findViewOrNull(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f0a00c8 ^ idMask(_u6dfu6e3u6e4u6e1._۟ۢۡۤۨ())
                ^ idMask(_u6dfu6e1u6e5u6e0u6df._ۣۣ۟۟ۢ()));
        extendedFab = (CustomExtendedFab) ViewXorCodec.findViewOrNull(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f10c4ff ^ idMask(LocationHelper.extendedFabKey()));
        leftGuideline = (Guideline) ViewXorCodec.findViewOrNull(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f10a63a ^ idMask(_u6dfu6e4u6e5u6e1u6e5._ۣ۠ۤۧ()));
        guideline = (Guideline) ViewXorCodec.findViewOrNull(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f10c476 ^ idMask(_u6dfu6e5u6e2u6e1u6e7._۟ۦۨۧۨ()));
        // The popup's container goes over the content, built once; it stays INVISIBLE until a popup
        // reveals it.
        View popupRoot = getLayoutInflater().inflate(R.layout.popup_container, contentRoot, false);
        // inflate was told not to attach, so contentRoot only supplied layout params and this
        // addView is the one attach. A plain addView appends the container as the last child,
        // which is drawn over the earlier ones.
        contentRoot.addView(popupRoot);
        popupContainer = new app.launcher.PopupContainer(popupRoot);
        rightGuideline = (Guideline) ViewXorCodec.findViewOrNull(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f1069bb ^ idMask(_u6dfu6e3u6e3u6e7u6e1._۟ۧۢۧۢ())
                ^ idMask(_u6dfu6e2u6e6u6e6.ۦۣۦۥ()));
        backgroundTintView = (BackgroundTintView) ViewXorCodec.findViewOrNull(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f10b6ef ^ idMask(_u6dfu6e3u6e0u6e3u6e6._۟۠ۦ۟ۡ()));
        // The GestureState is built around a HomeGestureListener for this activity, and the fab's
        // touch listener below forwards into this same GestureState.
        GestureState gestureState = new GestureState(this, new HomeGestureListener(this));
        _u6dfu6e6u6e5u6e4u6e4.ۦۥۦ((GestureDetector) ByteDecoder.getEnvironmentFromResolveState(gestureState), true);
        // The fab takes click and long-click variant 0 plus touch forwarding. The extended fab
        // takes variant 1 of each listener and gets no touch forwarding.
        _u6dfu6e7u6e5u6e4u6e7._۟ۥۨۥۦ(_u6e4u6e2u6e1u6e8._ۣۤۤ۠(this), new HomeFabClickListener(this, 0));
        _u6dfu6e7u6e5u6e4u6e7._۟ۥۨۥۦ(_u6dfu6e3u6e3u6e3u6e3.ۥۨۤ۠(this), new HomeFabClickListener(this, 1));
        _u6dfu6dfu6e8u6dfu6e4._ۣ۟ۤۧۧ(_u6e4u6e2u6e1u6e8._ۣۤۤ۠(this), new FabLongClickListener(this, 0));

        _u6dfu6dfu6e8u6dfu6e4._ۣ۟ۤۧۧ(_u6dfu6e3u6e3u6e3u6e3.ۥۨۤ۠(this), new FabLongClickListener(this, 1));
        _u6e1u6e8u6e6._۟ۢۨۨۨ(_u6e4u6e2u6e1u6e8._ۣۤۤ۠(this), new ForwardingTouchListener(2, gestureState));
        navigationBarScrimView = ViewXorCodec.findViewOrNull(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f1068f4 ^ idMask(_u6e0u6e4u6e2u6e4._ۣۥۧۢ()) ^ idMask(_u6e0u6e5u6e5u6e6._۠۠ۡۢ()));

        View scrim = ViewXorCodec.findViewOrNull(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f10a53c ^ idMask(LocationHelper.scrimKey()));
        scrimView = scrim;
        View navigationScrim = _u6dfu6e0u6e8u6e6u6e1._ۧۤۧۥ(this);
        // scrimView and statusBarScrimView become the same View, while the navigation scrim is a
        // separate view from another accessor.
        statusBarScrimView = scrim;
        // Worked through: flags 0x0 with light bars on give 0x2000, and 0x2010 when the second
        // check passes. Flags 0x2010 with light bars off give 0x0010, and then 0x0 when that check
        // passes. When the check fails, the 0x10 bit is left as it was.
        boolean lightStatusBarSupported = u6e5u6e6u6e1u6e1._ۡۨۤ();
        boolean lightBars = lightStatusBarSupported && u6e6u6e0u6e1u6e0._۟ۤۨۦۥ(this);
        lightSystemBars = lightBars;
        if (lightStatusBarSupported) {
            View decorView = _u6e7u6e2u6e1u6e2._ۣۢۤ۠(u6e6u6e7u6e1u6e6._ۣ۟ۨۨۢ(this));
            int flags = _u6e7u6e7u6e0u6e0._ۣۤ۟ۧ(decorView);
            // 0x2000 is the light status bar flag, 0x10 the light navigation bar flag
            int statusFlags = lightBars ? flags | 0x2000 : flags & ~0x2000;
            UiXorCodec.setVisibility(decorView, SaveCipherHelper.checkFlag()
                    ? lightBars ? statusFlags | 0x10 : statusFlags & ~0x10 : statusFlags);
        }
        // Scrim colours are set only when the system bars are not transparent; otherwise both
        // scrims keep the colour they already have. The two scrims get different values from the
        // same R.color.scrim.
        if (!StripeModelHelper.hasTransparentSystemBars(this)) {
            int scrimColor = _u6dfu6e0u6e7u6e4u6e3.ۥۣۧ۠(this, R.color.scrim);
            _u6dfu6e6u6e1u6e4u6e2._ۢۨۦۣ(scrim, _u6e7u6e6u6e4u6e0._ۡۦۢۨ(scrimColor, 48));
            _u6dfu6e6u6e1u6e4u6e2._ۢۨۦۣ(navigationScrim, _u6e7u6e6u6e4u6e0._ۡۦۢۨ(scrimColor, 80));
        }
        _u6dfu6e1u6e8u6e0u6e6._ۣۡ۟ۢ(scrim, 0);
        _u6dfu6e1u6e8u6e0u6e6._ۣۡ۟ۢ(navigationScrim, 0);
        HistoryController toolbarDependencies = (HistoryController) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(HistoryController.class), null, null);
        // SearchToolbarController receives the RecyclerView, the shared lazy host and six values
        // pulled from one HistoryController.
        searchToolbarController = new SearchToolbarController(this, recyclerView, (Lazy) host,
                _u6dfu6e1u6e1u6e8u6e3._۠۟ۦۨ(toolbarDependencies), u6e6u6e1._۟ۤ۟ۤۢ(toolbarDependencies),
                _u6dfu6e6u6e5u6e4u6e4.ۦۣ۠(toolbarDependencies), _u6dfu6e7u6e5u6e3u6e8._ۣ۟ۢ۠ۤ(toolbarDependencies),
                _u6dfu6e4u6e4u6e7u6e2._۟۠ۨۨۤ(toolbarDependencies), _u6dfu6dfu6e2u6e7u6e1._۟ۢۨ۠ۡ(toolbarDependencies));
        if (_u6dfu6dfu6e2u6e7u6e1._ۣۣ۟۠ۨ()) {
            blockCloseListener = (BlockCloseAnimationListener) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                    _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(BlockCloseAnimationListener.class), null, null);
        }
        ListHolder listHolder = (ListHolder) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(ListHolder.class), null, null);
        // alphabetScrollController is assigned inside the argument and sectionScrollbarController
        // is derived from it, so one statement sets both.
        this.sectionScrollbarController = _u6e3u6e1u6e1u6df.ۥۣۣ۟(alphabetScrollController = new AlphabetScrollController(this,
                recyclerView, _u6e3u6e3u6e8u6df._۟ۡۥۨۦ(this), _u6dfu6e2u6e1u6e8u6df._۟ۡۡۨۢ(this), freshLaunch,
                _u6dfu6e6u6e3u6e3._۟ۡۤۥ۟(listHolder), _u6dfu6e2u6e6u6e6.ۦۧۤۡ(listHolder),
                u6e6u6e0u6e1u6e0._ۨۦۡ(listHolder), _u6e3u6e1u6e8._ۣۤۧۡ(listHolder), _u6e4u6e5u6e3u6e0._۟ۦۧۤۨ(listHolder),
                TakeoutModelHelper.takeoutSettingsOf(listHolder), ThemeResourceHelper.iconSettingsOf(listHolder)));
        // The groups overlay and its observers exist only when this check passes. The same check
        // decides the secondary insets in onApplyWindowInsets and the favourites padding test in
        // handleIntent.
        if (_u6dfu6e0u6e7u6e4u6e3._۟ۡۧ۟ۤ()) {
            // In ConstraintLayout a size of 0 means match constraints and a constraint target of 0
            // is the parent id. With all four edges tied to the parent, the overlay spans the
            // whole root.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
            layoutParams.startToStart = 0;

            layoutParams.endToEnd = 0;
            layoutParams.topToTop = 0;
            layoutParams.bottomToBottom = 0;
            ViewGroup rootView = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
            ViewGroup viewRoot = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
            _u6dfu6e6u6e8u6e4u6e7._ۨ۟ۧۤ(rootView, new GroupsOverlayView(_u6dfu6e1u6e1u6dfu6e7._ۡ۟ۤ۠(viewRoot)), 0,
                    layoutParams);
            TripleHolder groupsViewModel = (TripleHolder) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                    _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(TripleHolder.class), null, null);
            SectionScrollbarController sectionController = _u6e0u6e3u6e6u6e5._ۤ۟ۤۡ(this);
            ResultHolder3 groupsScreenState = u6e6u6e3u6e7u6e2._۟۟ۧۢۧ(groupsViewModel);
            DeviceProfile groupsProfile = _u6e8u6e6u6e2u6e3._۟ۦۡۤۡ(groupsViewModel);
            Binder2 groupSettings = UiXorCodec.thirdOf(groupsViewModel);
            // One GroupsHeaderState is filled from the groups view model and shared by both
            // observers, variant 0 on the section controller's source and variant 1 on the screen
            // state's.
            GroupsHeaderState headerState = new GroupsHeaderState();
            headerState.sectionController = sectionController;
            headerState.screenState = groupsScreenState;
            headerState.deviceProfile = groupsProfile;
            headerState.groupSettings = groupSettings;
            GroupsStateObserver stateCollector = new GroupsStateObserver(headerState, 0);
            GroupsStateObserver headerStateCollector = new GroupsStateObserver(headerState, 1);
            LiveDataFlagHelper.observe(_u6dfu6e4u6e3u6e6u6e1._ۨۢۨۧ(sectionController), this, stateCollector);
            LiveDataFlagHelper.observe(_u6dfu6e6u6e0u6e2u6e4._ۡۧۧۧ(groupsScreenState), this, headerStateCollector);
        }
        BadgeManager badgeManager = (BadgeManager) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(BadgeManager.class), null, null);
        badgeController = new BadgeController(ViewXorCodec.findViewOrNull(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                0x7f10b0fb ^ idMask(_u6e2u6e8u6e8u6e4._۟ۧۧۤۨ())), badgeManager);
        ViewGroup layoutRoot = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
        _u6e4u6e8u6e5u6e3._۟ۦۦۨ۠();
        _u6dfu6e7u6e5u6e3u6e8._۟ۢۡۢۥ(layoutRoot, this);
        _u6dfu6e1u6e1u6e8u6e3._ۤۤۥ۠(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this),
                _u6dfu6e4u6e5u6e0u6e8.ۦۢۡۢ((FavoritesPaddingController) u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this)));
        _u6dfu6e0u6e6u6e5u6e6._۟ۧۧۧۨ(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this), this);
        _u6dfu6e0u6e1u6e3u6e5._۟ۧ۟ۥ۟(_u6dfu6dfu6e6u6dfu6e1._ۡۢۨۨ(_u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this)), this);

        HomeScrollController viewModel = (HomeScrollController) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(HomeScrollController.class), null, null);
        // Both observers watch sources of the HomeScrollController, with this activity passed as
        // owner; HomeSettingsCallback variants 0 and 1 tell them apart.
        LiveDataFlagHelper.observe(TextCipherHelper.getVisibleState(viewModel), this,
                new ObserverWrapper(0, new HomeSettingsCallback(this, 0)));
        LiveDataFlagHelper.observe(_u6dfu6e7u6e0u6e2u6e5._۟۠۟ۡۦ(viewModel), this,
                new ObserverWrapper(0, new HomeSettingsCallback(this, 1)));
        ThemeViewModel themeViewModel = (ThemeViewModel) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(ThemeViewModel.class), null, null);
        FloatingActionButton baseFab = _u6e4u6e2u6e1u6e8._ۣۤۤ۠(this);
        CustomExtendedFab baseExtendedFab = _u6dfu6e3u6e3u6e3u6e3.ۥۨۤ۠(this);
        // The theme observer is handed the view model and both fabs. The tint view has an observer
        // of its own on a second source of the same view model.
        LiveDataFlagHelper.observe(_u6dfu6e7u6e5u6e4u6e7._۟۟ۦۥۦ(themeViewModel), this,
                new ObserverWrapper(2, new CallbackActionRunner(themeViewModel, baseFab, baseExtendedFab, this, 5)));
        BackgroundTintView tintView = _u6dfu6e5u6e7u6e8u6e0._ۣۤۨۥ(this);
        LiveDataFlagHelper.observe(u6e6u6e7u6e1u6e6._ۣ۟ۢۢۧ(themeViewModel), this,
                new ObserverWrapper(2, new ActionLambda(18, tintView)));
        LiveDataFlagHelper.observe(_u6e2u6e3u6dfu6e6._ۣۣ۟ۤۤ((WallpaperThemeManager) _u6e0u6e0u6e7u6e0._۟۠ۨۦۦ(this)),
                this, new ObserverWrapper(0, new b.SuspendLambdaB(0, this, themeViewModel)));
        // Four coroutines start here on the activity's scope, all with null in the second slot:
        // HomeCoroutine variant 2, a CollectCoroutine over the scroll view model, and two
        // CollectCoroutines wrapping HomeCoroutine variants 3 and 1. Only the UpdateRequest launch
        // below passes a dispatcher instead.
        _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this), null, 0, new HomeCoroutine(this, null, 2), 3);
        _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this), null, 0,
                new CollectCoroutine(this, viewModel, null, 15), 3);
        CoroutineScope coroutineScope = _u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this);
        _u6e0u6e5u6e0._۟ۨۨۨ(coroutineScope, null, 0,
                new CollectCoroutine(coroutineScope, new HomeCoroutine(this, null, 3), null), 3);
        CoroutineScope coroutineScope2 = _u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this);
        _u6e0u6e5u6e0._۟ۨۨۨ(coroutineScope2, null, 0,
                new CollectCoroutine(coroutineScope2, new HomeCoroutine(this, null, 1), null), 3);
        // Registers this activity as the listener that onSharedPreferenceChanged serves. onDestroy
        // unregisters it with the same preferences object, read through the same accessor.
        ResourceUtils.registerListener(_u6dfu6e7u6e5u6e6u6e5._۟۠۟ۧ۠(this), this);
        // Paired with the call in onDestroy on the same source of the SearchPanelController, which
        // removes this activity again.
        _u6dfu6e2u6e3u6e1u6e6._۟ۦۥۥۧ(_u6e8u6e6u6e4u6e2._ۧ۟ۡ(_u6dfu6e6u6e7u6e3u6e5._۟ۦ۠(this)), this);
        AdaptiveIconShapeManager usageCollector = (AdaptiveIconShapeManager) (RequestState) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(RequestState.class), null, null);
        // The stored int is read with 3 as its default, so a missing value never matches. Only a
        // stored 1 makes the next call run with false.
        if (PreferenceHelper.readInt(u6e6u6e7u6e7u6e1._۟ۤ۠ۨۡ(usageCollector),
                _u6dfu6e6u6e5u6e4u6e4._۟۟ۦۦۡ(decodeKey(), 386, 30, 1822), 3) == 1) {
            _u6e2u6e6u6e3u6df._ۣ۟ۡ۟ۤ(usageCollector, false);
        }
        _u6dfu6e3u6dfu6e2u6e8._ۧۢۧ((IconSizeManager) (BadgeRenderer) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(BadgeRenderer.class), null, null), this);
        PermissionNavigator wallpaperObserver = WallpaperPrefsHelper.navigatorOf(
                (WallpaperLauncher) _u6dfu6e1u6e5u6e2u6e8._ۡۡۥۡ(this));
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(wallpaperObserver);
        _u6dfu6e7u6e5u6e1u6e8._۟ۢ۠ۡۤ(u6e6u6e8u6df._ۣ۟ۥۦۦ(this), wallpaperObserver);
        // The same refresh runs from onSettingsChanged and for the third key in
        // onSharedPreferenceChanged, so what it sets here is recomputed on those events.
        u6e5u6e1u6dfu6e3._۟ۦۥۤۥ(this);
        Callbacks suggestionSettings = (Callbacks) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
                _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(Callbacks.class), null, null);
        // The primary engine and a second engine from the same suggestion settings are both
        // prefetched at start.
        SearchEngineHelper.prefetch(TakeoutModelHelper.primaryEngineOf(suggestionSettings));
        SearchEngineHelper.prefetch(_u6dfu6e0u6e6u6e0u6e3._۟ۧۢۦۤ(suggestionSettings));
        _u6dfu6e4u6e5u6e5u6df._۟ۢۧ۟ۡ(_u6dfu6e6u6e7u6e3u6e5._۟ۦ۠(this), this);
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ((WallpaperThemeManager) _u6e0u6e0u6e7u6e0._۟۠ۨۦۦ(this));
        CoroutineScope owner3 = _u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this);
        _u6dfu6dfu6dfu6e8u6e8._ۣ۟۠ۢۡ();
        // This is the only launch here with a dispatcher from AccountModelHelper instead of null,
        // and with 2 rather than 3 as its last argument.
        _u6e0u6e5u6e0._۟ۨۨۨ(owner3, AccountModelHelper.backgroundDispatcher(), 0, new UpdateRequest(this, null, 2), 2);
        _u6dfu6e6u6e7u6dfu6df._۟۟ۡ۠ۧ(_u6e7u6dfu6e0u6e1._ۡۨۡ(_u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this)), this,
                new ObserverWrapper(0, new DialogActionHandler2(24)));
        u6e5u6e1u6e5u6e5.ۥۤۥۥ(this, 3);
        // && binds tighter than ||, so this reads A || (!freshLaunch && B). A fresh launch needs
        // the first check, while a restored one can also qualify through the second.
        if (TextCipherHelper.isAtLeastSCheck() || !freshLaunch && _u6dfu6e2u6e1u6e8u6df._ۧۦۢ۟()) {
            _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this), null, 0,
                    new HomeCoroutine(this, null, 4), 3);
        }

        // When the stored flag and the live value differ, the preference is written and committed
        // first and the AtomicBoolean is updated next. Only then are the custom themes called,
        // after both copies hold the new value.
        WallpaperThemeManager themeHolder = (WallpaperThemeManager) _u6e0u6e0u6e7u6e0._۟۠ۨۦۦ(this);
        AtomicBoolean atomic = _u6e3u6dfu6e0u6e3._۟ۤۧۤۡ(themeHolder);
        boolean storedEnabled = NiagaraStateHelper.get(atomic);
        boolean currentEnabled = _u6e0u6e2u6e8u6e4._ۤۢۨ۠(this);
        if (storedEnabled != currentEnabled) {
            SharedPreferences.Editor editor = _u6dfu6e1u6e5u6e0u6df._ۣ۟۠۟۟(_u6dfu6e4u6e7u6e3u6e1.ۥۥۤۡ(themeHolder));
            NiagaraHelper.putBoolean(editor, _u6dfu6dfu6e6u6e8u6e6.ۦۦ۠ۡ(decodeKey(), 416, 47, 2186), currentEnabled);
            _u6dfu6dfu6e2u6e7u6e1._ۨ۟۠ۢ(editor);
            _u6e2u6e2u6e7u6e5.ۦۨۧۡ(atomic, currentEnabled);
            ArrayList customThemes = _u6dfu6e3u6e0u6e3u6e6._ۣ۟ۢۡ۟(_u6dfu6e4u6e0u6e5u6e7._ۣۤ۟ۢ(themeHolder));
            if (!MiscUtils.isEmptyArrayList(customThemes)) {
                // Walks the custom themes from the last index down to 0: with three themes the
                // calls go to 2, 1 and 0. The empty case is caught before the loop.
                int index = ViewHelper.dataSize(customThemes) - 1;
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
        // The wrapper is stored in hostWrapper inside this call and attached with true; onDestroy
        // later clears the flag with false.
        LiveDataFlagHelper.attach(hostWrapper = new HostWrapper(this,
                EncodedStringUtil.getPendingQueue((WidgetHostManager) layoutConfig),
                _u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this)), true);

        HomeLayoutConfig layoutConfig2 = _u6dfu6e4u6e2u6e3u6df._۟ۦۣۢ۠(this);
        HostWrapper wrapper = u6e6u6e5u6e8u6e4._ۣۢ۠ۨ(this);
        WidgetHostManager host2 = (WidgetHostManager) layoutConfig2;
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(host2);
        _u6e1u6e1u6e5u6e6.ۥ۠ۥۨ(_u6e7u6e2u6e7u6e2._ۣۧۢۨ(wrapper), host2);
        // The manager's side keeps the wrapper only through a WeakReference, so that link alone
        // does not keep the wrapper, or the activity it was built with, reachable.
        _u6dfu6e2u6e3u6e1u6e6._۟ۦۥۥۧ(_u6dfu6e1u6e3u6e2u6e3._۠ۦۡۥ(host2), new WeakReference<>(wrapper));
        Clipboard2 services = (Clipboard2) u6e6u6e2u6e3u6e2.ۥ۠۟ۦ(this);
        // The pending state is unboxed as a Boolean, and the shortcut launch coroutine starts only
        // when it reads true.
        if (_u6dfu6dfu6e0u6e7u6e1.ۥۨۧۢ((Boolean) _u6e4u6e0u6e0u6e4._ۣ۟۟۠۠(ApplicationHelper.pendingStateOf(services)))) {
            _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this), null, 0,
                    new ShortcutLaunchCoroutine(services, this).getLaunchBlock(), 3);
        }

        // onNewIntent makes the same call with its own intent and false in place of true.
        _u6e4u6e8u6e7._ۨۧۨۡ(this, dralalio.launcher.play_store.ViewHelper.intentOf(this), true);
        // onDestroy removes this listener again through the matching call on the same
        // TermsManager.
        _u6e1u6e1u6e5u6e6.ۥ۠ۥۨ(_u6e7u6e6u6e6u6e7._۟۠ۥۤ۟((TermsManager) _u6e4u6e0u6e0u6e4._ۣ۟۟۠۠(_u6dfu6e6u6e5u6e8u6e2.ۦۣ۠ۢ(this))),
                this);
        _u6dfu6dfu6e0u6dfu6e7._۟ۤ۟ۦۡ(this);
    }

    /**
     * The action picks a branch by its hash, as a Java switch on strings does. An equality check
     * against the decoded action then confirms the match, so an action that only shares a hash
     * does nothing. A null action does nothing at all.
     */
    public final void handleIntent(Intent intent, boolean isActivityRecreation) {
        String action = StripeModelConstants.actionOf(intent);
        if (action != null) {
            int hashCode = HexXorStringDecoder.objectHashOf(action);
            if (hashCode != -1173447682) {
                if (hashCode != -1173171990) {
                    // Same navigator step as the Tab and gamepad keys in onKeyDown.
                    if (hashCode == 113752629 && _u6dfu6e6u6e5u6e8u6e2.ۦۥۦۤ(action,
                            _u6e2u6e2u6e8u6e2._۠ۤۢۢ(stringTable(), 47, 30, 1202))) {
                        ResultHolder3 navigator = _u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this);
                        HomeScreenFragment drawerPresenter = _u6dfu6e4u6e6u6e7u6e2._۟۠ۥ۟ۨ(navigator);
                        _u6e4u6e2u6e1u6e8._۟ۢۦ۟ۨ(navigator, drawerPresenter);
                    }
                } else if (_u6dfu6e6u6e5u6e8u6e2.ۦۥۦۤ(action,
                        _u6dfu6e6u6e3u6e1u6df._ۨۥۣ۟(stringTable(), 77, 26, 2423))) {
                    ComponentName componentName = _u6dfu6e6u6dfu6e8u6e1._۟۟۠۟ۥ(intent);
                    // A null component gives null to the comparison. When the component matches,
                    // the intent's data is restored through the widget store acting as
                    // BackupRestorer, on that restorer's own scope; otherwise the data goes to the
                    // DeepLinkHandler. Either path does nothing when the intent has no data.
                    if (_u6e1u6e0u6e2u6e3._۟ۧۢۥۡ(componentName != null ? _u6e2u6e4u6e2u6e1._ۨۢۧۦ(componentName) : null,
                            AccountModelHelper.key(stringTable(), 103, 14, 1237))) {
                        Uri uri = LegacyStringCodec.intentData(intent);
                        if (uri != null) {
                            WidgetStateStore widgetStore = _u6dfu6e2u6dfu6e1u6e5._ۣۥ۟ۦ(this);
                            BackupRestorer restorer = (BackupRestorer) widgetStore;
                            _u6e0u6e5u6e0._۟ۨۨۨ(_u6e7u6e5u6e7u6e0.ۥۣۤۨ(restorer), null, 0,
                                    new LauncherTaskLambda2(restorer, uri, null, 7), 3);
                        }
                    } else {
                        Uri uri = LegacyStringCodec.intentData(intent);
                        if (uri != null) {
                            DeepLinkHandler linkHandler = _u6dfu6e3u6e0u6e8u6e1._ۣ۟ۡۡۨ(this);
                            _u6dfu6dfu6e6u6e8u6e6._ۣ۟ۧۤۧ(linkHandler, uri);
                        }
                    }
                }
            } else if (_u6dfu6e6u6e5u6e8u6e2.ۦۥۦۤ(action, _u6e3u6e1u6e8u6e3._۟ۥۡ۟ۡ(stringTable(), 117, 26, 410))
                    && !_u6dfu6e3u6e4u6e1._۠ۦۧۡ(intent, _u6e0u6e3u6e2u6e7.ۥ۠ۨۦ(stringTable(), 143, 30, 1958),
                    false)) {
                // The close-app animation runs only for an intent that is not a recreation, and
                // behind the same gate as blockCloseListener. The category handling further down
                // runs either way.
                if (!isActivityRecreation && _u6dfu6dfu6e2u6e7u6e1._ۣۣ۟۠ۨ()) {
                    BlockCloseAnimationListener blockListener = _u6dfu6dfu6e7u6e0u6e2._ۤ۠ۦ۠(this);
                    if (_u6dfu6e7u6e7u6e2u6e5._۟۠ۧ(blockListener)) {
                        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(_u6dfu6e4u6e4u6e7u6e2._ۡۢۦ۠());
                        CloseAppData closeAppData = _u6dfu6e2u6e1u6dfu6e8._ۢۡۤۥ(intent);
                        if (closeAppData != null) {
                            HomeActivityHelper.closeViews(this);
                            _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(_u6dfu6e6u6e7u6e3u6e5._۟ۥۢۡ۟());
                            ViewGroup root = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
                            // One ValueHolder2 pool per layout id is kept in the SparseArray,
                            // created and stored under that id the first time it is missing.
                            SparseArray viewPools = (SparseArray) _u6dfu6e0u6e1u6e0u6e8.ۦۢۧۨ(_u6e3u6dfu6e0u6e3._ۢۨۥۤ(this));
                            ValueHolder2 pool = (ValueHolder2) RewardModelFlags.lookup(viewPools,
                                    R.layout.close_app_animation_view);
                            if (pool == null) {
                                pool = new ValueHolder2();
                                _u6e0u6e1u6dfu6e4._۟ۡۦۥ۠(viewPools, R.layout.close_app_animation_view, pool);
                            }
                            // Reuse the last pooled view if there is one, else inflate a new one
                            int count = _u6dfu6e3u6e1u6dfu6e8._۟۠ۡۢ۠(pool);
                            View view;
                            // Worked example: with two pooled views the count is 2, so index 1 is
                            // taken, its slot cleared and 1 stored as pool.flag. With none pooled,
                            // a new view is inflated, with root used only for layout params.
                            if (count > 0) {
                                int last = count - 1;
                                pool.flag = last;
                                View[] views = u6e5u6e6u6e6u6e7._ۢۡ۠ۨ(pool);
                                view = views[last];
                                views[last] = null;
                            } else {
                                view = LayoutHelper.inflate(_u6dfu6e2u6dfu6e8u6e8._ۣۤۢۢ(this),
                                        R.layout.close_app_animation_view, root, false);
                            }
                            CloseAppAnimationView closeAppAnimationView = (CloseAppAnimationView) view;
                            // The activity and closeAppData are set before the view's Picture is
                            // used. The activity read back from the view is the one whose root
                            // receives it.
                            closeAppAnimationView.activity = this;
                            closeAppAnimationView.closeAppData = closeAppData;
                            Picture picture = _u6dfu6e0u6e4u6e1u6e6._ۡۧۧۦ(closeAppAnimationView);
                            _u6dfu6e0u6e7u6e3._ۨۥۨۢ(picture, 1, 1);
                            _u6dfu6e5u6e8u6e7u6e1._ۣ۟۠ۦۨ(picture);
                            HomeActivity activity = _u6e8u6e1u6e8._ۤ۟۟۠(closeAppAnimationView);
                            ViewGroup activityRoot = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(activity);
                            // The view is added through the activity read back from the view
                            // itself and stays while the animation runs: removeChild's guard is 0, so
                            // the call leaves it, and close() detaches it when the animation ends.
                            dralalio.launcher.icon.icon_pack.anycons.ViewHelper.addChild(activityRoot, closeAppAnimationView);
                            ViewGroup homeRoot = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
                            dralalio.launcher.icon.icon_pack.anycons.ViewHelper.removeChild(homeRoot, closeAppAnimationView);
                            // The animation job is stored on the view itself rather than on this
                            // activity.
                            closeAppAnimationView.animationJob = _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this),
                                    null, 0, new LauncherSetupCoroutine(closeAppAnimationView, null, 18), 3);
                        }
                    }
                }
                // Categories are checked only inside this action branch, and a null set skips both
                // category cases.
                Set categories = TextCodec.categoriesOf(intent);
                if (categories != null) {
                    if (_u6dfu6e1u6e6u6e7u6e4._ۨۨۧۧ(categories, StringDecoder.decodeChars(stringTable(), 173, 28, 996))) {
                        if (!isActivityRecreation) {
                            BaseTitleProvider titleProvider = _u6dfu6e3u6e0u6e8u6e1._۟ۥۣۧۧ((StateStore) u6e6u6e0u6e3._ۨۢۧۡ(this));
                            // When there is no title provider, or the check on it passes, the
                            // layout's overscroll is set to the home offset and its spring is
                            // started from there towards 0. An offset of 120 gives value 120,
                            // target 0.0 and running true.
                            if (titleProvider == null || _u6dfu6e4u6dfu6e7u6e3._۟۟ۤۢ(titleProvider)) {
                                RubberBandLayout layout = _u6e3u6e3u6e8u6df._۟ۡۥۨۦ(this);
                                float offset = layout.overscroll = RubberBandValueCodec.homeOffsetOf(layout);
                                ResultEmitter spring = _u6dfu6e5u6e0u6e1u6e4._۟ۧۦۥ۠(layout);
                                spring.target = 0.0F;
                                spring.value = offset;
                                spring.running = true;
                                _u6dfu6dfu6e0u6e7u6e1.ۦۣۥۥ(spring);
                                _u6dfu6dfu6e2u6e6u6e4._۟ۦۣۧۦ(layout);
                                ActivityState state = _u6dfu6e4u6e3u6e8u6e7._۟ۦۣ۟ۧ(this);
                                StateStore holder = _u6e3u6e7u6dfu6e6._۟۟ۡۧ۠(state);
                                SharedPreferences preferences = StartupXorStringCodec.getPreferences(state);
                                ResultHolder3 navigator = _u6dfu6e0u6e6u6e0u6e3._ۡۤۧۦ(state);
                                // now is taken once and reused for every time check below, so all
                                // of them compare against the same instant.
                                long now = _u6dfu6dfu6e3u6e2u6e3.ۥۧۤۤ();
                                if (_u6dfu6e6u6e5u6e8u6e2._ۣۢۦۣ(state)
                                        || _u6e0u6e1u6e0u6e3._ۣۣۡۤ(_u6e4u6dfu6e2u6e0.ۦۣ۟ۤ(state), 100L, now)) {
                                    PayloadCodec.logWhenNegative(_u6dfu6e6u6e0u6e2u6e4._۟ۧۦۣ۠(),
                                            dralalio.launcher.play_store.ViewHelper.decodeChars(stringTable(), 201, 19, 3275), new Object[0]);
                                    if (!_u6e0u6e1u6e0u6e3._ۣۣۡۤ(_u6dfu6e1u6e3u6e1u6e3._ۣۣ۠ۨ(), 700L, now)
                                            || !_u6e0u6e1u6e0u6e3._ۣۣۡۤ(_u6e8u6e6u6e2u6e3._ۡۡۡۦ(state), 700L, now)) {
                                        // lastCheckTime is written before the nested checks, so it
                                        // is updated even when a branch below returns early.
                                        state.lastCheckTime = now;
                                        if (!_u6e0u6e1u6e0u6e3._ۣۣۡۤ(_u6dfu6e1u6e3u6e1u6e3._ۣۣ۠ۨ(), 700L, now)) {
                                            if (_u6dfu6e0u6e7u6e6u6e6._ۤۡۤۥ(navigator)
                                                    == _u6dfu6e4u6e0u6e5u6e7._ۣ۟ۡۦۤ()
                                                    && WallpaperPrefsHelper.getBoolean(preferences,
                                                    u6e5u6e1u6e7u6e5.ۥ۟ۡۨ(stringTable(), 220, 31, 3131), true)) {
                                                BaseTitleProvider topTitle = _u6dfu6e3u6e0u6e8u6e1._۟ۥۣۧۧ((StateStore) u6e5u6e6u6e6u6e7.ۥۡ۠ۦ(_u6dfu6e0u6e1u6e0u6e8.ۥۤۡ(state)));
                                                // Goes on only when the top title is not a
                                                // ShortcutPopupPresenter (a null title counts as not
                                                // one) and the holder has no top title.
                                                if ((topTitle instanceof ShortcutPopupPresenter
                                                        ? (ShortcutPopupPresenter) topTitle : null) == null
                                                        && _u6dfu6e3u6e0u6e8u6e1._۟ۥۣۧۧ((StateStore) holder)
                                                        == null) {
                                                    if (_u6e0u6e4u6e8u6e1._ۣ۟ۢ۠ۥ(state)) {
                                                        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(_u6dfu6e6u6e5u6e7u6e6._۟ۢۨۢۥ());
                                                        if (_u6dfu6e0u6e1u6e3u6e5._۠ۨۧۤ(_u6dfu6dfu6e2u6e3u6e1._ۢۥ۟ۦ(stringTable(),
                                                                251, 7, 2411))) {
                                                            FavoritesPaddingController favorites = (FavoritesPaddingController) AlertDialogStringDecoder.networkOf(state);
                                                            if (_u6dfu6e0u6e7u6e4u6e3._۟ۡۧ۟ۤ()) {
                                                                // Only a padding with a nonzero value on either of
                                                                // these two sides is tested against the window's
                                                                // limit. When the window insets or the limit are
                                                                // null, the fallback value stands in.
                                                                Insets2 padding = PaddingHelper.insetsOf(favorites);
                                                                if (_u6dfu6e4u6e5u6e1u6e5.ۦ۟۠ۡ(padding) != 0
                                                                        || _u6dfu6e3u6e0u6e3u6e6._۟ۦۢۧۧ(padding) != 0) {
                                                                    WindowInsets insetsHolder = _u6dfu6e0u6e1u6e5u6df._۟۟۠۠ۡ(favorites);
                                                                    androidx.core.graphics.Insets limit;
                                                                    if (insetsHolder == null
                                                                            || (limit = _u6e1u6e4u6e5._ۢ۠ۨۦ(_u6dfu6dfu6e2u6e6u6e4._۟ۢۨۧ۟(insetsHolder),
                                                                            2)) == null) {
                                                                        limit = _u6dfu6e5u6e5u6e8u6e7._ۣۣ۟۟ۢ();
                                                                    }
                                                                    // A top padding above the limit posts
                                                                    // ThicknessOperation 24 for the state and returns
                                                                    // without clearing hintPending or writing the
                                                                    // preference, so the hint stays pending.
                                                                    if (InsetsHelper.top(PaddingHelper.insetsOf(favorites))
                                                                            > InsetsHelper.top(limit)) {
                                                                        LocationHelper.post(holder,
                                                                                new ThicknessOperation(24, state));
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached when the padding test does not return: the
                                                        // hint is cleared in memory and the preference is
                                                        // set to false.
                                                        state.hintPending = false;
                                                        _u6e7u6dfu6e4._۟ۤ۠ۥۡ(preferences,
                                                                u6e6u6e7u6e3u6e5._۟۟ۨ۠ۢ(stringTable(), 258, 57,
                                                                1252), false);
                                                        return;
                                                    }
                                                    // When the state check fails, the navigator call
                                                    // runs instead and the method returns, skipping the
                                                    // flag set below.
                                                    _u6dfu6e5u6e0u6e6u6e8._۟ۦۦۣۡ(navigator);
                                                    return;
                                                }
                                            }
                                            // Reached unless one of the returns above fired:
                                            // either the condition guarding the page test was
                                            // false, or the page or preference test failed.
                                            // onStart sets the same flag through the same call.
                                            _u6dfu6e0u6e0u6e6u6e3._ۤۡۤ(state, true);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (_u6dfu6e1u6e6u6e7u6e4._ۨۨۧۧ(categories,
                            _u6e0u6e2u6dfu6e0.ۥۢۦ۟(stringTable(), 315, 32, 1029))) {
                        // The second category launches a ScrollLambda on the activity's scope, and
                        // it is checked only when the first category is absent.
                        _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this), null, 0,
                                new ScrollLambda(this, null, 0), 3);
                    }
                }
            }
        }
    }

    @Override
    public final boolean isTrackingEnabled() {
        // A constant: nothing in this activity changes it.
        return false;
    }

    /** The home screen: the state entries meant for it (ActivityType.HOME, e.g. an item's popup) show here. */
    @Override
    public final app.launcher.ActivityType getActivityType() {
        return app.launcher.ActivityType.HOME;
    }

    /**
     * Back is the current page's own back step (BaseNode.shouldRestore): a page goes to its parent
     * or the home page; the home page takes the press itself, so the launcher stays.
     */
    @Override
    public final boolean handleBackPressed() {
        return navigator.currentScreen.shouldRestore();
    }

    /**
     * Walks the children from the last index down to 0 and passes each CloseAppAnimationView to
     * the call, leaving other children alone. Walking downwards keeps the lower indexes valid if
     * that call removes a child.
     */
    public final void closeAnimatedViews() {
        ViewGroup contentView = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
        if (contentView == null) {
            contentView = null;
        }
        for (int i = _u6dfu6e4u6e2u6e3u6df._۟ۥ۠۟ۤ(contentView) - 1; -1 < i; i--) {
            View childAt = _u6dfu6e1u6e7u6e4._۟۠ۢۧۢ(contentView, i);
            if (childAt instanceof CloseAppAnimationView) {
                _u6dfu6e2u6e2u6e7u6e5._۟ۢۡۧۦ((CloseAppAnimationView) childAt);
            }
        }
    }

    /**
     * TermsManager's listeners (this activity joins them in onCreate) are told when the accepted or
     * required terms version changes: the prompt onCreate held back while terms were pending is
     * offered again.
     */
    @Override
    public final void onChanged() {
        maybeShowReviewPrompt();
    }

    @Override
    public final void maybeShowReviewPrompt() {
        // Runs only when the terms check passes and no title provider is on top. The
        // KustomVariableBridge is built from five values of one lookup, and nothing here holds the
        // new object.
        if (_u6dfu6dfu6e7u6dfu6e2._۟ۥۣۤ۠((TermsManager) _u6e4u6e0u6e0u6e4._ۣ۟۟۠۠(_u6dfu6e6u6e5u6e8u6e2.ۦۣ۠ۢ(this))) && _u6dfu6e3u6e0u6e8u6e1._۟ۥۣۧۧ((StateStore) u6e6u6e0u6e3._ۨۢۧۡ(this)) == null) {
            KustomBridgeDependencies reviewInfo = (KustomBridgeDependencies) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this), _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(KustomBridgeDependencies.class), null, null);
            new KustomVariableBridge((ProfileAppsController) _u6dfu6e7u6e7u6e2u6e5._۟ۦۣۨ(reviewInfo), (Context) _u6dfu6e3u6e8u6e7u6e0._ۣۢۡۨ(reviewInfo), _u6e3u6e8u6e5u6e5._۟ۥۢۤۤ(reviewInfo), (AppStore) _u6dfu6e6u6e4u6dfu6df._ۣ۟ۡۡۢ(reviewInfo), (StatusController) _u6dfu6e4u6e4u6e6u6e0._ۡۢۥ۠(reviewInfo));
        }
    }

    /**
     * bounds stays null unless the first check on the toolbar passes and the second fails. Then a
     * Rect is built from x 0 to the scrollbar's width, its top being half of one profile value
     * plus the top padding and the bottom inset: 200 / 2 + 24 + 16 = 140. Integer division drops
     * the half, so 201 gives 100.
     */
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
        if (_u6dfu6e5u6e5u6e8u6e7._۟ۤۨۤۤ(searchToolbarController) && !_u6dfu6e6u6e5u6e7u6e6._ۢ۠ۥۤ(searchToolbarController)) {
            Network2 network = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
            if (network == null) {
                network = null;
            }
            int paddingTop = _u6dfu6e6u6e8u6e4u6e7._۟۟ۧۥ۟(ByteDecoder.getSpacing((FavoritesPaddingController) network));
            int bottomInset = u6e5u6e1u6e5u6e5._۟ۢۡۥۢ((FavoritesPaddingController) network);
            int height = (_u6e7u6e3u6e8u6e3._ۣ۟ۤۤۤ((FavoritesPaddingController) network) / 2) + paddingTop + bottomInset;
            ScrollbarView scrollbarView2 = _u6e3u6e3u6e8u6df._۟ۡۥۨۦ(this);
            if (scrollbarView2 == null) {
                scrollbarView2 = null;
            }
            int width = dralalio.launcher.play_store.ViewHelper.widthOf(scrollbarView2);
            ScrollbarView scrollbarView3 = _u6e3u6e3u6e8u6df._۟ۡۥۨۦ(this);
            if (scrollbarView3 != null) {
                bounds = scrollbarView3;
            }
            bounds = new Rect(0, height, width, _u6dfu6e1u6e1u6e8u6e3._۠۠ۥۦ(bounds));
        }
        SearchEnginesHelper.setBounds(scrollbarView, bounds);
    }

    @Override
    public final void onAttachedToWindow() {
        // The same call ends onGlobalLayout once the activity is known not to be destroyed.
        _u6dfu6e4u6e1u6e7u6e3._۟ۢ۟۠ۦ(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Every configuration change marks widgets changed with true after the platform's own
        // handling.
        WidgetHelper.notifyChanged(this, true);
    }

    // Lifecycle and input callbacks that set up, refresh and tear down the home screen.
  public boolean layoutReady;

  @Override
  public final void onDestroy() {
    // super.onDestroy runs first, then the registrations made in onCreate are undone. The list and
    // item touch helper are let go, observers are removed, the host wrapper is unhooked, and the
    // preference, search panel and terms listeners are dropped.
    super.onDestroy();
    AlphabetScrollController launcherState = _u6e0u6e4u6e8u6e1._ۣۤۡۦ(this);
    ViewHelper.assignAdapter(SourceStringDecoder.environmentView(launcherState), null);
    StripeModelHelper.attach(_u6e4u6e7u6e7u6e5.ۦۥۥ۟(launcherState), null);
    // Attaching to null removes the helper's listeners from the RecyclerView it was attached to in
    // onCreate.
    layoutHolder.attachToRecyclerView(null);
    _u6dfu6e1u6e6u6e1u6e2._ۤ۟ۡۢ(_u6dfu6e2u6e5u6dfu6e7._ۨۤۢۧ(
        _u6dfu6e6u6e6u6e6._ۤ۠۟ۡ(launcherState)), launcherState);
    SectionScrollbarController stateScope = _u6e3u6e1u6e1u6df.ۥۣۣ۟(launcherState);
    _u6dfu6e1u6e6u6e1u6e2._ۤ۟ۡۢ(TakeoutModelHelper.getData(
        StringDecoder.getSectionModel(stateScope)), stateScope);
    _u6dfu6e1u6e6u6e1u6e2._ۤ۟ۡۢ(TextCipherHelper.toItemList(
        _u6dfu6e6u6e1u6e4u6e0._ۣۣ۟ۨۨ(stateScope)), stateScope);
    HomeLayoutConfig homeLayoutConfig = _u6dfu6e4u6e2u6e3u6df._۟ۦۣۢ۠(this);
    HostWrapper hostWrapper = u6e6u6e5u6e8u6e4._ۣۢ۠ۨ(this);
    WidgetHostManager widgetHostManager = (WidgetHostManager) homeLayoutConfig;
    _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(widgetHostManager);
    // The wrapper's flag goes false before the manager gets the ActionHandler and the final call,
    // mirroring the true it was attached with.
    LiveDataFlagHelper.setFlag(hostWrapper, false);
    u6e6u6e4u6e6u6e1._۟ۢۦۨۨ(_u6dfu6e1u6e3u6e2u6e3._۠ۦۡۥ(widgetHostManager),
        new ActionHandler(8, hostWrapper), true);
    _u6dfu6e1u6e6u6e1u6e2._ۤ۟ۡۢ(_u6e7u6e2u6e7u6e2._ۣۧۢۨ(hostWrapper), widgetHostManager);
    PrefsUtils.unregisterListener(_u6dfu6e7u6e5u6e6u6e5._۟۠۟ۧ۠(this), this);
    SearchPanelController activityComponent = _u6dfu6e6u6e7u6e3u6e5._۟ۦ۠(this);
    _u6e3u6e3u6e8u6df._ۣۥۧ(_u6e8u6e6u6e4u6e2._ۧ۟ۡ(activityComponent), this);
    _u6dfu6e1u6e6u6e1u6e2._ۤ۟ۡۢ(_u6e7u6e6u6e6u6e7._۟۠ۥۤ۟((TermsManager)
        _u6e4u6e0u6e0u6e4._ۣ۟۟۠۠(_u6dfu6e6u6e5u6e8u6e2.ۦۣ۠ۢ(this))), this);
  }

  @Override
  public final void onEnterAnimationComplete() {
    super.onEnterAnimationComplete();
    // Onboarding shows only when it is not suppressed, and behind the same gate that decides
    // blockCloseListener.
    if (!TextCipherHelper.isSuppressed() && _u6dfu6dfu6e2u6e7u6e1._ۣۣ۟۠ۨ()) {
      HomeActivityHelper.showOnboarding(this);
    }
  }

  @Override
  public final void onGlobalLayout() {
    ViewGroup rootView = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
    // This first step runs on every call, even for a destroyed activity; only the steps after the
    // check are skipped then.
    _u6e1u6e4u6e6u6e0._۟ۡۡ۟ۥ(_u6dfu6dfu6e6u6dfu6e1._ۡۢۨۨ(rootView), this);
    // layoutReady turns true on the first global layout and stays true.
    this.layoutReady = true;
    if (!MiscUtils.isActivityDestroyed(this)) {
      WidgetUtils.setDirty(this, false);
      _u6dfu6e4u6e1u6e7u6e3._۟ۢ۟۠ۦ(this);
    }
  }

  @Override
  public final boolean onKeyDown(int i, KeyEvent event) {
    // A null event, or any key not handled below, falls through to super.onKeyDown.
    if (event != null) {
      if (!LocationHelper.hasModifier(event)) {
        // Tab and gamepad buttons move the focus.
        if (i == 61 || i == 99 || i == 100 || i == 102 || i == 104 || i == 103 || i == 105) {
          ResultHolder3 navigator = _u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this);
          HomeScreenFragment focusTarget = _u6dfu6e4u6e6u6e7u6e2._۟۠ۥ۟ۨ(navigator);
          _u6e4u6e2u6e1u6e8._۟ۢۦ۟ۨ(navigator, focusTarget);
          return true;
        }
        // Digit keys 1 to 9 select the matching position.
        if (8 <= i && i < 17) {
          ResultHolder3 navigator = _u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this);
          AlphabetScrollController launcherState = _u6e0u6e4u6e8u6e1._ۣۤۡۦ(this);
          _u6dfu6e6u6e3u6e1u6df._ۢۢۡۤ(navigator, launcherState, i - 7);
          return true;
        }
      } else {
        // Shortcuts for the letter keys A, B, P, S and W.
        if (i == 29) {
          // The StatusController is looked up when the key arrives rather than read from a field.
          PrefsUtils.checkCalendar((StatusController) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
              _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(StatusController.class), null, null));
          return true;
        }
        if (i == 30) {
          _u6dfu6e5u6e3u6e0u6e6._ۣۥۣۦ(_u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this), false);
          return true;
        }
        if (i == 44) {
          u6e5u6e6u6e6u6e7._ۣۡ۟۟((ProPurchaseManager) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(
              _u6e8u6e6._ۣۨۥ۠(this), _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(ProPurchaseManager.class), null,
              null), null, 1);
          return true;
        }
        if (i == 47) {
          _u6dfu6e3u6e0u6e8u6e1._ۢۨۦۢ(DialogStringDecoder.newInstance(), this, null);
          return true;
        }
        if (i == 51) {
          // W opens WallpaperCollectionActivity through an explicit intent.
          u6e6u6e4u6e8.ۥۧۤ(new Intent(this, WallpaperCollectionActivity.class), this, null);
          return true;
        }
      }
    }
    return super.onKeyDown(i, event);
  }

  @Override
  public final void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6,
      int i7) {
    // The first four values are the new left, top, right and bottom, and the last four are the old
    // ones. Widgets are marked dirty only when an edge moved and the check passes, so a repeat
    // layout with the same bounds does nothing.
    if (_u6dfu6e7u6e5u6e3u6e8._ۣۨ۟(this) && (i1 != i5 || i3 != i7 || i != i4 || i2 != i6)) {
      WidgetUtils.setDirty(this, true);
    }
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // super runs first; the intent then goes to the same call onCreate uses, with false as its
    // last argument.
    _u6e4u6e8u6e7._ۨۧۨۡ(this, intent, false);
  }

  @Override
  public final void onPause() {
    // The session state is cleared before super.onPause, so observers see null for the whole
    // paused period; onResume sets it again after super.onResume.
    MutableLiveData sessionState = StartupXorStringCodec.getSessionState(this);
    _u6e3u6e4u6e2u6e6._ۧۦۣ۠(sessionState, null);
    super.onPause();
  }

  @Override
  public final void onResume() {
    _u6dfu6e2u6e5u6e8u6e0._۟۟۠ۧۤ(this);
    super.onResume();
    // Set after super.onResume to the navigator's current PageType, so observers of sessionState
    // see the page this resumed activity shows.
    MutableLiveData sessionState = StartupXorStringCodec.getSessionState(this);
    PageType sessionCallback = _u6dfu6e0u6e7u6e6u6e6._ۤۡۤۥ(_u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this));
    _u6e3u6e4u6e2u6e6._ۧۦۣ۠(sessionState, sessionCallback);
    DeviceProfile widgetHostBinding = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
    _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(widgetHostBinding);
  }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // SharedPreferences can report a null key when the preferences are cleared, and nothing is
        // done then.
        if (key == null) {
            return;
        }
        // Dispatch on the key's hash, then confirm the key with an equality check
        switch (XorStringDecoder.hashOf(key)) {
            case -1465692696:
                // Launches SuspendTask variant 24 on the activity's scope rather than running the
                // work inline.
                if (_u6dfu6e6u6e5u6e8u6e2.ۦۥۦۤ(key, u6e6u6e7u6e1u6e0.ۥۣۤۨ(tag(), 545, 35, 1100))) {
                    _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this), null, 0,
                            new SuspendTask(this, null, 24), 3);
                }
                break;
            case 697006064:
                if (_u6dfu6e6u6e5u6e8u6e2.ۦۥۦۤ(key, DispatchStringDecoder.decodeChars(tag(), 463, 47, 1369))) {
                    // Reapplies the call that onCreate makes just before the theme is set.
                    _u6e2u6e1u6e8u6e1._ۣ۠ۧ۠(this);
                }
                break;
            case -366149402:
                if (_u6dfu6e6u6e5u6e8u6e2.ۦۥۦۤ(key, _u6dfu6e5u6e1u6e6u6e7._ۣ۠ۤۢ(tag(), 510, 35, 668))) {
                    // The same refresh as onSettingsChanged and the one in onCreate.
                    u6e5u6e1u6dfu6e3._۟ۦۥۤۥ(this);
                }
                break;
        }
    }

    // Lifecycle
    @Override
    public final void onStart() {
        super.onStart();
        ActivityState state = _u6dfu6e4u6e3u6e8u6e7._۟ۦۣ۟ۧ(this);
        if (state == null) state = null;
        HomeActivity activity = u6e5u6e6u6e8u6e0._۟ۥۧ۠۠(state);

        // lastStartTime is static, so it records the latest start of any instance; startTime keeps
        // the same value for the time check below.
        long startTime = ActivityState.lastStartTime = _u6dfu6dfu6e3u6e2u6e3.ۥۧۤۤ();
        // visible is set, and the page handling runs, only when this check fails. Within it, the
        // page handling runs only when the time check on startTime with 3000 fails.
        if (!_u6dfu6e1u6e3u6e0._۠۠ۧۥ(state)) {
            state.visible = true;
            if (!_u6e0u6e1u6e0u6e3._ۣۣۡۤ(_u6e4u6e5u6e7u6e2._ۣۤۤۥ(), 3000L, startTime)) {
                final PageType currentPage = _u6dfu6e0u6e7u6e6u6e6._ۤۡۤۥ(_u6dfu6e0u6e6u6e0u6e3._ۡۤۧۦ(state));
                final PageType search = _u6dfu6e4u6e0u6e5u6e7._ۣ۟ۡۦۤ();
                // Only three pages qualify. All three get the flag set, and the two other than the
                // first also launch LauncherSuspendTask2 variant 5 and dispatch to the grid's
                // RecyclerView.
                if (currentPage == search || currentPage == _u6dfu6e5u6e3u6e0u6e6.ۦۢۤ() || currentPage == u6e6u6e4u6e6u6e1._ۢۨۥ۠()) {
                    _u6dfu6e0u6e0u6e6u6e3._ۤۡۤ(state, true);
                    if (currentPage != search) {
                        _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(activity), null, 0, new LauncherSuspendTask2(state, null, 5), 3);
                        final AlphabetScrollController session = _u6e0u6e4u6e8u6e1._ۣۤۡۦ(activity);
                        _u6dfu6e4u6e4u6e6u6e0._۟ۡۢ۠ۥ(SourceStringDecoder.environmentView(session == null ? null : session), new DispatchTask2(2, session));
                    }
                }
            }
        }

        HostWrapper host = u6e6u6e5u6e8u6e4._ۣۢ۠ۨ(this);
        if (host == null) host = null;
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(host);
        // The host is switched active here and inactive in onStop behind the same check, so the
        // two stay paired.
        if (_u6e4u6e5u6e6u6e1._ۤۧۢۥ()) {
            LiveDataFlagHelper.setActive(host, true);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        ActivityState state = _u6dfu6e4u6e3u6e8u6e7._۟ۦۣ۟ۧ(this);
        if (state == null) state = null;

        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ((NoopMarker) _u6dfu6e7u6e0u6e1u6df.ۥۡ۠(state));
        // lastStopTime is static like lastStartTime. visible goes false unconditionally here,
        // unlike onStart, which sets it true only behind a check.
        ActivityState.lastStopTime = _u6dfu6dfu6e3u6e2u6e3.ۥۧۤۤ();
        state.visible = false;

        HostWrapper host = u6e6u6e5u6e8u6e4._ۣۢ۠ۨ(this);
        if (host == null) host = null;
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(host);
        if (_u6e4u6e5u6e6u6e1._ۤۧۢۥ()) {
            LiveDataFlagHelper.setActive(host, false);
        }

    }

    // Focus
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ActivityState state = _u6dfu6e4u6e3u6e8u6e7._۟ۦۣ۟ۧ(this);
        if (state == null) state = null;

        // The loss time is recorded only when focus goes, while hasFocus is stored on every
        // change.
        if (!hasFocus) {
            _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ((NoopMarker) _u6dfu6e7u6e0u6e1u6df.ۥۡ۠(state));
            state.lastFocusLostTime = _u6dfu6dfu6e3u6e2u6e3.ۥۧۤۤ();
        }
        state.hasFocus = hasFocus;

    }

    /**
     * Reads the profile's insets into four sides, then places the guidelines, placeholder,
     * navigation spacer, scrollbar and tile grid from them. The guidelines, scrollbar and grid are
     * written only when a value differs, and the grid also on forceUpdate.
     */
    public final void updateLayoutMetrics(boolean forceUpdate) {
        Timber.Forest logger = _u6dfu6e6u6e0u6e2u6e4._۟ۧۦۣ۠();
        String message = _u6dfu6e3u6e1u6e1u6e8._۟ۥۣ۟ۢ(stringKey(), 580, 23, 3250);
        PayloadCodec.logWhenNegative(logger, message, new Object[0]);
        DeviceProfile content = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
        Insets2 insets = ByteDecoder.getDispatcherFromFavoritesPaddingController((FavoritesPaddingController) (content == null ? null : content));
        int topInset = _u6dfu6e6u6e8u6e4u6e7._۟۟ۧۥ۟(insets);
        int endInset = _u6dfu6e4u6e5u6e1u6e5.ۦ۟۠ۡ(insets);
        int rightInset = _u6dfu6e3u6e0u6e3u6e6._۟ۦۢۧۧ(insets);
        int bottomInset = StringDecoder.getPadding(insets);
        boolean rtl = NiagaraLoader.isRtl();
        // Start and end sides swap in right-to-left layouts.
        int startInset;
        // Worked example: with the first side 10 and the right side 30, a left-to-right layout
        // gets start 10 and end 30, and a right-to-left one gets start 30 and end 10.
        if (rtl) {
            startInset = rightInset;
        } else {
            startInset = endInset;
        }
        if (!rtl) {
            endInset = rightInset;
        }
        Guideline topGuideline = _u6dfu6e1u6e5u6e2u6e8._۟۠۟ۨۤ(this);
        ConstraintLayout.LayoutParams topParams = (ConstraintLayout.LayoutParams) _u6e3u6e5u6e6u6df.ۦۣۤۦ(topGuideline == null
                ? null : topGuideline);
        // Each guideline is written and reapplied only when its stored value differs, so an
        // unchanged inset skips the layout params update.
        if (_u6dfu6e7u6e7u6e2u6e5._ۨۧ۠ۢ(topParams) != topInset) {
            topParams.guideBegin = topInset;
            Guideline topGuidelineView = _u6dfu6e1u6e5u6e2u6e8._۟۠۟ۨۤ(this);
            MessageConstants.applyParams(topGuidelineView == null ? null : topGuidelineView, topParams);
        }
        Guideline bottomGuideline = GuidelineCipherHelper.getGuideline(this);
        ConstraintLayout.LayoutParams bottomParams = (ConstraintLayout.LayoutParams) _u6e3u6e5u6e6u6df.ۦۣۤۦ(bottomGuideline == null
                ? null : bottomGuideline);
        if (_u6dfu6e0u6e4u6e6u6df._ۣ۟۟ۨ۠(bottomParams) != bottomInset) {
            bottomParams.guideEnd = bottomInset;
            Guideline bottomGuidelineView = GuidelineCipherHelper.getGuideline(this);
            MessageConstants.applyParams(bottomGuidelineView == null ? null : bottomGuidelineView, bottomParams);
        }
        Guideline endGuideline = _u6dfu6e2u6e5u6e1u6e6._۟ۢۧ۠ۤ(this);
        ConstraintLayout.LayoutParams endParams = (ConstraintLayout.LayoutParams) _u6e3u6e5u6e6u6df.ۦۣۤۦ(endGuideline == null
                ? null : endGuideline);
        // The end guideline sits the scrollbar's width in from the end inset: a width of 48 and an
        // inset of 30 give 78.
        int endGuideOffset = _u6e7u6e8u6e2._ۡۥۤۨ(this, R.dimen.scrollbar_width) + endInset;
        if (_u6dfu6e0u6e4u6e6u6df._ۣ۟۟ۨ۠(endParams) != endGuideOffset) {
            endParams.guideEnd = endGuideOffset;
            Guideline endGuidelineView = _u6dfu6e2u6e5u6e1u6e6._۟ۢۧ۠ۤ(this);
            MessageConstants.applyParams(endGuidelineView == null ? null : endGuidelineView, endParams);
        }
        DeviceProfile content1 = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
        FavoritesPaddingController contentLayout = (FavoritesPaddingController) (content1 == null ? null : content1);
        int bottomOffset = _u6dfu6e6u6e4u6e1u6e5._۟ۢۨۧۨ(StringDecoder.getPadding(ByteDecoder.getDispatcherFromFavoritesPaddingController(contentLayout)),
                ViewUtils.paddingOf(contentLayout));
        int minBottomPadding = _u6e7u6e8u6e2._ۡۥۤۨ(this, R.dimen.home_activity_min_bottom_padding) + bottomOffset;
        DeviceProfile content2 = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
        int bottomPadding = StringDecoder.getPadding(ResourceDecoder.extractInsets((FavoritesPaddingController) (content2
                == null ? null : content2)));
        // bottomPadding is the larger of the minimum and the profile's bottom padding: a minimum
        // of 40 against 24 gives 40, and a tie gives the same number either way.
        if (minBottomPadding >= bottomPadding) {
            bottomPadding = minBottomPadding;
        }
        // The placeholder height is the larger of 2.5 times the top inset, cut to an int, and the
        // system top. A 25 inset gives 62, which beats a system top of 48.
        int scaledTop = (int) (topInset * 2.5);
        int systemTop = _u6dfu6e6u6e8u6e4u6e7._۟۟ۧۥ۟(ResourceDecoder.extractInsets((FavoritesPaddingController) (content2
                == null ? null : content2)));
        int placeholderHeight = scaledTop >= systemTop ? scaledTop : systemTop;
        View placeholder = ViewCipherHelper.scrimViewOf(this);
        View placeholderView = placeholder == null ? null : placeholder;
        ViewGroup.LayoutParams placeholderParams = _u6e3u6e5u6e6u6df.ۦۣۤۦ(placeholder == null ? null : placeholder);
        placeholderParams.height = placeholderHeight;
        MessageConstants.applyParams(placeholderView, placeholderParams);
        // The navigation bar spacer is shown only for a full-size (non-gesture) navigation bar.
        int showNavBarSpacer;
        // The spacer is shown with View.VISIBLE, 0, only when the bottom inset is larger than the
        // largest gesture bar size. Otherwise it gets View.GONE, 8, and its height is left as it
        // was.
        if (bottomInset > _u6dfu6e5u6e3u6e0u6e6._۠ۡۦۢ(this, R.dimen.max_gesture_nav_bar_size)) {
            showNavBarSpacer = 1;
        } else {
            showNavBarSpacer = 0;
        }
        View navBarSpacer = _u6dfu6e0u6e8u6e6u6e1._ۧۤۧۥ(this);
        _u6dfu6e1u6e8u6e0u6e6._ۣۡ۟ۢ(navBarSpacer == null ? null : navBarSpacer, showNavBarSpacer != 0 ? 0 : 8);
        if (showNavBarSpacer != 0) {
            View spacer = _u6dfu6e0u6e8u6e6u6e1._ۧۤۧۥ(this);
            if (spacer == null) {
                spacer = null;
            }
            ViewGroup.LayoutParams spacerParams = _u6e3u6e5u6e6u6df.ۦۣۤۦ(spacer);
            if (spacerParams == null) {
                // A spacer without layout params stops the update with a NullPointerException
                // rather than going on.
                throw new NullPointerException(_u6dfu6e7u6e2u6e2u6df._ۣۣ۟۟ۦ(stringKey(), 603, 72, 3033));
            }
            spacerParams.height = bottomPadding;
            MessageConstants.applyParams(spacer, spacerParams);
        }
        ScrollbarView scrollbar = _u6e3u6e3u6e8u6df._۟ۡۥۨۦ(this);
        if (scrollbar == null) {
            scrollbar = null;
        }
        // The scrollbar's top is 1.5 times the top inset cut to an int, so 25 gives 37. Its bottom
        // is the bottom padding only while the navigation spacer shows, and 0 otherwise.
        int scrollbarTop = (int) (topInset * 1.5F);
        int scrollbarBottom;
        if (showNavBarSpacer != 0) {
            scrollbarBottom = bottomPadding;
        } else {
            scrollbarBottom = 0;
        }
        // Bit 1 of dirtyFlags marks a changed top and bit 2 a changed bottom; the refresh call
        // below runs only when some bit is set.
        if (ApplicationHelper.topPaddingOf(scrollbar) != scrollbarTop) {
            scrollbar.verticalThumbLength = scrollbarTop;
            scrollbar.showVerticalThumb = scrollbarTop != 0;
            scrollbar.dirtyFlags = _u6dfu6e5u6e1u6e6u6e7._۟ۥۧ۟ۡ(scrollbar) | 1;
        }
        if (_u6dfu6e6u6e5u6e8u6e2._ۣۢۦۡ(scrollbar) != scrollbarBottom) {
            scrollbar.horizontalThumbLength = scrollbarBottom;
            scrollbar.showHorizontalThumb = scrollbarBottom != 0;
            scrollbar.dirtyFlags = _u6dfu6e5u6e1u6e6u6e7._۟ۥۧ۟ۡ(scrollbar) | 2;
        }
        if (_u6dfu6e5u6e1u6e6u6e7._۟ۥۧ۟ۡ(scrollbar) != 0) {
            _u6dfu6dfu6e2u6e6u6e4._۟ۦۣۧۦ(scrollbar);
        }
        DeviceProfile content3 = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(content3 == null ? null : content3);
        DeviceProfile content4 = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
        DeviceProfile content5 = content4 == null ? null : content4;
        ViewGroup contentGroup = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
        int columns = _u6dfu6e1u6e1u6e8u6e3._۠۠ۥۦ(contentGroup == null ? null : contentGroup);
        FavoritesPaddingController layout = (FavoritesPaddingController) content5;
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(layout);
        Context context = _u6e3u6e0u6e3u6e2._ۢۥۢۥ(layout);
        PayloadCodec.logWhenNegative(logger, SaveStringDecoder.decodeChars(stringKey(), 675, 23, 1496), new Object[0]);
        // The screen height, toolbar size and grid paddings must be set on the layout before the
        // items are placed below, because placement reads them from the layout.
        layout.screenHeight = columns;
        layout.toolbarMargin = (int) _u6e4u6e8u6e5u6e3._ۨ۠ۥۡ(_u6e1u6e1u6e0u6e1._۟ۥۨۢۢ(context),
                R.dimen.toolbar_box_margin_vertical);
        layout.toolbarHeight = (int) _u6dfu6e6u6e6u6e6._ۣ۟۠ۢ(context, android.R.attr.actionBarSize)
                + _u6e7u6e6u6e4u6e0._۟ۦۣۣۨ(context, R.dimen.material8);
        // The span count is read before the items run, so a change caused by them is caught below.
        int previousSpanCount = StringDecoder.getIoDispatcher(layout);
        PaddingCalculator metrics = _u6e3u6e1u6e8._ۣۣ۠ۥ();
        int layoutHeight = _u6e2u6dfu6e2u6e3._ۢ۟ۡ۟(layout);
        int layoutTopInset = _u6dfu6e6u6e8u6e4u6e7._۟۟ۧۥ۟(ByteDecoder.getDispatcherFromFavoritesPaddingController(layout));
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(metrics);
        layout.storedPadding = _u6dfu6e7u6e4u6e1u6df.ۥۣۡ۟(context, layoutHeight, layoutTopInset);
        // The top padding is a float preference, 1.0 when unset, times a layout value, converted
        // and passed through the layout's own call.
        layout.topPadding = _u6dfu6e1u6e1u6e8u6e3._۟ۡ۟ۥۦ(layout,
                AnalyticsEventConstants.convertFloat(_u6e7u6dfu6e3u6e6._۟ۡۧۤۧ(PreferencesCipherHelper.getPreferences(layout),
                _u6dfu6e5u6e4u6e7u6e8._۠ۧۢۦ(stringKey(), 698, 52, 1764), 1.0F)
                * _u6dfu6e2u6e0u6e2u6e3._۠۟ۨۧ(layout)));
        ItemList registry = TakeoutModel.registryOf(layout);
        ArrayList items = registry.items;
        // Items are visited from last to first.
        if (!MiscUtils.isEmptyArrayList(items)) {
            int index = ViewHelper.dataSize(items) - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    // Each item gets the layout after its screen height, toolbar sizes and
                    // paddings have been set above.
                    DispatchStringDecoder.dispatch((ViewCallback2) _u6dfu6e2u6e7u6e4u6e5._۟ۥۥۢۢ(items,
                            index), layout);
                    if (next < 0) {
                        break;
                    }
                    index = next;
                }
            }
        }
        // Only a changed span count sends each item, again last to first, through two more calls;
        // an unchanged count skips this loop.
        if (StringDecoder.getIoDispatcher(layout) != previousSpanCount) {
            PayloadCodec.logWhenNegative(logger, LookupTableCodec.fromShorts(stringKey(), 750, 19, 3058), new Object[0]);
            ArrayList changedItems = registry.items;
            if (!MiscUtils.isEmptyArrayList(changedItems)) {
                int index = ViewHelper.dataSize(changedItems) - 1;
                if (index >= 0) {
                    while (true) {
                        int next = index - 1;
                        ViewCallback2 item = (ViewCallback2) _u6dfu6e2u6e7u6e4u6e5._۟ۥۥۢۢ(changedItems,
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
        SearchToolbarController searchToolbar = _u6e3u6e2u6dfu6e5._ۨۦۤ(this);
        _u6dfu6e7u6e7u6e2u6e5._ۧ۟ۧ۟(searchToolbar == null ? null : searchToolbar);
        _u6dfu6e6u6e0u6e2u6e4._۟ۦۣۧۡ(this);
        AlphabetScrollController tileGrid = _u6e0u6e4u6e8u6e1._ۣۤۡۦ(this);
        if (tileGrid == null) {
            tileGrid = null;
        }
        int gridTop = _u6e8u6e6u6e2u6e1._ۣ۠ۤۨ(tileGrid);
        HomeActivity gridActivity = _u6dfu6e1u6e3u6e6u6e6._ۤۨۥۥ(tileGrid);
        RecyclerView recyclerView = SourceStringDecoder.environmentView(tileGrid);
        // The grid is refreshed when any of its four stored insets differs or forceUpdate is set;
        // otherwise this whole block is skipped.
        if (gridTop != topInset || _u6dfu6e7u6e4u6e1u6df._۟۠۠ۨۥ(tileGrid) != bottomPadding || u6e5u6dfu6e0u6e3.ۥۦۣۤ(tileGrid) != startInset
                || MessageHelper.endInsetOf(tileGrid) != endInset || forceUpdate) {
            PayloadCodec.logWhenNegative(logger, message, new Object[0]);
            RecyclerView.LayoutManager layoutManager = _u6e8u6e6u6e2u6e3._ۣ۟ۥۣۡ(recyclerView);
            Integer firstVisible;
            if (layoutManager instanceof LinearLayoutManager) {
                int position = u6e6u6e4u6e7u6df._۠ۥۧۢ((LinearLayoutManager) layoutManager);
                firstVisible = _u6e4u6e1u6e2u6e8._ۣ۟ۤ۟۟(position);
                if (position == -1) {
                    firstVisible = null;
                }
            } else {
                firstVisible = null;
            }
            // Remembers whether the list was scrolled to its first item before the update.
            int scrolledToTop = firstVisible == null || ByteCodec.intOrZero(firstVisible) != 0 ? 0 : 1;
            tileGrid.topInset = topInset;
            tileGrid.contentBottom = bottomPadding;
            tileGrid.startInset = startInset;
            tileGrid.endInset = endInset;
            // refresh can run twice: once for the new insets, and again when the collapsed state
            // changed, which also sets the header margin to the tile grid margin or 0.
            tileGrid.refresh();
            boolean collapsed = _u6e1u6e0u6e2u6e3._۟ۧۢۥۡ(_u6e2u6e7u6e6u6e5.ۥۢۡۢ(tileGrid), gridActivity);
            if (_u6dfu6e0u6e4u6e6u6df._۟ۦ۟ۨ(tileGrid) != collapsed) {
                tileGrid.collapsed = collapsed;
                tileGrid.headerMargin = collapsed ? _u6e7u6e8u6e2._ۡۥۤۨ(gridActivity, R.dimen.tile_grid_margin) : 0;
                tileGrid.refresh();
            }
            // A list that was at its first item before the update is put back at position 0 after
            // it, when the further check gives 0.
            if (scrolledToTop != 0 && _u6dfu6e1u6e7u6e2u6e1._ۣ۟ۥۦۣ(_u6dfu6e6u6dfu6e4u6e5._ۣ۟ۤۨ۠(tileGrid)) == 0) {
                _u6e2u6e8u6e8u6e4._ۣۣ۟ۦۨ(recyclerView, 0);
            }
        }
        ViewGroup group1 = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
        // The content root is prepared, then passed to the same call used on the scrollbar and the
        // rubber band layout.
        LocationHelper.prepare(group1 == null ? null : group1);
        ViewGroup group2 = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
        _u6dfu6dfu6e2u6e6u6e4._۟ۦۣۧۦ(group2 == null ? null : group2);
    }

    public final void updateWindowLayoutMode() {
        boolean z = false;
        // The preference, false when unset, lets the search controller's state decide first; when
        // that leaves z false, the activity's own check decides.
        if (WallpaperPrefsHelper.getBoolean(_u6dfu6e7u6e5u6e6u6e5._۟۠۟ۧ۠(this),
                _u6e8u6e1u6e8._ۣۣ۟۠ۨ(encodedStrings(), 769, 35, 942), false)) {
            SearchPanelController searchController = _u6dfu6e6u6e7u6e3u6e5._۟ۦ۠(this);
            z = _u6e7u6dfu6e4._ۣ۟ۨۤۦ(_u6dfu6dfu6e8u6e3u6df._ۢۡۡۨ(searchController));
        }
        if (!z) {
            z = _u6dfu6e2u6e5u6e1u6e6._۟ۧۡۨۥ(this);
        }
        // Nothing changes when the stored value already equals z.
        if (_u6dfu6e3u6e7u6e0._ۣۤۧ۟(this) == z) {
            return;
        }
        this.autoHideEnabled = z;
        // Turning it off hands the activity's Job, if there is one, to a call with null before the
        // final call with the new value.
        if (!z) {
            Job job = ShortcutStrings.jobOf(this);
            if (job != null) {
                u6e6u6e8u6e1u6e4._ۨۤۢۡ(job, null);
            }
        }
        okhttp3.internal.connection.u6e6u6e7u6e2u6e2._۠ۡۤۦ(this, z, 2);
    }

    // Set while an update of the layout metrics is posted and has not run yet.
    public boolean layoutUpdatePending;
    // Whether the posted update is forced; a forced request is not lost to a later unforced one.
    public boolean layoutUpdateForced;

    /**
     * Posts one updateLayoutMetrics run after the current layout pass, for layout, inset and
     * configuration changes that come after the first global layout. Requests made before it runs
     * are merged into it.
     */
    public final void scheduleLayoutMetricsUpdate(boolean forceUpdate) {
        // Worked example: schedule(false) then schedule(true) before the post runs leaves one
        // queued run with force true. The or-assignment keeps a true once it is set.
        layoutUpdateForced |= forceUpdate;
        if (layoutUpdatePending) {
            return;
        }
        layoutUpdatePending = true;
        getWindow().getDecorView().post(() -> {
            // The runnable returns early when a cancel has cleared the pending flag in the
            // meantime, or when the activity is destroyed.
            if (!layoutUpdatePending || isDestroyed()) {
                return;
            }
            boolean force = layoutUpdateForced;
            // Both flags are cleared before updateLayoutMetrics runs, so a request made during
            // that run posts a fresh update instead of being lost.
            layoutUpdatePending = false;
            layoutUpdateForced = false;
            updateLayoutMetrics(force);
        });
    }

    // Drops a posted update, for a caller that runs updateLayoutMetrics itself.
    public final void cancelLayoutMetricsUpdate() {
        // The posted runnable stays queued, but it finds the pending flag false and returns
        // without doing any work.
        layoutUpdatePending = false;
        layoutUpdateForced = false;
    }

    /** Lays the home screen out again for a changed home setting (SuspendTask 24, on the activity's scope). */
    public final void updateHome() {
        // Cancelling first means a queued run does not repeat the forced update made right after.
        cancelLayoutMetricsUpdate();
        updateLayoutMetrics(true);
    }

    @Override
    public final void onSettingsChanged(Object event) {
        // The same refresh that onCreate runs, so every settings event recomputes it.
        u6e5u6e1u6dfu6e3._۟ۦۥۤۥ(this);
    }

    /** The licence state changed (AppDrawerListener): the same refresh as a settings change. */
    @Override
    public final void onSettingsChanged(ProStatus status) {
        onSettingsChanged((Object) status);
    }

    @Override
    public final void startSearch(String initialQuery, boolean selectInitialQuery, Bundle appSearchData, boolean globalSearch) {
        // searchVisible compares the current page with one PageType; when they differ, the
        // navigator call runs first.
        BaseNode screenState = _u6e0u6e2u6dfu6e0._۟ۦۨۥۤ(_u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this));
        boolean searchVisible = PreferencesCipherHelper.getPageType(screenState) == u6e6u6e4u6e6u6e1._ۢۨۥ۠();
        if (!searchVisible) {
            _u6dfu6e5u6e0u6e6u6e8._۟ۦۦۣۡ(_u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this));
        }
        // A null query stops after that step. With a query and the page not shown, the query goes
        // into the field, the cursor call takes the query's length, and one more call runs when
        // selectInitialQuery is set.
        if (initialQuery != null) {
            if (!searchVisible) {
                SearchToolbarController findSearchController = _u6e3u6e2u6dfu6e5._ۨۦۤ(this);
                SearchEditText searchEditText = _u6dfu6e6u6e6u6e4u6e0._۟ۤۦۢۢ(findSearchController);
                _u6dfu6e6u6e3u6e1u6df._۟ۦۧ۟ۥ(searchEditText, initialQuery);
                u6e6u6e7u6e7u6e1._۠ۥۤۡ(searchEditText, u6e5u6e1u6dfu6e3._ۨۦۨ(initialQuery));
                if (selectInitialQuery) {
                    _u6dfu6e3u6e8u6e1u6e3._۠ۦۦۤ(searchEditText);
                }
                return;
            }
            SearchToolbarController findSearchController2 = _u6e3u6e2u6dfu6e5._ۨۦۤ(this);
            SearchEditText searchEditText2 = _u6dfu6e6u6e6u6e4u6e0._۟ۤۦۢۢ(findSearchController2);
            TextAppender.appendText(searchEditText2, initialQuery);
            Editable text = LocationPrefsHelper.getText(searchEditText2);
            if (text == null) {
                // A field without Editable text stops here with an IllegalStateException.
                throw new IllegalStateException(_u6dfu6dfu6e3u6e2u6e7._۟۠ۧۡ۠(encodedStrings(), 804, 24, 2006));
            }
            // Worked example: text "ab" plus query "cd" makes the length 4, so the cursor call
            // gets 4 and a requested selection spans 2 to 4.
            int length = u6e5u6e1u6e5u6e5._ۢ۠ۡۡ(text);
            u6e6u6e7u6e7u6e1._۠ۥۤۡ(searchEditText2, length);
            if (selectInitialQuery) {
                // select the query just placed at the end of the text
                _u6e2u6e4u6e7u6df._ۣۢ۠ۡ(searchEditText2, length - u6e5u6e1u6dfu6e3._ۨۦۨ(initialQuery), length);
            }
        }
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // With the app drawer showing, the insets pass through unchanged and nothing is stored.
        if (MiscUtils.isAppDrawerVisible(this)) {
            return insets;
        }
        DeviceProfile provider = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
        FavoritesPaddingController state = (FavoritesPaddingController) provider;
        // The old insets are read before they are replaced, for the comparison at the end.
        WindowInsets previousInsets = _u6dfu6e0u6e1u6e5u6df._۟۟۠۠ۡ(state);
        state.insets = insets;
        WindowInsetsCompat resources = _u6dfu6dfu6e2u6e6u6e4._۟ۢۨۧ۟(insets);
        state.primaryInsets = toInsets2(u6e5u6e1u6dfu6e3.ۥۤۨۤ(resources, 135));
        int windowLayoutMode = StringDecoder.normalize(_u6e1u6e4u6e5._ۢ۠ۨۦ(resources, 8));
        // Only a changed value is stored and sent on, and the listeners are called from the last
        // index down to 0.
        if (ViewUtils.getRegistry(state) != windowLayoutMode) {
            state.bottomPadding = windowLayoutMode;
            // notify the registered listeners, last one first
            ArrayList listeners = _u6dfu6e3u6e0u6e3u6e6._ۣ۟ۢۡ۟(TakeoutHelper.getObservers(state));
            if (!MiscUtils.isEmptyArrayList(listeners)) {
                for (int size = ViewHelper.dataSize(listeners) - 1; size >= 0; size--) {
                    DispatchStringDecoder.dispatch((ViewCallback2) _u6dfu6e2u6e7u6e4u6e5._۟ۥۥۢۢ(listeners, size), state);
                }
            }
        }
        // When the groups check fails, the secondary insets take the fallback value instead of the
        // window's.
        state.secondaryInsets = toInsets2(_u6dfu6e0u6e7u6e4u6e3._۟ۡۧ۟ۤ() ? _u6e1u6e4u6e5._ۢ۠ۨۦ(resources, 16) : _u6dfu6e5u6e5u6e8u6e7._ۣۣ۟۟ۢ());
        // Widgets are unhidden only when the insets differ from the previous ones by the equality
        // call and the activity passes the check. The insets object is returned as it came in
        // either way.
        if (!_u6e1u6e0u6e2u6e3._۟ۧۢۥۡ(previousInsets, insets) && _u6dfu6e7u6e5u6e3u6e8._ۣۨ۟(this)) {
            WidgetHelper.setHidden(this, false);
        }
        return insets;
    }

    // The profile keeps its insets as Insets2, a copy of androidx's Insets.
    private static Insets2 toInsets2(androidx.core.graphics.Insets insets) {
        // Copies the four sides in the order left, top, right, bottom.
        return Insets2.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    // The table of hidden strings read by the five accessors below (offsets 0 to 827 in all) is
    // missing, so it is zeros of that length: no text appears and no read throws.
    private static final short[] hiddenStrings = new short[828];

    /**
     * All five accessors return this one array, so a slice is the same whichever name reads it.
     * The slices run back to back: stringTable's start at 47 with 30, then 77 with 26, and so on
     * up to encodedStrings' 804 plus 24, which ends at 828, the array's length.
     */
    public static short[] stringTable() {
        return hiddenStrings;
    }

    public static short[] decodeKey() {
        return hiddenStrings;
    }

    public static short[] tag() {
        return hiddenStrings;
    }

    public static short[] stringKey() {
        return hiddenStrings;
    }

    public static short[] encodedStrings() {
        return hiddenStrings;
    }

    // No mask value is known, so each view and layout id keeps the constant written in the code
    // (the values pinned in public.xml).
    public static int idMask(int seed) {
        // The seed is ignored, and since x XOR 0 is x, an id masked twice keeps its written value.
        return 0;
    }
}

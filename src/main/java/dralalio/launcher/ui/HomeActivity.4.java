package dralalio.launcher.ui;

import android.app._u6e4u6e2u6e1u6e8;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os._u6e4u6e0u6e0u6e4;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import androidx.appcompat.app._u6dfu6e6u6e6u6e6;
import androidx.appcompat.view.menu._u6dfu6e4u6e1u6e7u6e3;
import androidx.core.app._u6dfu6e4u6e6u6e7u6e2;
import androidx.credentials.exceptions.restorecredential._u6dfu6e3u6e0u6e8u6e1;
import androidx.credentials.playservices._u6e3u6e1u6e1u6df;
import androidx.emoji2.text._u6e3u6e0u6e5u6e8;
import androidx.loader.app._u6dfu6e2u6e0u6e2u6e3;
import androidx.media3.common.util._u6e3u6e4u6e2u6e6;
import androidx.media3.exoplayer.mediacodec._u6dfu6e6u6e1u6e4u6e0;
import androidx.media3.exoplayer.mediacodec._u6dfu6e6u6e3u6e1u6df;
import androidx.work.impl._u6dfu6e2u6e6u6e8u6e5;
import app.launcher.ActionHandler;
import base.ActivityCallbacks;
import base.ActivityComponent;
import base.ActivityDataHolder;
import app.launcher.AppDrawerListener;
import base.CheckOfferInteractor;
import base.ComponentHost;
import base.FocusTarget;
import app.launcher.HomeLayoutConfig;
import app.launcher.HostWrapper;
import base.LauncherState;
import base.ListenableSession;
import base.OfferFlow;
import base.OnHomeEventListener;
import base.ScopeDataHolder;
import base.ScopeHolder;
import app.launcher.ScreenNavigator;
import base.SessionCallback;
import base.SessionState;
import base.StateHolder;
import base.StateScope;
import app.launcher.StatusController;
import base.WidgetHostBinding;
import app.launcher.WidgetHostManager;
import dralalio.launcher.backend.application.model.StringDecoder;
import dralalio.launcher.backend.application.model.ViewHelper;
import dralalio.launcher.backend.purchase.stripe.model.StripeModelHelper;
import dralalio.launcher.backend.takeout.model.TakeoutModelHelper;
import dralalio.launcher.categorization.DialogStringDecoder;
import dralalio.launcher.categorization.source.SourceStringDecoder;
import dralalio.launcher.core.startup.StartupXorStringCodec;
import dralalio.launcher.fcm.MiscUtils;
import dralalio.launcher.fcm.PrefsUtils;
import dralalio.launcher.icon.icon_pack.anycons.HomeActivityHelper;
import dralalio.launcher.invite.LiveDataFlagHelper;
import dralalio.launcher.notification.TextCipherHelper;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.weather.location.LocationHelper;
import dralalio.launcher.widget.WidgetUtils;
import com.google.android.gms.common.data._u6dfu6e5u6e3u6e6u6e8;
import com.google.android.gms.common.data._u6e0u6e4u6e8u6e1;
import com.google.android.gms.common.internal._u6e8u6e6u6e4u6e2;
import com.google.android.gms.dynamic._u6dfu6e1u6e3u6e2u6e3;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.cronet.dynamite._u6e7u6e6u6e6u6e7;
import com.google.android.gms.fido.u2f.api.messagebased.u6e6u6e4u6e6u6e1;
import com.google.android.libraries.identity.googleid._u6dfu6dfu6e6u6dfu6e1;
import com.google.android.libraries.identity.googleid._u6e7u6e2u6e7u6e2;
import com.google.android.material.bottomappbar._u6dfu6e2u6e5u6e8u6e0;
import com.google.android.material.bottomsheet.u6e6u6e2u6e3u6e2;
import com.google.android.material.card._u6e1u6e4u6e6u6e0;
import com.google.android.material.theme._u6e4u6e7u6e7u6e5;
import com.google.android.material.transformation._u6e3u6e3u6e8u6df;
import com.google.android.play.core.install._u6dfu6e0u6e7u6e6u6e6;
import com.google.android.play.core.review.internal.u6e6u6e4u6e8;
import com.google.common.cache._u6dfu6dfu6e2u6e7u6e1;
import com.google.firebase.abt._u6dfu6e6u6e7u6e3u6e5;
import com.google.firebase.abt.component._u6dfu6e4u6e2u6e3u6df;
import com.google.firebase.analytics._u6dfu6e7u6e5u6e6u6e5;
import com.google.firebase.analytics.connector.internal._u6dfu6e1u6e6u6e1u6e2;
import com.google.firebase.components._u6dfu6e6u6e5u6e8u6e2;
import com.google.firebase.iid._u6dfu6e2u6e5u6dfu6e7;
import com.google.firebase.ktx._u6e4u6e5u6e7u6e2;
import com.google.firebase.messaging.ktx._u6e4u6e8u6e7;
import com.google.firebase.remoteconfig.u6e6u6e5u6e8u6e4;
import j$.time.format._u6dfu6e7u6e5u6e3u6e8;
import kotlin.io._u6dfu6e5u6e3u6e0u6e6;
import kotlinx.serialization.u6e5u6e6u6e6u6e7;
import okhttp3.internal.publicsuffix._u6e8u6e6;

// Lifecycle and input callbacks that set up, refresh and tear down the home screen.
public final class HomeActivity extends ImmersiveModeActivity implements
    ViewTreeObserver.OnGlobalLayoutListener, OnHomeEventListener, AppDrawerListener,
    SharedPreferences.OnSharedPreferenceChangeListener, View.OnLayoutChangeListener,
    ActivityCallbacks {

  public boolean layoutReady;

  @Override
  public final void onDestroy() {
    // After super.onDestroy(), each binding made for this activity is released. Null is passed to
    // detach handlers, and the preference listener is unregistered so the destroyed activity is no
    // longer referenced by those holders.
    super.onDestroy();
    LauncherState launcherState = _u6e0u6e4u6e8u6e1._ۣۤۡۦ(this);
    ViewHelper.apply(SourceStringDecoder.getPageSource(launcherState), null);
    StripeModelHelper.attach(_u6e4u6e7u6e7u6e5.ۦۥۥ۟(launcherState), null);
    _u6dfu6e1u6e6u6e1u6e2._ۤ۟ۡۢ(_u6dfu6e2u6e5u6dfu6e7._ۨۤۢۧ((StateHolder)
        _u6dfu6e6u6e6u6e6._ۤ۠۟ۡ(launcherState)), launcherState);
    StateScope stateScope = _u6e3u6e1u6e1u6df.ۥۣۣ۟(launcherState);
    _u6dfu6e1u6e6u6e1u6e2._ۤ۟ۡۢ(TakeoutModelHelper.getData((ScopeHolder)
        StringDecoder.resolve(stateScope)), stateScope);
    _u6dfu6e1u6e6u6e1u6e2._ۤ۟ۡۢ(TextCipherHelper.getData((ScopeDataHolder)
        _u6dfu6e6u6e1u6e4u6e0._ۣۣ۟ۨۨ(stateScope)), stateScope);
    HomeLayoutConfig homeLayoutConfig = _u6dfu6e4u6e2u6e3u6df._۟ۦۣۢ۠(this);
    HostWrapper hostWrapper = u6e6u6e5u6e8u6e4._ۣۢ۠ۨ(this);
    WidgetHostManager widgetHostManager = (WidgetHostManager) homeLayoutConfig;
    // The same call is applied to the widget binding in onResume, and here on teardown to the
    // widget host manager.
    _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(widgetHostManager);
    // The flag is reset to false so that state held in the host wrapper does not stay set after
    // the activity is gone.
    LiveDataFlagHelper.setFlag(hostWrapper, false);
    u6e6u6e4u6e6u6e1._۟ۢۦۨۨ(_u6dfu6e1u6e3u6e2u6e3._۠ۦۡۥ(widgetHostManager),
        new ActionHandler(8, hostWrapper), true);
    _u6dfu6e1u6e6u6e1u6e2._ۤ۟ۡۢ(_u6e7u6e2u6e7u6e2._ۣۧۢۨ(hostWrapper), widgetHostManager);
    // This undoes the registration of this activity as a SharedPreferences change listener.
    // Without it, preference changes would keep calling into a destroyed instance.
    PrefsUtils.unregisterListener(_u6dfu6e7u6e5u6e6u6e5._۟۠۟ۧ۠(this), this);
    ActivityComponent activityComponent = _u6dfu6e6u6e7u6e3u6e5._۟ۦ۠(this);
    _u6e3u6e3u6e8u6df._ۣۥۧ(_u6e8u6e6u6e4u6e2._ۧ۟ۡ((ComponentHost) activityComponent), this);
    _u6dfu6e1u6e6u6e1u6e2._ۤ۟ۡۢ(_u6e7u6e6u6e6u6e7._۟۠ۥۤ۟((ActivityDataHolder)
        _u6e4u6e0u6e0u6e4._ۣ۟۟۠۠(_u6dfu6e6u6e5u6e8u6e2.ۦۣ۠ۢ(this))), this);
  }

  @Override
  public final void onEnterAnimationComplete() {
    super.onEnterAnimationComplete();
    // Onboarding appears only after the enter animation has finished, and only if it is not
    // suppressed and the second check passes.
    if (!TextCipherHelper.isSuppressed() && _u6dfu6dfu6e2u6e7u6e1._ۣۣ۟۠ۨ()) {
      HomeActivityHelper.showOnboarding(this);
    }
  }

  @Override
  public final void onGlobalLayout() {
    ViewGroup rootView = _u6e4u6e5u6e7u6e2._۟ۥۨ۠۟(this);
    _u6e1u6e4u6e6u6e0._۟ۡۡ۟ۥ(_u6dfu6dfu6e6u6dfu6e1._ۡۢۨۨ(rootView), this);
    // This is set on the first global layout pass and never cleared in this class. Other code can
    // read it to know the view tree has been measured at least once.
    this.layoutReady = true;
    // When the deferred check holds, the dirty flag and the follow-up call are skipped. A later
    // layout pass can then clear them.
    if (!MiscUtils.isDeferred(this)) {
      WidgetUtils.setDirty(this, false);
      _u6dfu6e4u6e1u6e7u6e3._۟ۢ۟۠ۦ(this);
    }
  }

  @Override
  public final boolean onKeyDown(int i, KeyEvent event) {
    if (event != null) {
      // The plain-key branch handles Tab, gamepad buttons and digits. The letter shortcuts apply
      // only when the modifier check passes, so a bare letter falls through to super.onKeyDown.
      if (!LocationHelper.hasModifier(event)) {
        // Tab and gamepad buttons move the focus.
        if (i == 61 || i == 99 || i == 100 || i == 102 || i == 104 || i == 103 || i == 105) {
          ScreenNavigator navigator = _u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this);
          FocusTarget focusTarget = _u6dfu6e4u6e6u6e7u6e2._۟۠ۥ۟ۨ(navigator);
          _u6e4u6e2u6e1u6e8._۟ۢۦ۟ۨ(navigator, focusTarget);
          return true;
        }
        // Digit keys 1 to 9 select the matching position.
        if (8 <= i && i < 17) {
          ScreenNavigator navigator = _u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this);
          LauncherState launcherState = _u6e0u6e4u6e8u6e1._ۣۤۡۦ(this);
          _u6dfu6e6u6e3u6e1u6df._ۢۢۡۤ(navigator, launcherState, i - 7);
          return true;
        }
      } else {
        // Shortcuts for the letter keys A, B, P, S and W.
        if (i == 29) {
          PrefsUtils.open((StatusController) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(_u6e8u6e6._ۣۨۥ۠(this),
              _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(StatusController.class), null, null));
          return true;
        }
        if (i == 30) {
          _u6dfu6e5u6e3u6e0u6e6._ۣۥۣۦ(_u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this), false);
          return true;
        }
        if (i == 44) {
          u6e5u6e6u6e6u6e7._ۣۡ۟۟((OfferFlow) (CheckOfferInteractor) _u6dfu6e2u6e6u6e8u6e5._ۣۣ۟ۢ۟(
              _u6e8u6e6._ۣۨۥ۠(this), _u6dfu6e2u6e0u6e2u6e3._ۤۧ۟۟(CheckOfferInteractor.class), null,
              null), null, 1);
          return true;
        }
        if (i == 47) {
          _u6dfu6e3u6e0u6e8u6e1._ۢۨۦۢ(DialogStringDecoder.newInstance(), this, null);
          return true;
        }
        if (i == 51) {
          u6e6u6e4u6e8.ۥۧۤ(new Intent(this, WallpaperCollectionActivity.class), this, null);
          return true;
        }
      }
    }
    // Any key not consumed above, or an event that is null, falls back to the default activity
    // handling.
    return super.onKeyDown(i, event);
  }

  @Override
  public final void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6,
      int i7) {
    // The parameters follow the View.OnLayoutChangeListener order: new left, top, right and bottom
    // in i to i3, then the old ones in i4 to i7. Widgets are marked dirty only when at least one
    // edge actually moved and the guard call passes. A relayout with identical bounds leaves the
    // dirty flag unchanged.
    if (_u6dfu6e7u6e5u6e3u6e8._ۣۨ۟(this) && (i1 != i5 || i3 != i7 || i != i4 || i2 != i6)) {
      WidgetUtils.setDirty(this, true);
    }
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The false argument is passed along with every new intent delivered to this running instance.
    _u6e4u6e8u6e7._ۨۧۨۡ(this, intent, false);
  }

  @Override
  public final void onPause() {
    // The session listener is cleared before super.onPause() so that no callback reaches this
    // activity while it is paused. onResume installs it again.
    SessionState sessionState = StartupXorStringCodec.getSessionState(this);
    _u6e3u6e4u6e2u6e6._ۧۦۣ۠((ListenableSession) sessionState, null);
    super.onPause();
  }

  @Override
  public final void onResume() {
    // This call runs before super.onResume(), while the session callback is attached only after
    // super.onResume() returns.
    _u6dfu6e2u6e5u6e8u6e0._۟۟۠ۧۤ(this);
    super.onResume();
    SessionState sessionState = StartupXorStringCodec.getSessionState(this);
    SessionCallback sessionCallback = _u6dfu6e0u6e7u6e6u6e6._ۤۡۤۥ(_u6dfu6e5u6e3u6e6u6e8.ۥۥۦۦ(this));
    // This listener is paired with the null assignment in onPause. It is replaced on every resume
    // rather than added, so repeated resumes do not stack callbacks.
    _u6e3u6e4u6e2u6e6._ۧۦۣ۠((ListenableSession) sessionState, sessionCallback);
    WidgetHostBinding widgetHostBinding = u6e6u6e2u6e3u6e2._ۢ۠ۧۨ(this);
    _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(widgetHostBinding);
  }
}

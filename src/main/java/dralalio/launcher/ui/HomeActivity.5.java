package dralalio.launcher.ui;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.core.content._u6dfu6dfu6e3u6e2u6e3;
import androidx.core.graphics.drawable._u6dfu6e7u6e0u6e1u6df;
import androidx.emoji2.text._u6e3u6e0u6e5u6e8;
import androidx.media3.decoder.u6e5u6e6u6e8u6e0;
import androidx.media3.exoplayer.source.preload._u6dfu6e2u6dfu6e1u6e5;
import androidx.window.layout.adapter.sidecar.u6e5u6e1u6dfu6e3;
import androidx.window.layout.adapter.sidecar.u6e6u6e7u6e1u6e0;
import androidx.work.impl.diagnostics._u6dfu6e1u6e3u6e0;
import app.launcher.NoopMarker;
import launcher.HostCallbacks;
import app.launcher.SuspendTask;
import app.launcher.ActivityState;
import app.launcher.DispatchTask2;
import app.launcher.AppDrawerListener;
import app.launcher.HostWrapper;
import app.launcher.LauncherSuspendTask2;
import app.launcher.PageType;
import launcher.Session;
import launcher.WindowCallbacks;
import dralalio.launcher.analytics.EventKeys;
import dralalio.launcher.categorization.source.SourceStringDecoder;
import dralalio.launcher.icon.icon_pack.DispatchStringDecoder;
import dralalio.launcher.invite.LiveDataFlagHelper;
import com.google.android.gms.common.api.internal._u6e2u6e1u6e8u6e1;
import com.google.android.gms.common.data._u6e0u6e4u6e8u6e1;
import com.google.android.gms.common.util._u6e0u6e1u6e0u6e3;
import com.google.android.gms.fido.u2f.api.messagebased.u6e6u6e4u6e6u6e1;
import com.google.android.material.search._u6dfu6e4u6e0u6e5u6e7;
import com.google.android.material.textfield._u6dfu6e4u6e4u6e6u6e0;
import com.google.android.play.core.install._u6dfu6e0u6e7u6e6u6e6;
import com.google.common.base._u6dfu6e0u6e6u6e0u6e3;
import com.google.firebase.components._u6dfu6e4u6e3u6e8u6e7;
import com.google.firebase.components._u6dfu6e6u6e5u6e8u6e2;
import com.google.firebase.datatransport._u6dfu6e5u6e1u6e6u6e7;
import com.google.firebase.ktx._u6e4u6e5u6e7u6e2;
import com.google.firebase.remoteconfig.ktx._u6dfu6e0u6e0u6e6u6e3;
import com.google.firebase.remoteconfig.u6e6u6e5u6e8u6e4;
import j$.util.stream._u6e4u6e5u6e6u6e1;
import kotlin._u6e0u6e5u6e0;
import kotlin.io._u6dfu6e5u6e3u6e0u6e6;

public final class HomeActivity extends BaseActivity2 implements
        ViewTreeObserver.OnGlobalLayoutListener,
        HostCallbacks, AppDrawerListener, SharedPreferences.OnSharedPreferenceChangeListener,
        View.OnLayoutChangeListener, WindowCallbacks {

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Null keys are skipped before hashing, which would otherwise need a non-null string.
        if (key == null) {
            return;
        }
        // Dispatch on the key's hash, then confirm the key with an equality check
        switch (EventKeys.hashOf(key)) {
            // The hash only narrows the candidates; the equality check below still decides, so two
            // keys with the same hash cannot trigger the wrong branch.
            case -1465692696:
                if (_u6dfu6e6u6e5u6e8u6e2.ۦۥۦۤ(key, u6e6u6e7u6e1u6e0.ۥۣۤۨ(tag(), 545, 35, 1100))) {
                    _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(this), null, 0,
                            new SuspendTask(this, null, 24), 3);
                }
                break;
            case 697006064:
                if (_u6dfu6e6u6e5u6e8u6e2.ۦۥۦۤ(key, DispatchStringDecoder.decode(tag(), 463, 47, 1369))) {
                    _u6e2u6e1u6e8u6e1._ۣ۠ۧ۠(this);
                }
                break;
            case -366149402:
                if (_u6dfu6e6u6e5u6e8u6e2.ۦۥۦۤ(key, _u6dfu6e5u6e1u6e6u6e7._ۣ۠ۤۢ(tag(), 510, 35, 668))) {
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
        // This assignment leaves a null state null; the later field writes then depend on the
        // lookup not returning null.
        if (state == null) state = null;
        HomeActivity activity = u6e5u6e6u6e8u6e0._۟ۥۧ۠۠(state);

        // The start time is stored in the shared static field and kept locally, so the check below
        // compares against the exact value recorded here.
        long startTime = ActivityState.lastStartTime = _u6dfu6dfu6e3u6e2u6e3.ۥۧۤۤ();
        if (!_u6dfu6e1u6e3u6e0._۠۠ۧۥ(state)) {
            state.visible = true;
            // The branch is taken only when this check fails for the 3000 ms window measured from
            // the recorded start time.
            if (!_u6e0u6e1u6e0u6e3._ۣۣۡۤ(_u6e4u6e5u6e7u6e2._ۣۤۤۥ(), 3000L, startTime)) {
                final PageType currentPage = _u6dfu6e0u6e7u6e6u6e6._ۤۡۤۥ(_u6dfu6e0u6e6u6e0u6e3._ۡۤۧۦ(state));
                final PageType search = _u6dfu6e4u6e0u6e5u6e7._ۣ۟ۡۦۤ();
                // Only these three page types lead to further work; any other page leaves the
                // state untouched apart from the visible flag.
                if (currentPage == search || currentPage == _u6dfu6e5u6e3u6e0u6e6.ۦۢۤ() || currentPage == u6e6u6e4u6e6u6e1._ۢۨۥ۠()) {
                    _u6dfu6e0u6e0u6e6u6e3._ۤۡۤ(state, true);
                    // The search page gets the flag set above but skips the suspend task and the
                    // session dispatch.
                    if (currentPage != search) {
                        _u6e0u6e5u6e0._۟ۨۨۨ(_u6dfu6e2u6dfu6e1u6e5._۟ۡ۟ۦ۠(activity), null, 0, new LauncherSuspendTask2(state, null, 5), 3);
                        final Session session = _u6e0u6e4u6e8u6e1._ۣۤۡۦ(activity);
                        // The session may be null here; it is passed on as is rather than checked.
                        _u6dfu6e4u6e4u6e6u6e0._۟ۡۢ۠ۥ(SourceStringDecoder.wrap(session == null ? null : session), new DispatchTask2(2, session));
                    }
                }
            }
        }

        HostWrapper host = u6e6u6e5u6e8u6e4._ۣۢ۠ۨ(this);
        if (host == null) host = null;
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ(host);
        if (_u6e4u6e5u6e6u6e1._ۤۧۢۥ()) {
            // The host is marked active on start and inactive on stop, both guarded by the same
            // check, so the two calls stay paired.
            LiveDataFlagHelper.setActive(host, true);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        ActivityState state = _u6dfu6e4u6e3u6e8u6e7._۟ۦۣ۟ۧ(this);
        if (state == null) state = null;

        // This call runs before the stop time and visible flag are updated, so it still sees the
        // state as visible.
        _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ((NoopMarker) _u6dfu6e7u6e0u6e1u6df.ۥۡ۠(state));
        ActivityState.lastStopTime = _u6dfu6dfu6e3u6e2u6e3.ۥۧۤۤ();
        // This is reset on every stop so that the next onStart sees a fresh transition to visible.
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

        // The loss time is recorded only when focus goes away; regaining focus only updates the
        // flag.
        if (!hasFocus) {
            _u6e3u6e0u6e5u6e8._۟ۥۦ۟ۤ((NoopMarker) _u6dfu6e7u6e0u6e1u6df.ۥۡ۠(state));
            state.lastFocusLostTime = _u6dfu6dfu6e3u6e2u6e3.ۥۧۤۤ();
        }
        // This is written for both focus directions, after the loss time, so the flag always
        // matches the latest callback.
        state.hasFocus = hasFocus;

    }

}

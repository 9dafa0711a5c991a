/*
 * Shows batched notifications in a transparent activity. onCreate picks a black or plain
 * transparent theme from the wallpaper theme setting, inflates an empty layout and keeps its root
 * view, then sets the base size on the BadgeRenderer fetched from Koin. It then reads the batcher
 * from the current NotificationListener. With no batcher the activity finishes at once. Otherwise
 * it wraps the batcher in a NotificationBatchHost and runs a coroutine with it in the lifecycle
 * scope, while onDestroy reports through Analytics.
 */
package dralalio.launcher.notification.batching;

import kotlin.Lazy;
import android.os.Bundle;
import android.view.ViewGroup;

import app.launcher.ActivityType;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import app.launcher.Analytics;
import app.launcher.BadgeRenderer;
import app.launcher.BaseActivity;
import app.launcher.CollectionState;
import app.launcher.CoroutineLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import app.launcher.Holder2;
import app.launcher.IconSizeManager;
import app.launcher.LauncherSuspendLambda;
import app.launcher.LazyFactory;
import app.launcher.NotificationBatchHost;
import launcher.Presenter;
import app.launcher.NotificationListenerHolder;
import app.launcher.OperationEnqueuer;
import kotlin.jvm.internal.Reflection;
import app.launcher.SwitchProvider;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.WallpaperThemeManager;

public final class BatchedNotificationsActivity extends BaseActivity {
    /**
     * Set to 0 in the static block below and never changed here.
     */
    public static final int FLAGS;

    public final ActivityType batchType = ActivityType.NOTIFICATION_BATCH;
    public final boolean batchingEnabled = true;
    public ViewGroup rootView;
    /**
     * Made in the constructor but only computed when onCreate first calls getValue, where its
     * value is cast to Holder2 and its source is handed to the batch host.
     */
    public final Object themeLazy;

    static {
        FLAGS = 0;
    }

    public BatchedNotificationsActivity() {
        this.themeLazy = LazyFactory.lazy(1, new CollectionState(2, this));
    }

    @Override
    public final ActivityType getActivityType() {
        return this.batchType;
    }

    @Override
    public final ViewGroup getRootView() {
        // Stays null until onCreate assigns it, so callers before onCreate get null.
        ViewGroup viewGroup = this.rootView;
        if (viewGroup != null) {
            return viewGroup;
        }
        return null;
    }

    @Override
    public final boolean usesWindowInsets() {
        return this.batchingEnabled;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout below is inflated with it.
        setTheme(((WallpaperThemeManager) ((WallpaperThemeManager) getThemeManager()).getThemeHolder().target).getUseBlackAsDarkTheme() ? R.style.TransparentTheme_Black : R.style.TransparentTheme);
        OperationEnqueuer.configureWindow(getWindow(), false);
        setContentView(R.layout.empty_activity);
        this.rootView = (ViewGroup) findViewById(R.id.root_view);
        // The renderer comes from the Koin container and is sized against this activity before any
        // notification content is built.
        BadgeRenderer badgeRenderer = (BadgeRenderer) ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(BadgeRenderer.class), null, null);
        ((IconSizeManager) badgeRenderer).setBaseSize(this);
        NotificationListener.Companion.getClass();
        NotificationListener notificationListener = NotificationListenerHolder.getListener();
        Presenter notificationBatcher = notificationListener != null ? notificationListener.notificationBatcher : null;
        // With no listener running, or no batcher on it, there is nothing to show, so the activity
        // closes and the rest of setup is skipped.
        if (notificationBatcher == null) {
            finish();
            return;
        }
        Holder2 pair = (Holder2) ((Lazy) this.themeLazy).getValue();
        SwitchProvider pred = new SwitchProvider(7, this);
        NotificationBatchHost batchHost = new NotificationBatchHost(notificationBatcher, pred, pair.source);
        // Runs in the activity's lifecycle scope, so the coroutine driving the batch host is
        // cancelled when the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LauncherSuspendLambda(batchHost, this, null, 8), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Reports to Analytics after the base class has finished its own teardown.
        Analytics.dispatch(getAppComponent(), null, false, null, 5);
    }
}

/*
 * Serves as the base for the launcher's screens. It creates lazily resolved collaborators at
 * construction and wraps the base context in a theme. On create it installs a font-aware inflater
 * factory, turns non-home screens away until terms are accepted, and binds the state store and the
 * pending-result LiveData to the activity's lifecycle. Resume and pause add the activity to a
 * tracker's stack and remove it again. Activity and permission results go to registered waiters
 * and providers, newest first, and Escape and back presses reach the state store before the
 * activity finishes itself.
 */
package app.launcher;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.DisposableHandle;

public abstract class BaseActivity extends ViewContainer implements Item, MarkerInterface  {


    /**
     * Disposed in onDestroy if some caller has set it.
     */
    public DisposableHandle subscription;
    private final Object themeManager;
    public final Object activityTracker;
    public final Object appComponent;
    public final Object termsChecker;
    public final Object preferences;
    public final Object inputMethodManagerLazy;
    public final Object viewModel;
    public final Object permissionViewModel;
    public AppBarController appBarController;
    public final boolean trackingEnabled;
    /** What the state store shows in this activity now (a sheet or popup), or null. */
    public ActivityHolder2 attachment;

    public BaseActivity() {
        super();
        // Each holder is made now, but its value is built on the first getValue call; the index
        // passed to ActivityLazyInit picks what gets built, and the getters below cast the result
        // to the type they return.
        themeManager = LazyFactory.create(1, new ActivityLazyInit(this, 0));
        activityTracker = LazyFactory.create(1, new ActivityLazyInit(this, 1));
        appComponent = LazyFactory.create(1, new ActivityLazyInit(this, 2));
        preferences = LazyFactory.create(1, new ActivityLazyInit(this, 3));
        viewModel = LazyFactory.create(1,  new ActivityLazyInit(this, 4));
        permissionViewModel = LazyFactory.create(1,  new ActivityLazyInit(this, 5));
        LazyFactory.create(1, new ActivityLazyInit(this, 6));
        termsChecker = LazyFactory.create(1, new ActivityLazyInit(this, 7));
        inputMethodManagerLazy = LazyFactory.create(3, new SwitchProvider(6, this));
        // Fixed to true here; a subclass can still opt out of activity-stack tracking by
        // overriding isTrackingEnabled.
        trackingEnabled = true;
    }

    /**
     * Relaunches this same activity class with a custom fade animation pair carried in the options
     * bundle; finish is called first, so this instance is already finishing when the new one
     * starts.
     */
    public void restartWithFade()
    {
        Intent intent = new Intent(this, getClass());
        ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.fade_in_delayed,
                R.anim.fade_out_from_top);
        Bundle bundle = options.toBundle();
        finish();
        startActivity(intent, bundle);
    }

    /**
     * Work held back until the navigator's next screen switch (ResultHolder3.navigateTo flushes it).
     * No code queues into it, so it stays empty.
     */
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    /** Runs the held-back work in the order it was queued, then drops it. */
    public final void flushPending() {
        // Copying before clearing means a runnable that queues more work while the loop runs adds
        // it to the emptied list, where it waits for the next flush instead of being run now or
        // disturbing the iteration.
        ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }

    public final AppStore getThemeManager() {
        return (AppStore) ((LazyValue) this.themeManager).getValue();
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) ((LazyValue) this.preferences).getValue();
    }

    public final StateHost getAppComponent() {
        return (StateHost) ((LazyValue) this.appComponent).getValue();
    }

    /** The dialog host (getAppComponent); the wallpaper screen posts its dialogs to it (LambdaDispatcher 18). */
    public final StateHost getScope() {
        return getAppComponent();
    }

    // The view group that sheets and inflated widgets are added to; screens with their own root
    // override it.
    @Override
    public ViewGroup getRootView() {
        return (ViewGroup) findViewById(android.R.id.content);
    }

    /**
     * Subclasses return true to hide the status bar in setupWindow and again each time the window
     * gains focus.
     */
    public boolean usesWindowInsets() {
        return false;
    }

    public final PermissionNavigator getActivityTracker() {
        return (PermissionNavigator) ((LazyValue) this.activityTracker).getValue();
    }

    /**
     * When true, an Escape press that the state store does not take leaves the activity running
     * instead of finishing it.
     */
    public boolean shouldExitOnBack() {
        return false;
    }

    /**
     * The screen this activity stands for in the state store; null for activities that are no
     * destination of their own, which onStart then leaves alone.
     */
    public ActivityType getActivityType() {
        return null;
    }

    /** Same as getActivityType; the state store asks its host with it. */
    public final ActivityType currentActivityType() {
        return getActivityType();
    }

    /**
     * Lets a screen take a back press itself (e.g. to go up one page); false hands it on to the
     * activity's default back handling.
     */
    public boolean handleBackPressed() {
        return false;
    }

    /**
     * Runs from attachBaseContext, so this is where the theme manager is first resolved; the cast
     * assumes that value is a WallpaperThemeManager.
     */
    public Context wrapWithTheme(Context theme)  {
        AppStore store = getThemeManager();
        WallpaperThemeManager manager = (WallpaperThemeManager) store;
        return manager.createThemedContext(theme);
    }

    public final void openHome()
    {
        // Targets only this launcher's package. setFlags replaces any flags set earlier with the
        // given raw value.
        Intent args = new Intent("android.intent.action.MAIN");
        args.addCategory("android.intent.category.HOME");
        args.setPackage("dralalio.launcher");
        args.setFlags(536870912);
        args.putExtra("dralalio.launcher.launchedItself", true);
        // A failed launch is reported to the ErrorReporter fetched from Koin instead of being
        // thrown; both catch branches handle the failure the same way.
        try {
            startActivity(args);
        } catch(ActivityNotFoundException e) {
            ErrorHandler handler = (ErrorHandler) (ErrorReporter) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this)
                    .get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
            handler.onError(null, e);
        } catch(Exception e) {
            ErrorHandler handler = (ErrorHandler) (ErrorReporter) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this)
                    .get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
            handler.onError(null, e);
        }
    }

    public final EventBus getViewModel() {
        return (EventBus) ((LazyValue) this.viewModel).getValue();
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Checked before anything else, because the theming step below needs a real context to
        // wrap.
        if (context == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The holder receives the context before it is themed, so it keeps the unwrapped one.
        AppContextHolder.attach(context);
        Context safeContext = wrapWithTheme(context);
        super.attachBaseContext(safeContext);
    }

    @Override
    public final void setupWindow()
    {
        // The controller is built once here and kept in appBarController so that
        // onWindowFocusChanged can reuse it to hide or show the status bars later.
        super.setupWindow();
        Window window = getWindow();
        View view = getWindow().getDecorView();
        AppBarController appBarController = new AppBarController();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, view);
        // AndroidX's WindowInsetsControllerCompat picks the implementation for the SDK level
        // itself (newest first), so every level holds the same compat controller.
        appBarController.controller = insetsController;
        this.appBarController = appBarController;
        if (usesWindowInsets()) {
            AppBarController controller = this.appBarController;
            AppBarController deviceCompat = controller != null ? controller : null;
            ((WindowInsetsControllerCompat) deviceCompat.controller).hide(WindowInsetsCompat.Type.statusBars());
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Every waiter whose id matches the request code is removed from its owner's list and
        // resumed with the result data and code. For example, with items [A(id 5), B(id 7), C(id
        // 5)] and request 5, C is resumed, then A, and B stays.
        super.onActivityResult(i, i2, intent);
        EventBus bus = getViewModel();
        WallpaperLauncher vm = (WallpaperLauncher) bus;
        ArrayList list = vm.sessionTimer.items;
        if (!list.isEmpty()) {
            // Walking from the end means a removal from this list does not shift the indices still
            // to be visited.
            int index = list.size() - 1;
            if (index >= 0) {
                do {
                    int index2 = index - 1;
                    ValueTriple controlFlags = (ValueTriple) list.get(index);
                    int requestCode = controlFlags.id;
                    if (i == requestCode) {
                        controlFlags.config.sessionTimer.remove(controlFlags);
                        controlFlags.data.resumeWith(new ActivityResult2(intent, i2));
                    }
                    if (index2 < 0) break;
                    index = index2;
                } while (true);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The factory must be set before super.onCreate inflates anything; if another factory is
        // already installed, the code only logs it and carries on without ours.
        LayoutInflater layoutInflater = getLayoutInflater();
        if (layoutInflater.getFactory() == null) {
            layoutInflater.setFactory2(new FontCompatInflaterFactory(this));
        } else if (!(layoutInflater.getFactory2() instanceof FontCompatInflaterFactory)) {
            String str = "The Activity's LayoutInflater already has a factory installed so we can not install ours";
            AppLog.logger.log(str);
        }
        super.onCreate(bundle);

        SharedPreferences prefs = getPreferences();
        // Any screen but HomeActivity closes with a toast while first boot is pending or the terms
        // checker reports a needed migration; the early return means no observers or back callback
        // are registered for it.
        boolean termsPending = AppInitializerCompanion.isFirstBoot(prefs);
        if (!(this instanceof HomeActivity) && (termsPending
                || ((TermsManager) ((LazyValue) this.termsChecker).getValue()).needsMigration()))
        {
            Toast.makeText( this, R.string.terms_not_accepted, 0)
                    .show();
            finish();
            return;
        }

        StateHost component = getAppComponent();
        StateStore stateStore = (StateStore) component;
        androidx.lifecycle.MutableLiveData currentState = stateStore.currentState;

        StateChangeHandler handler = new StateChangeHandler(18, stateStore, this);
        ObserverAdapter stateObserver = new ObserverAdapter(1, handler);
        // Observing with this activity as owner ties the observer to its lifecycle, so LiveData
        // drops it when the activity is destroyed.
        currentState.observe(this, stateObserver);
        EventBus bus = getViewModel();
        WallpaperLauncher launcher = (WallpaperLauncher) bus;
        PendingResultLiveData pendingResult = launcher.pendingResult;
        ActivityCallback callback = new ActivityCallback(this, 0);
        ObserverAdapter resultObserver = new ObserverAdapter(0,  callback);
        pendingResult.observe(this, resultObserver);

        // The callback is enabled from the start and, like the observers, is bound to this
        // activity's lifecycle.
        this.getOnBackPressedDispatcher().addCallback(this, new LambdaBackCallback(true, new ActivityCallback(this, 1)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DisposableHandle holder = this.subscription;
        if (holder != null) {
            holder.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
            StateHost component = getAppComponent();
            StateStore stateStore = (StateStore) component;

            // The returned flag tells whether the state store took the press; Escape is reported
            // as handled in every case, so the default key handling never sees it.
            boolean b = Analytics.dispatch(stateStore, null, true, getActivityType(), 1);

            if (!b && !shouldExitOnBack())
            {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        if (isTrackingEnabled()) {
            // Paired with the add in onResume, so the tracker's stack holds only activities that
            // are resumed while tracking is on.
            getActivityTracker().activityStack.remove(this);
        }
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result returns before any checks or callbacks run.
        if (permissions.length == 0) {
            return;
        }
        int permissionsSize = permissions.length;
        // Mismatched array lengths throw, naming both sizes, instead of pairing permissions with
        // the wrong grant results.
        if (permissionsSize != grantResults.length) {
            String message = MessageFormatter.join(permissionsSize, grantResults.length, "permissions size (",
                    " != grantResults size (");
            throw new IllegalArgumentException(message);
        }
        EventFilter filter = (EventFilter) ((LazyValue) this.permissionViewModel).getValue();
        PermissionChecker checker = (PermissionChecker) filter;

        if (permissionsSize != grantResults.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Each permission goes to every provider, last registered first; with 2 permissions and 3
        // providers that makes 6 calls. Any result other than PERMISSION_GRANTED counts as denied.
        for (int i = 0; i < permissionsSize; i++) {
            String permission = permissions[i];
            int grantResult = grantResults[i];
            boolean granted = grantResult == PackageManager.PERMISSION_GRANTED;
            ArrayList list = checker.settingsLauncher.list;

            if (!list.isEmpty()) {
                int index = list.size() - 1;
                if (index >= 0) {
                    do {
                        int index2 = index - 1;
                        PermissionRationaleProvider provider = (PermissionRationaleProvider) list.get(index);
                        provider.onPermissionResult(this, permission, granted);
                        if (index2 < 0) break;
                        index = index2;
                    } while (true);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isTrackingEnabled()) {
            // Added only after super.onResume, so the stack gains the activity once it has
            // actually resumed.
            getActivityTracker().activityStack.add(this);
        }
    }

    @Override
    public void onStart() {
        ActivityType activityType;
        super.onStart();
        StateHost component = getAppComponent();
        StateStore stateStore = (StateStore) component;
        BaseTitleProvider title = stateStore.getCurrentState();
        if (title != null) {
            activityType = title.activityType;
        } else {
            activityType = null;
        }
        // A dispatch happens whenever the store's current state carries a type that differs from
        // this activity's, and that includes an activity whose getActivityType returns null; no
        // dispatch happens when the state or its type is null.
        if (activityType != null && activityType != getActivityType()) {
            Analytics.dispatch(getAppComponent(), title, false, null, 4);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        AppBarController appBarController;
        super.onWindowFocusChanged(z);
        if (usesWindowInsets()) {
            // Gaining focus hides the status bars (insets type 1) again. Losing focus shows them
            // instead.
            if (z) {
                appBarController = this.appBarController;
                AppBarController deviceCompat = appBarController != null ? appBarController : null;
                ((WindowInsetsControllerCompat) deviceCompat.controller).hide(WindowInsetsCompat.Type.statusBars());
            } else {
                appBarController = this.appBarController;
                AppBarController deviceCompat = appBarController != null ? appBarController : null;
                ((WindowInsetsControllerCompat) deviceCompat.controller).show(WindowInsetsCompat.Type.statusBars());
            }
        }
    }

    /**
     * Resolved on first use through its own provider and lazy mode, separately from the holders
     * set up by ActivityLazyInit.
     */
    public final InputMethodManager getInputMethodManager()  {
        return (InputMethodManager) ((LazyValue) inputMethodManagerLazy).getValue();
    }

    /** Same as getInputMethodManager, for Kotlin callers. */
    public final InputMethodManager inputMethodManager() {
        return getInputMethodManager();
    }
}

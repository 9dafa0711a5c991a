/*
 * Settings screen activity. The constructor creates the landscape-mode preference with a
 * lifecycle-bound change listener and prepares a lazily created view model. onCreate applies
 * orientation and theme, builds the preference screen into binding through the view model's
 * navigator, and may start a rating prompt drawn against a remote-config probability. binding is
 * set only in onCreate, and onStart, handleBackPressed and onDestroy dereference it, so they rely
 * on onCreate having run first.
 */
package dralalio.launcher.settings;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleRegistry;
import app.launcher.ActivityType;
import app.launcher.ErrorLogger;
import app.launcher.BaseActivity;
import app.launcher.BooleanPreference;
import app.launcher.TypedValue2;
import app.launcher.CoroutineLauncher;
import app.launcher.InsetHolder;
import app.launcher.LazyFactory;
import app.launcher.LazyValue;
import androidx.lifecycle.Lifecycle;
import app.launcher.ListenerCleanupObserver;
import app.launcher.NavigationHost;
import kotlin.jvm.internal.Intrinsics;
import app.launcher.SettingsScreen;
import app.launcher.DispatchTask3;
import app.launcher.PreferenceChangeObserver;
import app.launcher.PreferenceDelegates;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.launcher.RandomSource;
import app.launcher.RatingPromptFetcher;
import app.launcher.RatingPromptFetcherImpl;
import app.launcher.RatingPromptTask;
import app.launcher.SettingsCompanion;
import app.launcher.SettingsLazyInitializer;
import app.launcher.PreferenceScreen;
import app.launcher.BadgeAnimator;
import app.launcher.SesamePreferenceScreen;
import app.launcher.SettingsStartTask;
import app.launcher.SettingsViewModel;
import androidx.lifecycle.ViewModelLazy;
import app.launcher.ViewModelSupplier;
import app.launcher.WindowHelper;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperThemeManager;
import kotlin.jvm.internal.Reflection;

public final class SettingsActivity extends BaseActivity {
    public static final SettingsCompanion Companion = new SettingsCompanion();
    /**
     * Single property reference for the shouldAlwaysAllowLandscapeMode getter, read at index 0 in
     * updateRequestedOrientation.
     */
    public static final KProperty[] propertyDelegates = { new PropertyReference1Impl(SettingsActivity.class, "shouldAlwaysAllowLandscapeMode", "getShouldAlwaysAllowLandscapeMode()Z", 0) };

    /**
     * Both lazies run their SettingsLazyInitializer on first getValue(): variant 0 yields the
     * RatingPromptFetcher used in onCreate, and variant 1 yields the NavigationHost returned by
     * getNavigationHost().
     */
    public final Object preferencesLazy = LazyFactory.create(1, new SettingsLazyInitializer(0, this));
    public final Object lazyInstance = LazyFactory.create(1, new SettingsLazyInitializer(1, this));
    public final BooleanPreference allowLandscapePreference;
    /**
     * Following ViewModelLazy's argument order, supplier 1 gives the store, supplier 0 the factory
     * and supplier 2 the creation extras. Nothing is created until the first getValue() in
     * onCreate.
     */
    public final ViewModelLazy viewModelProvider;

    public InsetHolder binding;
    public ViewGroup rootView;

    public SettingsActivity() {
        // Boolean backed by the activity's own preferences, false when unset.
        BooleanPreference preference = PreferenceDelegates.booleanPreference(getPreferences(), "dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE", false);
        LifecycleRegistry lifecycle = (LifecycleRegistry) getLifecycle();
        DispatchTask3 callback = new DispatchTask3(11, this);
        // DESTROYED is the lowest lifecycle state, so this throws only for a destroyed lifecycle.
        // A newly constructed activity is still INITIALIZED and passes.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            throw new IllegalStateException("Cannot add a listener to a destroyed lifecycle");
        }
        PreferenceChangeObserver eventObserver = new PreferenceChangeObserver(preference, callback, 0);
        // Change events go to the DispatchTask3 callback. The cleanup observer receives the
        // lifecycle, the preference and the listener.
        lifecycle.addObserver(new ListenerCleanupObserver(lifecycle, preference, eventObserver));
        SharedPreferences preferences = preference.preferences;
        preferences.registerOnSharedPreferenceChangeListener(eventObserver);
        this.allowLandscapePreference = preference;

        ViewModelSupplier ownerSupplier = new ViewModelSupplier(0, this);
        this.viewModelProvider = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new ViewModelSupplier(1, this),
                ownerSupplier,
                new ViewModelSupplier(2, this));
    }

    @Override
    public final ActivityType getActivityType() {
        return ActivityType.SETTINGS;
    }

    @Override
    public final ViewGroup getRootView() {
        ViewGroup group = rootView;
        if (group != null) {
            return group;
        }
        return null;
    }

    /** What back hands navigation to on the root page (lazyInstance, resolved on first use). */
    public final NavigationHost getNavigationHost() {
        return (NavigationHost) ((LazyValue) lazyInstance).getValue();
    }

    @Override
    public final boolean handleBackPressed() {
        BadgeAnimator copy;
        // A previous section is shown and back is reported as handled. With none, the host
        // navigates back and false says the press was not consumed.
        copy = (BadgeAnimator) binding.navState.previous;
        if (copy != null) {
            binding.show(copy);
        } else {
            getNavigationHost().navigateBack();
            return false;
        }
        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Runs on every start, not only the first.
        CoroutineLauncher.launch(ErrorLogger.scopeOf(this), null, 0, new SettingsStartTask(this, null, 4), 3);

        InsetHolder preferenceScreenHolder = binding;
        if (preferenceScreenHolder == null) {
            preferenceScreenHolder = null;
        }
        ((PreferenceScreen) preferenceScreenHolder.navState.environment).syncNotificationDots();
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateRequestedOrientation();

        int theme;
        // setTheme has to come before setContentView so the inflated layout uses it. The black
        // variant is chosen when the theme manager reports useBlackAsDarkTheme.
        theme = ((WallpaperThemeManager) ((WallpaperThemeManager)getThemeManager()).getThemeHolder().target).getUseBlackAsDarkTheme()
                ? R.style.DefaultTheme_Black : R.style.DefaultTheme;
        setTheme(theme);

        // The overlay is forced over the chosen theme. With fitsSystemWindows off, content can
        // extend under the system bars.
        getTheme().applyStyle(R.style.ThemeOverlay_SystemBars_Transparent, true);
        WindowHelper.setFitsSystemWindows(getWindow(), false);

        setContentView(R.layout.settings_activity);
        rootView = (ViewGroup)findViewById(R.id.root_view);

        ViewModelLazy viewModelLazy = viewModelProvider;
        // The navigator builds the screen around a SesamePreferenceScreen and createSection wraps
        // it to produce binding. The activity then registers itself as usageStats, which onDestroy
        // undoes.
        PreferenceScreen hooksHolder = ((SettingsViewModel)viewModelLazy.getValue()).navigator;
        SettingsScreen launcherClient = hooksHolder.build(this, new SesamePreferenceScreen(this));
        binding = hooksHolder.createSection(this, new BadgeAnimator(hooksHolder, launcherClient, null, 20));
        ((SettingsViewModel)viewModelProvider.getValue()).usageStats = this;

        RatingPromptFetcher soopRatingPromptFetcher = (RatingPromptFetcher)((LazyValue)preferencesLazy).getValue();
        NavigationHost launcherApps = getNavigationHost();
        RatingPromptFetcherImpl fetcherImpl = (RatingPromptFetcherImpl)soopRatingPromptFetcher;
        if (!(fetcherImpl.isPromptSuppressed())) {
            String key = "rate_prompt_settings_probability";

            Double probability = null;
            // A missing key leaves probability null, and kind 0 gives 0.0. Otherwise the trimmed
            // text is parsed, and a failed parse is logged and also leaves null.
            TypedValue2 configValue = fetcherImpl.remoteConfig.getValue(key);
            if (configValue != null) {
                try {
                    int source = configValue.kind;
                    double parsed;
                    if (source == 0) {
                        parsed = 0.0;
                    } else {
                        String value = (source == 0 ? "" : configValue.value).trim();
                        try {
                            parsed = Double.valueOf(value);
                        } catch (NumberFormatException e) {
                            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
                        }
                    }
                    probability = parsed;
                } catch (IllegalArgumentException e2) {
                    ErrorLogger.logError(e2);
                }
            }
            // A null or non-positive probability never prompts. Otherwise nextDouble() in [0, 1)
            // must not exceed it, so 0.25 prompts on about a quarter of creations, and 1 or more
            // prompts on every one.
            if (probability != null && !(probability <= 0.0) && !(kotlin.random.Random.Default.nextDouble() > probability)) {
                CoroutineLauncher.launch(fetcherImpl.scope, null, 0, new RatingPromptTask(fetcherImpl, launcherApps, null, 14), 3);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        InsetHolder preferenceScreenHolder = binding;
        if (preferenceScreenHolder == null) {
            preferenceScreenHolder = null;
        }
        preferenceScreenHolder.dismiss();
        SettingsViewModel viewModel = (SettingsViewModel)viewModelProvider.getValue();
        // Cleared only if usageStats still points at this activity, so any other instance stored
        // there stays.
        if (Intrinsics.areEqual(viewModel.usageStats, this)) {
            viewModel.usageStats = null;
        }
    }

    @Override public final void finish() {
        super.finish();
        // Sets the transition right after finish: slide_in_top for the incoming screen and
        // slide_out_bottom for this one.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    public final void updateRequestedOrientation() {
        KProperty property = propertyDelegates[0];
        boolean shouldAlwaysAllowLandscapeMode = ((Boolean) allowLandscapePreference.getValue()).booleanValue();
        // The preference is read on each call. UNSPECIFIED lets the system choose when the
        // preference is on or the tablet resource is true; otherwise NOSENSOR keeps the natural
        // orientation.
        setRequestedOrientation(
                (shouldAlwaysAllowLandscapeMode || getResources().getBoolean(R.bool.is_tablet))
                        ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
    }
}

/*
 * Runs one numbered settings-migration step per instance, working on the host's SharedPreferences
 * and on services fetched from the Koin root scope. The constructor stores a step number and a
 * LauncherHost. invoke builds a fresh instance with the same number and the continuation it is
 * given, then calls invokeSuspend on that instance straight away. invokeSuspend switches on the
 * number, runs one group of preference removals, setFlag calls or service calls, and returns Unit
 * without suspending. Any number outside the switch reaches the closing changelog step, and every
 * step reads through holder, so holder must be non-null before invoke runs.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import dralalio.launcher.text.FontManager;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import kotlin.Unit;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.io.File;

/**
 * One-off preference migration step; {@code label} selects which step runs.
 */
public final class LegacySettingsMigration extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {

	/**
	 * Picks which step invokeSuspend runs: 0 to 28 have their own case, and
	 * anything else falls through to the changelog step.
	 */
	public final int label;
	/**
	 * Gives every step its preferences and context. The constructor stores it without a null
	 * check, so a null holder fails only when a step first dereferences it.
	 */
	public final LauncherHost holder;

	/**
	 * The arity 1 given to SuspendLambda matches the single continuation argument that invoke
	 * takes. switchType is stored as label with no range check, so any int is accepted and an
	 * unmatched value runs the closing step of invokeSuspend.
	 */
	public LegacySettingsMigration(LauncherHost holder, Continuation $completion, int switchType) {
		super(1, $completion);
		this.label = switchType;
		this.holder = holder;
	}

	/**
	 * Every branch first passes $result to d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE and then returns
	 * Unit.INSTANCE directly, so a step finishes inside this one call. Each preference edit ends
	 * with apply, which updates the in-memory values at once and writes to disk in the background.
	 */
	@Override
	public final Object invokeSuspend(Object $result) {
		switch (this.label) {
			case 0: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				// Opens an editor just to drop WEATHER_ALLOW_LEGACY; removing a key that was never
				// stored leaves the preferences as they were.
				SharedPreferences.Editor edit = this.holder.preferences.edit();
				edit.remove("dralalio.launcher.key.WEATHER_ALLOW_LEGACY");
				edit.apply();
				return Unit.INSTANCE;
			}
			case 1: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost host = this.holder;
				// Writes only when the stored value is true: a stored true leads to putBoolean
				// with false, while absent or false matches the default false and nothing is
				// written.
				if (host.preferences.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false)) {
					Analytics.putBoolean(host.preferences, "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
				}
				return Unit.INSTANCE;
			}
			case 2: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost context2 = this.holder;
				// Both tests must pass, and && evaluates the Koin lookup only when
				// SWAP_CLOCK_WITH_WIDGET is true. The instance bound under MarkerType must be a
				// FeedManager, or the cast throws ClassCastException.
				if (context2.preferences.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false)
						&& ((FeedManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null)).partition.items.isEmpty()) {
					Analytics.putBoolean(context2.preferences, "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
				}
				return Unit.INSTANCE;
			}
			case 3: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost context3 = this.holder;
				// Both wallpaper text-color keys are removed in one editor and one apply, before
				// any service is looked up.
				SharedPreferences.Editor editor = context3.preferences.edit();
				editor.remove("dralalio.launcher.key.WALLPAPER_PRIMARY_COLOR_UNDERNEATH_WHITE_TEXT");
				editor.remove("dralalio.launcher.key.WALLPAPER_IS_PRIMARY_TEXT_COLOR_LIGHT");
				editor.apply();
				final ArcadeSettings arcadeSettings = (ArcadeSettings) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null);
				PackageInfo packageInfo = PlatformCompat.getPackageInfoCompat(context3.context.getPackageManager(), "dralalio.launcher");
				// A null result from getPackageInfoCompat falls back to the clock, so the value
				// stored is the time this step runs rather than the first install time.
				final long installTime = packageInfo != null ? packageInfo.firstInstallTime : System.currentTimeMillis();
				// The ArcadeSettings instance must also be a DefaultLauncherManager for
				// installTimeValue to be reached; setValue below stores installTime there.
				SharedPrefValue value = ((DefaultLauncherManager) arcadeSettings).installTimeValue;
				kotlin.reflect.KProperty property = DefaultLauncherManager.properties[0];
				value.setValue(installTime);
				Throttler iManager2 = (Throttler) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null);
				// Flag 128 receives the inverse of HOME_SEARCH, whose default is true: an absent
				// or true value gives setFlag(false, 128L), and a stored false gives setFlag(true,
				// 128L).
				iManager2.setFlag(!iManager2.preferences.getBoolean("dralalio.launcher.key.HOME_SEARCH", true), 128L);
				MarkerType markerType = (MarkerType) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
				// Flag 8 follows the FeedManager's dialogState: non-empty items give true, empty
				// items give false.
				iManager2.setFlag(!((FeedManager) markerType).dialogState.items.isEmpty(), 8L);
				// The remaining five calls ignore current state: 32 gets false, and 64, 16, 512
				// and 256 get true on every run.
				iManager2.setFlag(false, 32L);
				iManager2.setFlag(true, 64L);
				iManager2.setFlag(true, 16L);
				iManager2.setFlag(true, 512L);
				iManager2.setFlag(true, 256L);
				return Unit.INSTANCE;
			}
			case 4: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost context4 = this.holder;
				SharedPreferences.Editor editor2 = context4.preferences.edit();
				editor2.remove("dralalio.launcher.key.KEY_ATLEAST_NOUGAT_MR1_v2");
				editor2.apply();
				return Unit.INSTANCE;
			}
			case 5: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost host = this.holder;
				// getClass throws NullPointerException when holder is null, so the step stops
				// before any service lookup.
				host.getClass();
				// The instance bound under RequestState must be an AdaptiveIconShapeManager.
				// updateIconShape is then called with true.
				AdaptiveIconShapeManager reg = (AdaptiveIconShapeManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RequestState.class), null, null);
				boolean updateCache = true;
				reg.updateIconShape(updateCache);
				return Unit.INSTANCE;
			}
			case 6: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost host = this.holder;
				host.getClass();
				Throttler iManager3 = (Throttler) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null);
				// Flag 1024 only ever gets true here, and only when weather is enabled; a disabled
				// weather setting leaves it as it was.
				if (((WeatherPreferences) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null)).isWeatherEnabled()) {
					iManager3.setFlag(true, 1024L);
				}
				// Fetches the same AnalyticsTracker2 binding a second time, cast to
				// WeatherPreferences, for the location check.
				final WeatherPreferences template = (WeatherPreferences) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null);
				if (template.getLocation() != null) {
					// refreshWeather runs only when a location exists and
					// WEATHER_LOCATION_IS_DYNAMIC is false or absent, since its default is false.
					if (!template.preferences.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false)) {
						template.refreshWeather();
					}
				}
				return Unit.INSTANCE;
			}
			case 7: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost launcherHost = this.holder;
				SharedPreferences.Editor editor3 = launcherHost.preferences.edit();
				editor3.remove("dralalio.launcher.key.USE_ROUND_ICONS");
				editor3.remove("dralalio.launcher.key.BP_APP_SHORTCUTS_INITIALIZED");
				editor3.apply();
				return Unit.INSTANCE;
			}
			case 8: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost host = this.holder;
				host.getClass();
				final AnalyticsController analyticsController = (AnalyticsController) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
				// Passes true for flag 2048 when the user has not enabled analytics. Step 14 can
				// pass false for the same flag, so running 8 and then 14 with analytics off and no
				// wellbeing opt-in ends with false.
				if (!analyticsController.getAnalyticsEnabledByUser()) {
					((Throttler) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null)).setFlag(true, 2048L);
				}
				return Unit.INSTANCE;
			}
			case 9: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost host = this.holder;
				// contains guards the edit, so an editor is opened and applied only when
				// SHOW_AM_PM is actually stored.
				if (host.preferences.contains("dralalio.launcher.key.SHOW_AM_PM")) {
					SharedPreferences.Editor editor4 = host.preferences.edit();
					editor4.remove("dralalio.launcher.key.SHOW_AM_PM");
					editor4.apply();
				}
				return Unit.INSTANCE;
			}
			case 10: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost host = this.holder;
				// Same guard as the previous step, for ICON_SIZE_TYPE.
				if (host.preferences.contains("dralalio.launcher.key.ICON_SIZE_TYPE")) {
					SharedPreferences.Editor editor5 = host.preferences.edit();
					editor5.remove("dralalio.launcher.key.ICON_SIZE_TYPE");
					editor5.apply();
				}
				return Unit.INSTANCE;
			}
			case 11: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				// The target is an entry named weather under the app's cache directory.
				File file = new File(this.holder.context.getCacheDir(), "weather");
				try {
					// The boolean returned by delete is not read, so a delete that fails without
					// throwing goes unlogged. Only a SecurityException is caught and handed to
					// ErrorLogger.log.
					if (file.exists()) {
						file.delete();
					}
				} catch (SecurityException ex) {
					ErrorLogger.log(ex);
				}
				return Unit.INSTANCE;
			}
			case 12: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost host = this.holder;
				// The font file is deleted and the key removed only when CUSTOM_FONT_NAME is
				// stored. Any exception from the delete is logged with logException, and the key
				// is still removed because its edit sits outside the try.
				if (host.preferences.contains("dralalio.launcher.key.CUSTOM_FONT_NAME")) {
					try {
						File file2 = new File(host.context.getFilesDir(), "launcher_font.ttf");
						if (file2.exists()) {
							file2.delete();
						}
					} catch (Exception e) {
						ErrorLogger.logException(e);
					}
					SharedPreferences.Editor fontEditor = host.preferences.edit();
					fontEditor.remove("dralalio.launcher.key.CUSTOM_FONT_NAME");
					fontEditor.apply();
				}
				// Runs whether or not the custom font key existed; the instance bound under Glyphs
				// must be a FontManager.
				dralalio.launcher.text.FontManager fontManager = (dralalio.launcher.text.FontManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null);
				// For font type 1, the typeface of the current fontSet goes to
				// saveScaleForTypeface, and exitIfNeeded runs only when that call returns true.
				if (fontManager.getFontType() == 1) {
					FontSet set = fontManager.fontSet;
					if (fontManager.saveScaleForTypeface((set != null ? set : null).info.typeface)) {
						fontManager.exitIfNeeded();
					}
				}
				return Unit.INSTANCE;
			}
			case 13: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost host = this.holder;
				host.getClass();
				AnalyticsController analyticsController2 = (AnalyticsController) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
				// generateUserId receives the Crashlytics instance only when the user has enabled
				// analytics; otherwise this step does nothing.
				if (analyticsController2.getAnalyticsEnabledByUser()) {
					analyticsController2.generateUserId(com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance());
				}
				return Unit.INSTANCE;
			}
			case 14: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost context6 = this.holder;
				SharedPreferences.Editor editor6 = context6.preferences.edit();
				// FORCED_LOCALE is removed on every run, before the wellbeing check.
				editor6.remove("dralalio.launcher.key.FORCED_LOCALE");
				editor6.apply();
				final MaintenanceDelayer wellbeingManager = ((MaintenanceDelayer) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MaintenanceDelayer.class), null, null));
				// Passes false for flag 2048 when the user has not opted into wellbeing; an
				// opted-in user keeps whatever step 8 left.
				if (!wellbeingManager.isWellbeingOptedIn()) {
					((Throttler) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null)).setFlag(false, 2048L);
				}
				return Unit.INSTANCE;
			}
			case 15: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost preferenceManager = this.holder;
				SharedPreferences.Editor editor7 = preferenceManager.preferences.edit();
				// Removes the cached trial-duration key with no condition; step 16 does the same
				// for HIGH_USAGE_COUNT.
				editor7.remove("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION");
				editor7.apply();
				return Unit.INSTANCE;
			}
			case 16: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost host = this.holder;
				SharedPreferences.Editor editor8 = host.preferences.edit();
				editor8.remove("dralalio.launcher.key.HIGH_USAGE_COUNT");
				editor8.apply();
				return Unit.INSTANCE;
			}
			case 17: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost host = this.holder;
				host.getClass();
				Throttler layoutManager = (Throttler) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null);
				// onboardingStore must be an AccountManager. getCurrentUser may return null, which
				// the next test handles.
				CoroutineState currentUser = ((dralalio.launcher.niagarald.AccountManager) layoutManager.onboardingStore).getCurrentUser();
				// Flag 65536 gets true only when there is a current user with a non-null userId. A
				// null user or null id leaves it untouched, and the two wallpaper color keys below
				// are removed in either case.
				if ((currentUser != null ? currentUser.userId : null) != null) {
					boolean accountSetup = true;
					layoutManager.setFlag(accountSetup, 65536L);
				}
				SharedPreferences.Editor colorEditor = host.preferences.edit();
				colorEditor.remove("dralalio.launcher.key.WALLPAPER_PRIMARY_BODY_TEXT_COLOR");
				colorEditor.remove("dralalio.launcher.key.WALLPAPER_COLOR_PRIMARY_BACKGROUND");
				colorEditor.apply();
				return Unit.INSTANCE;
			}
			case 18: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost host = this.holder;
				host.getClass();
				SharedPreferences prefs = host.preferences;
				final FeedManager usageStatsInteractor = (FeedManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
				// The emptiness check runs first. ENABLE_USAGE_BREAKER is written as true only
				// when breakerSession has items and the stored value is already true.
				// SHOW_ICON_SHAPE_PREF_MOVED is removed regardless.
				if (!usageStatsInteractor.breakerSession.items.isEmpty() && prefs.getBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", false)) {
					Analytics.putBoolean(prefs, "dralalio.launcher.key.ENABLE_USAGE_BREAKER", true);
				}
				SharedPreferences.Editor editor9 = prefs.edit();
				editor9.remove("dralalio.launcher.key.SHOW_ICON_SHAPE_PREF_MOVED");
				editor9.apply();
				return Unit.INSTANCE;
			}
			case 19: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost launcherHost2 = this.holder;
				// The old value is read before the editor opens, because the same editor then
				// removes that key.
				boolean advancedWellbeingAnalyticsEnabled = launcherHost2.preferences.getBoolean("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", false);
				SharedPreferences.Editor editor10 = launcherHost2.preferences.edit();
				// Stored true: the opt-in version becomes 1 and the old key is removed. False or
				// absent: only the removal happens. Both edits go out in one apply.
				if (advancedWellbeingAnalyticsEnabled) {
					editor10.putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 1);
				}
				editor10.remove("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED");
				editor10.apply();
				return Unit.INSTANCE;
			}
			case 20: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost host = this.holder;
				host.getClass();
				Throttler iManager4 = (Throttler) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null);
				boolean enabled = true;
				// Flag 131072 gets true on every run, with no condition.
				iManager4.setFlag(enabled, 131072L);
				return Unit.INSTANCE;
			}
			case 21: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost host = this.holder;
				host.getClass();
				UsageBreakerListener brk = (UsageBreakerListener) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UsageBreakerListener.class), null, null);
				MarkerType card = (MarkerType) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
				UsageBreaker breaker = (UsageBreaker) brk;
				// The breaker is switched off only when it is enabled and breakerSession has no
				// items; an enabled breaker with items stays on.
				if (breaker.isEnabled()) {
					FeedManager feedManager = (FeedManager) card;
					if (feedManager.breakerSession.items.isEmpty()) {
						breaker.setUsageBreakerEnabled(false);
					}
				}
				return Unit.INSTANCE;
			}
			case 22: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				// Only refreshes the AccountSignInPresenter; step 25 performs the same call.
				LauncherHost host = this.holder;
				host.getClass();
				((AccountSignInPresenter) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountSignInPresenter.class), null, null)).refresh();
				return Unit.INSTANCE;
			}
			case 23: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost host = this.holder;
				host.getClass();
				// The ConstantsHolder2 binding must also be an AppUsageRefresher for register to
				// be reached.
				final ConstantsHolder2 refresher = (ConstantsHolder2) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ConstantsHolder2.class), null, null);
				((AppUsageRefresher) refresher).register();
				return Unit.INSTANCE;
			}
			case 24: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost context7 = this.holder;
				context7.getClass();
				// eventBus on this registry must be an AnalyticsController for the user-property
				// write below.
				IconPackManager iconPackRegistry = (IconPackManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null);
				// The package is passed through classifyPackage, and its item id (the pack's key,
				// System or ThirdParty) is what gets recorded as the user property.
				String iconPackPackage = IconPackManager.Companion.classifyPackage(iconPackRegistry.getIconPackPackage()).getItemId();
				((AnalyticsController) iconPackRegistry.eventBus).setUserProperty("SelectedIconPack", iconPackPackage);
				return Unit.INSTANCE;
			}
			case 25: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				LauncherHost context8 = this.holder;
				context8.getClass();
				((AccountSignInPresenter) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountSignInPresenter.class), null, null)).refresh();
				return Unit.INSTANCE;
			}
			case 26: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				// Only when BuildVersions.atLeastNougatMr1 is false, and then only when
				// N_SHORTCUTS_INITIALIZED is stored as true, does the step write false.
				if (!BuildVersions.atLeastNougatMr1) {
					LauncherHost host = this.holder;
					if (host.preferences.getBoolean("dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false)) {
						Analytics.putBoolean(host.preferences, "dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false);
					}
				}
				return Unit.INSTANCE;
			}
			case 27: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				// Steps 27 and 28 pass false with no condition, even when the key is absent,
				// unlike the guarded write in step 26.
				Analytics.putBoolean(this.holder.preferences, "dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false);
				return Unit.INSTANCE;
			}
			case 28: {
				d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
				Analytics.putBoolean(this.holder.preferences, "dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false);
				return Unit.INSTANCE;
			}
			default:
				break;
		}
		// Reached for any label not matched above, such as the 29 that invoke substitutes.
		d7aYaVCxjCggF2w5uAnJA9ux.a8FfsoMrJgE($result);
		SharedPreferences.Editor editor11 = this.holder.preferences.edit();
		editor11.remove("dralalio.launcher.key.CHANGELOG_VERSION_CODE");
		// The remove and the putInt go through one editor and are sent together by a single apply,
		// which sets the changelog key to 156.
		editor11.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 156);
		editor11.apply();
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object param) {
		// param must be a Continuation, or the cast throws ClassCastException before any step
		// runs.
		Continuation completion = (Continuation) param;
		switch (this.label) {
			case 0: {
				// Each case runs the step on a new instance with the same holder and label,
				// leaving this instance unchanged. Nothing records that a step ran, so calling
				// invoke again repeats it.
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 0);
				Unit unit = Unit.INSTANCE;
				// The value from invokeSuspend is discarded, and Unit is returned as soon as the
				// step finishes.
				migration.invokeSuspend(unit);
				return unit;
			}
			case 1: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 1);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 2: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 2);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 3: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 3);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 4: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 4);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 5: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 5);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 6: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 6);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 7: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 7);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 8: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 8);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 9: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 9);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 10: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 10);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 11: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 11);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 12: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 12);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 13: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 13);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 14: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 14);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 15: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 15);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 16: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 16);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 17: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 17);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 18: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 18);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 19: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 19);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 20: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 20);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 21: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 21);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 22: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 22);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 23: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 23);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 24: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 24);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 25: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 25);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 26: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 26);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 27: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 27);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			case 28: {
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 28);
				Unit unit = Unit.INSTANCE;
				migration.invokeSuspend(unit);
				return unit;
			}
			default: {
				// Unknown labels are mapped to 29, which invokeSuspend handles on
				// its fall-through path after the switch.
				LegacySettingsMigration migration = new LegacySettingsMigration(this.holder, completion, 29);
				Unit unit = Unit.INSTANCE;
				// As in the numbered cases, only Unit comes back, so a caller cannot tell from the
				// return value which step ran.
				migration.invokeSuspend(unit);
				return unit;
			}
		}
	}
}

/*
 * Keeps at most one UnwantedAppUseSurvey alive, creating or removing it as its conditions change.
 * Preference changes, remote settings callbacks and the feed's batch updates all lead to
 * refreshSurvey, which recomputes whether a survey is wanted and acts only when that differs from
 * the current state. The constructor registers these listeners before its first refreshSurvey
 * call, so the initial state is set at once and later changes are picked up.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.usage.survey.UnwantedAppUseSurvey;

import java.util.List;
import java.util.Set;

public final class SurveyController implements ConfigRemovalListener, SharedPreferences.OnSharedPreferenceChangeListener, BatchObserver {
	public final WellbeingSurveyManager owner;
	public final RemoteSettings environment;
	public final MarkerType config;
	public final MaintenanceDelayer maintenanceDelayer;
	public final ConfigHolder3 usageStats;
	public final PurchaseDependencies notifier;
	public UnwantedAppUseSurvey activeSurvey;

	public SurveyController(SharedPreferences prefs, WellbeingSurveyManager owner, RemoteSettings environment, MarkerType config, MaintenanceDelayer maintenanceDelayer, ConfigHolder3 usageStats, PurchaseDependencies notifier) {
		super();
		this.owner = owner;
		this.environment = environment;
		this.config = config;
		this.maintenanceDelayer = maintenanceDelayer;
		this.usageStats = usageStats;
		this.notifier = notifier;
		prefs.registerOnSharedPreferenceChangeListener(this);
		environment.listeners.register(this);
		((FeedManager) config).addBatchObserver(this);
		this.refreshSurvey();
	}

	@Override
	public final void onUsageStateChanged(AppSet appSet, List iconChangeAnimations, List deepShortcutInfos, List packageItemInfos, List widgetsByPackageName, boolean systemWallpaperChanged, boolean override) {
		// Batches for any app set other than the config's usageStatsProvider are ignored.
		if (appSet.equals(((FeedManager) this.config).usageStatsProvider)) {
			this.refreshSurvey();
		}
	}

	@Override
	public final void onConfigChanged() {
		this.refreshSurvey();
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences changedPrefs, String key) {
		if (key != null) {
			switch (key) {
				// Only these four keys trigger a refresh; a change to any other key, or a null
				// key, does nothing.
				case "dralalio.launcher.key.WELLBEING_SURVEY_FLAGS":
				case "dralalio.launcher.key.SLEEP_SURVEY_ENABLED":
				case "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME":
				case "dralalio.launcher.key.ANALYTICS":
					this.refreshSurvey();
					return;
				default:
					return;
			}
		}
	}

	/**
	 * Package changes never affect the survey, so nothing happens here.
	 */
	@Override
	public final void onPackagesChanged(Set removedComponents, Set addedComponents, Set modifiedComponents) {
	}

	public final void refreshSurvey() {
		boolean atLeastPie = BuildVersions.atLeastPie;
		// Below Pie the method does nothing, so activeSurvey keeps whatever value it already has.
		if (atLeastPie) {
			boolean wantsSurvey = false;
			UnwantedAppUseSurvey active = this.activeSurvey;
			boolean hasActive = active != null;
			// Every check must pass, including bit 0 of the flags: flags 3 gives 3 & 1 = 1 and
			// passes, flags 2 gives 0 and fails. The remote flag must equal Boolean.TRUE, so a
			// missing (null) or false flag fails.
			if (((UsageReporter) this.maintenanceDelayer).isSleepSurveyEnabled()
					&& !((FeedManager) this.config).usageStatsProvider.items.isEmpty()
					&& ((PermissionChecker) this.usageStats).hasUsageStatsAccess()
					&& (this.owner.getPrefs().getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0) & 1) == 1
					&& StringUtils.areEqual(this.environment.getFlag("unwanted_app_use_survey_enabled"), Boolean.TRUE)
					&& atLeastPie) {
				wantsSurvey = true;
			}
			// A survey that is already active and still wanted is kept rather than rebuilt; no
			// survey and no need for one leaves everything unchanged.
			if (hasActive != wantsSurvey) {
				UnwantedAppUseSurvey newSurvey = null;
				if (wantsSurvey) {
					PurchaseDependencies deps = this.notifier;
					newSurvey = new UnwantedAppUseSurvey(deps.config, deps.sessionStore, deps.sharedPreferences, deps.analytics, deps.navigator, deps.presenter, deps.priceFormatter, deps.dispatcher, deps.billingClient, deps.purchaseHelper, deps.strings, deps.catalog, deps.eventLogger, deps.dispatcherErrors, deps.environment, this);
				} else {
					// Unregistering from all four sources stops the dropped survey from receiving
					// their callbacks once it is discarded.
					UnwantedAppUseSurvey previous = this.activeSurvey;
					if (previous != null) {
						// Detach the previous survey from everything it listens to
						((UsageTracker) previous.getUsageMonitor()).listeners.unregister(previous);
						((WallpaperLauncher) previous.getUsageStatsProvider()).resultHandler.owner.unregister(previous);
						((FeedManager) previous.getSurveyRequirements()).removeBatchObserver(previous);
						previous.getRemoteConfig().listeners.remove(previous);
					}
				}
				// In the removal branch newSurvey is still null, so this clears the field.
				this.activeSurvey = newSurvey;
			}
		}
	}
}

/*
 * Decides whether to show a one-time survey tip and builds that tip. check combines a remote flag,
 * the time elapsed since the first start and a stored acknowledgement; a change to that stored
 * value makes the tutorial tracker re-evaluate this entry, so the tip can disappear without
 * waiting for another trigger.
 */
package app.launcher;

import kotlin.reflect.KProperty;
import android.content.SharedPreferences;

import dralalio.launcher.R;

public final class SurveyPrompt implements SurveyPromptProvider {
    public static final KProperty[] properties = {
            new PropertyRefImpl(SurveyPrompt.class, "surveyAlreadyAcknowledged", "getSurveyAlreadyAcknowledged()Z", 0)
    };
    private static final SurveyPromptCompanion Companion = new SurveyPromptCompanion();
    // Between 3 and 5 days after the first start, in milliseconds.
    public static final BoundedRange surveyWindow = new BoundedRange(259200000L, 432000000L);
    public final SharedPrefValue acknowledgedFlag;
    public final TutorialEntryTracker context;
    public final SharedPreferences prefs;
    public final RemoteSettings flags;
    public final CoroutineScope3 scope;
    public final DiscoverySurvey pager;

    public SurveyPrompt(
            TutorialEntryTracker context,
            SharedPreferences prefs,
            RemoteSettings flags,
            CoroutineScope3 scope,
            DiscoverySurvey pager) {
        this.context = context;
        this.prefs = prefs;
        this.flags = flags;
        this.scope = scope;
        this.pager = pager;
        // The acknowledgement lives in shared preferences with false as its default; its listener
        // asks the tracker to update the survey entry whenever the value changes.
        SharedPrefValue value = new SharedPrefValue(
                prefs, "dralalio.launcher.key.DISCOVERY_CHANNEL_SURVEY_ACKNOWLEDGED", false, 0);
        value.registerListener(changed -> this.context.updateEntry(BatchEvent.DISCOVERY_CHANNEL_SURVEY, this));
        this.acknowledgedFlag = value;
    }

    @Override
    public final TipResult resolve(BatchEvent tipKey, BatchEventArgs lifecycle) {
        // tipKey is ignored, so the same tip is built for any key passed in.
        return TipFactory.create(
                lifecycle.builder,
                lifecycle,
                R.string.dc_survey_how_did_you_discovery_title,
                null,
                R.string.button_let_us_know,
                R.drawable.ic_ip_act_survey,
                new ThicknessOperation(16, this),
                new ViewActionHandler(12, this),
                212);
    }

    @Override
    public final boolean check(BatchEvent tipKey) {
        Boolean enabledValue = this.flags.getBoolean("discovery_channel_survey_enabled");
        // A missing remote flag counts as disabled.
        boolean flagEnabled = enabledValue != null ? enabledValue : false;
        BoundedRange window = surveyWindow;
        long start = window.start;
        long end = window.endInclusive;
        // With no stored first start the default 0 makes diff the whole current epoch time, far
        // past the window, so check returns false.
        long installTimeMs = this.prefs.getLong("dralalio.launcher.key.FIRST_START_TIME", 0L);
        long diff = System.currentTimeMillis() - installTimeMs;
        // Both bounds are inclusive: a first start four days ago gives diff 345600000, which lies
        // inside 259200000 to 432000000.
        boolean inWindow = start <= diff && diff <= end;
        KProperty prop = properties[0];
        boolean acknowledged = (Boolean) this.acknowledgedFlag.getValue();
        return !acknowledged && flagEnabled && inWindow;
    }

}

/*
 * Offers a wellbeing migration tip to users whose stored opt-in version is 1 and who have not
 * acknowledged version 2 of the tip. The constructor registers the object on shared preferences,
 * and a change to either of the two version keys makes the tutorial tracker re-evaluate this
 * entry, so check sees new values without polling.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;

public final class WellbeingMigrationPrompt implements SurveyPromptProvider,
        SharedPreferences.OnSharedPreferenceChangeListener {
    public final StateStore host;
    public final SharedPreferences prefs;
    public final TutorialEntryTracker controller;
    public final CoroutineScope3 scope;

    public WellbeingMigrationPrompt(
            StateStore host,
            SharedPreferences prefs,
            TutorialEntryTracker controller,
            CoroutineScope3 scope) {
        this.host = host;
        this.prefs = prefs;
        this.controller = controller;
        this.scope = scope;
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final TipResult resolve(BatchEvent tipKey, BatchEventArgs lifecycle) {
        // Accepts only the migration key; any other key throws IllegalArgumentException.
        if (!(tipKey == BatchEvent.WELLBEING_INITIATIVE_V2_MIGRATION)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        return TipFactory.create(
                lifecycle.builder,
                lifecycle,
                R.string.wellbeing_initiative_v2_migration_tip_message,
                null,
                R.string.button_learn_more,
                R.drawable.ic_ip_act_lotus,
                null,
                new ProfileTypeResolver(15, this),
                212);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Other preference keys are ignored, so unrelated writes do not trigger updates.
        if (EqualityUtils.isEqual(key, "dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION")
                || EqualityUtils.isEqual(key, "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION")) {
            this.controller.updateEntry(BatchEvent.WELLBEING_INITIATIVE_V2_MIGRATION, this);
        }

    }

    @Override
    public final boolean check(BatchEvent tipKey) {
        SharedPreferences prefs = this.prefs;
        // Both ints default to 0: opt-in 1 with acknowledged 0 or 1 returns true, while
        // acknowledged 2 or more, or an opt-in other than 1, returns false.
        return prefs.getInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 0) == 1 ? !(prefs.getInt("dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION", 0) >= 2) : false;
    }
}

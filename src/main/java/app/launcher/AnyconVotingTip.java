/*
 * Decides whether a tip about voting results should show and builds it. check requires the remote
 * setting "anycon_voting_show_results" to be true, at least one vote, and neither the dismissed
 * nor the hide-always preference set; resolve then builds the tip. Remote-config changes and edits
 * to those two preference keys both make the dispatcher re-evaluate this entry.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

public final class AnyconVotingTip implements PromptProvider, ConfigRemovalListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public final TutorialEntryTracker dispatcher;
    public final SharedPreferences preferences;
    public final CoroutineScope3 scope;
    public final CompanionHolder source;
    public final IconPackLoader4 tipHost;

    public AnyconVotingTip(SharedPreferences prefs, RemoteSettings configStore, CompanionHolder source, IconPackLoader4 tipHost, CoroutineScope3 scope, TutorialEntryTracker dispatcher) {
        this.preferences = prefs;
        this.source = source;
        this.tipHost = tipHost;
        this.scope = scope;
        this.dispatcher = dispatcher;
        configStore.listeners.add(this);
        this.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final TipResult resolve(BatchEvent event, BatchEventArgs animator) {
        // Only one event is handled; passing any other is a caller error and throws.
        if (event != BatchEvent.ANYCON_VOTING_RESULTS) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return TipFactory.create(animator.builder, animator, 0, DimensionUtils.buildTitle(animator.context, R.string.concatenation_dot, R.string.anycons_voting_title, R.string.voting_results_subtitle, null, null, 24), R.string.button_show, R.drawable.ic_ip_act_vote_sent, new ThicknessOperation(7, this), new ViewActionHandler(0, this), 210);
    }

    @Override
    public final void onConfigChanged() {
        dispatcher.updateEntry(BatchEvent.ANYCON_VOTING_RESULTS, this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPref, String key) {
        // Other preference keys are ignored, so unrelated writes do not trigger re-evaluation.
        if (StringUtils.equal(key, "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED") || StringUtils.equal(key, "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_HIDE_ALWAYS")) {
            dispatcher.updateEntry(BatchEvent.ANYCON_VOTING_RESULTS, this);
        }
    }

    @Override
    public final boolean check(BatchEvent event) {
        if (event != BatchEvent.ANYCON_VOTING_RESULTS) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The cast assumes the holder is an AnyconVotingRepository; any other CompanionHolder
        // throws ClassCastException.
        AnyconVotingRepository repository = (AnyconVotingRepository) this.source;
        Boolean value = repository.settings.get("anycon_voting_show_results");
        // A missing setting counts as off.
        if (value != null) {
            if (value.booleanValue() && !repository.getVotes().isEmpty()) {
                SharedPreferences prefs = this.preferences;
                // HIDE_ALWAYS defaults to true, so with neither key written the tip stays hidden.
                // It shows only after HIDE_ALWAYS has been stored as false while DISMISSED is
                // absent or false.
                return !prefs.getBoolean("dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", false) && !prefs.getBoolean("dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_HIDE_ALWAYS", true);
            }
        }
        return false;
    }
}

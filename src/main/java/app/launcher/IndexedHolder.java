/*
 * Supplies the voting-notice tip: it decides whether the tip is eligible, builds its prompt, and
 * asks noticeStore to re-evaluate the tip's entry. The constructor registers this object with the
 * shared preferences and adds it to the remote settings listeners. After that, a change to the
 * dismissal key leads back to noticeStore.updateEntry. Only BatchEvent.ANYCON_VOTING_NOTICE is
 * accepted, and both resolve and check throw IllegalArgumentException for any other tip.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

public final class IndexedHolder implements SurveyPromptProvider, SharedPreferences.OnSharedPreferenceChangeListener, SurveyEligibilityChecker {
    public final CoroutineScope3 host;
    public final SharedPreferences preferences;
    public final IconPackManager votingState;
    public final CompanionHolder votingCache;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final TutorialEntryTracker noticeStore;


    public IndexedHolder(CoroutineScope3 host, SharedPreferences preferences, RemoteSettings options, IconPackManager votingState, CompanionHolder votingCache, kotlinx.coroutines.CoroutineScope scope, TutorialEntryTracker noticeStore) {
        this.host = host;
        this.preferences = preferences;
        this.votingState = votingState;
        this.votingCache = votingCache;
        this.scope = scope;
        this.noticeStore = noticeStore;

        // Listening here lets onSharedPreferenceChanged refresh the entry as soon as the dismissal
        // flag is written.
        preferences.registerOnSharedPreferenceChangeListener(this);
        options.listeners.add(this);
    }


    @Override
    public final PromptAction resolve(BatchEvent tip, BatchEventArgs eventArgs) {
        // Only the voting notice is handled here, so any other tip is rejected as a caller error.
        if (tip != BatchEvent.ANYCON_VOTING_NOTICE) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Builds the tip from the event's builder and context. The title joins the voting-title
        // and now-live strings through the dot-concatenation string, and the learn-more button and
        // vote icon are added. Both handler objects receive this instance so their actions can
        // reach back here.
        return TipFactory.buildTip(eventArgs.builder, eventArgs, 0, DimensionUtils.buildText(eventArgs.context, R.string.concatenation_dot, R.string.anycons_voting_title, R.string.now_live, null, null, 24), R.string.button_learn_more, R.drawable.ic_ip_act_vote, new ThicknessOperation(8, this), new ViewActionHandler(1, this), 210);
    }


    @Override
    public final void scheduleSurvey() {
        // Asks the notice store to re-check this tip's entry and passes this instance along with
        // it.
        noticeStore.updateEntry(BatchEvent.ANYCON_VOTING_NOTICE, this);
    }


    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the dismissal key triggers a refresh, so writes to other preferences do not
        // re-evaluate the tip.
        if (StringUtils.equals(key, "dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED")) {
            noticeStore.updateEntry(BatchEvent.ANYCON_VOTING_NOTICE, this);
        }
    }


    @Override
    public final boolean check(BatchEvent tip) {
        if (tip != BatchEvent.ANYCON_VOTING_NOTICE) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // The tip is eligible only when voting time remains, the icon pack key passes
        // NldUtil.isNldKey, the tip is not dismissed, and no vote is recorded. Example: a time
        // left of 0 returns false at once; 5000 with empty votes and no other-device flag returns
        // true if the icon and dismissal checks pass.
        boolean result = false;
        VotingRepository votingCache = (VotingRepository) this.votingCache;
        if (votingCache.getVotingTimeLeft() > 0L) {
            IconResolver2.Companion companion = IconResolver2.Companion;
            String iconPackPackage = ((IconPackManager) votingState).getIconPackPackage();
            companion.getClass();

            if (NldUtil.isNldKey(iconPackPackage)) {
                SharedPreferences preferences = this.preferences;
                // Dismissal is read from this holder's preferences, while the votes and the
                // other-device flag come from the voting repository's own preferences.
                boolean isDismissed = preferences.getBoolean("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", false);

                if (!isDismissed) {
                    SharedPreferences settings = votingCache.getPreferences();
                    String votes = settings.getString("dralalio.launcher.key.ANYCON_VOTING_VOTES", "");
                    boolean hasVotedOnOtherDevice = settings.getBoolean("dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE", false);

                    // A null or empty votes string counts as not having voted; any non-empty
                    // value, or the other-device flag, blocks the tip.
                    if (!hasVotedOnOtherDevice && (votes == null || votes.length() == 0)) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }
}

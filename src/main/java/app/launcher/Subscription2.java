package app.launcher;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function2;

/**
 * The changelog tip that ChangelogTracker posts for BatchEvent.CHANGELOG: entry is the oldest
 * what's-new page newer than the stored version; opened and dismissed report back to the tracker.
 */
public final class Subscription2 implements SurveyPromptProvider {
    public final ChangelogTracker owner;
    public final BaseSettings entry;
    public final ChangelogCallback opened;
    public final ChangelogCallback dismissed;

    public Subscription2(ChangelogTracker owner, BaseSettings entry, ChangelogCallback opened, ChangelogCallback dismissed) {
        this.owner = owner;
        this.entry = entry;
        this.opened = opened;
        this.dismissed = dismissed;
    }

    @Override
    public final TipResult resolve(BatchEvent event, BatchEventArgs args) {
        Function2 onDismiss = (tip, view) -> this.dismissed.invoke(this);
        return TipFactory.create(args.builder, args, R.string.pref_changelog, null, R.string.button_show,
                R.drawable.ic_ip_act_file, onDismiss, new ViewActionHandler(7, this), 212);
    }

    /** Shown while the page is newer than the changelog version the tracker has stored. */
    @Override
    public final boolean check(BatchEvent event) {
        return this.entry.version > ((Number) this.owner.changelogVersion$delegate.getValue()).intValue();
    }
}

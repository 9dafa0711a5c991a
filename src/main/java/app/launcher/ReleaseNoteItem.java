package app.launcher;

/**
 * A release note listed on the changelog screen; tapping it opens the full note (LearnMoreListener
 * variant 1).
 */
public final class ReleaseNoteItem extends ChangelogItem {

    public ReleaseNoteItem(String link) {
        super(link);
    }
}

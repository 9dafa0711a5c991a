package app.launcher;

/**
 * An entry of the changelog screen that opens a page when tapped (LearnMoreListener variants 0
 * and 1 open its link and tell the ChangelogListener).
 */
public abstract class ChangelogItem {
    public final String link;

    public ChangelogItem(String link) {
        this.link = link;
    }
}

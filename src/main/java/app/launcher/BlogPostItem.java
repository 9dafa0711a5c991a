package app.launcher;

/**
 * A blog post listed on the changelog screen; tapping it opens the post (LearnMoreListener
 * variant 0).
 */
public final class BlogPostItem extends ChangelogItem {

    public BlogPostItem(String link) {
        super(link);
    }
}

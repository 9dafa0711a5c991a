/*
 * Immutable value holder for a promotional card, combining text, an image URL, an action with its
 * label, an icon, a tag and an integer priority.
 */
package app.launcher;

public final class PromoCard {
    public final ItemState action;
    public final String actionLabel;
    public final String description;
    public final String icon;
    public final String imageUrl;
    public final int priority;
    public final String subtitle;
    public final String tag;
    public final String title;

    /**
     * The parameter order differs from the field order. Arguments are stored unchanged, with no
     * null checks.
     */
    public PromoCard(String title, String subtitle, String description, String imageUrl, ItemState action, String actionLabel, String icon, String tag, int priority) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.action = action;
        this.actionLabel = actionLabel;
        this.icon = icon;
        this.tag = tag;
        this.priority = priority;
    }
}

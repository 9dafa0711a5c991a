package app.launcher;

/**
 * What the notification popup rows are drawn with, as the container hands it over (ComponentFactory
 * case 6, bound as Renderer): the dots store, the user lookup, the glyph set for icon colours and
 * the badge renderer. The upload planner and LoadAppItems pass the four on to each WorkRequestInfo
 * row; each field holds its constructor argument unchanged.
 */
public final class Renderer {
    public final Glyphs iconColor;
    public final BadgeRenderer marker;
    public final Cache store;
    public final ExtraMarker extras;

    public Renderer(Glyphs iconColor, BadgeRenderer marker, Cache store, ExtraMarker extras) {
        this.iconColor = iconColor;
        this.marker = marker;
        this.store = store;
        this.extras = extras;
    }
}

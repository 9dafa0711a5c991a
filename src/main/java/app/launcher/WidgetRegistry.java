package app.launcher;

/**
 * The credits page's row factory (ComponentFactory3 15: the font set and the icon renderer, bound
 * under TimeProvider): each row is a ViewRotationAction, a tile with the title's initials that a tap
 * turns round to the label's emoji, coloured by index from the page's colour set.
 */
public final class WidgetRegistry {
    public final Glyphs glyphs;
    public final IconProvider iconProvider;

    public WidgetRegistry(Glyphs glyphs, TimeProvider iconProvider) {
        this.glyphs = glyphs;
        this.iconProvider = (IconProvider) iconProvider;
    }

    /**
     * A row titled title; label is the emoji its back shows (none when null). The rows' id is the
     * title.
     */
    public final ViewRotationAction createItem(String title, ConfettiColorResolver colours, int index, String label, ViewUpdater effect) {
        return new ViewRotationAction(glyphs, iconProvider, title, colours, index, title, label, effect);
    }

    /**
     * createItem as the callers call it, with Kotlin's default-argument mask: the section rows give
     * their entry's value (mask bit 8 leaves out the emoji), the footer its emoji (bit 16 leaves
     * out the value, which then is the emoji). Either is the label the tile turns to.
     */
    public static ViewRotationAction createItem$default(WidgetRegistry registry, String title, ConfettiColorResolver colours, int index, String emoji, String value, ViewUpdater effect, int mask) {
        if ((mask & 8) != 0) {
            emoji = null;
        }
        if ((mask & 16) != 0) {
            value = emoji;
        }
        return registry.createItem(title, colours, index, value, effect);
    }
}

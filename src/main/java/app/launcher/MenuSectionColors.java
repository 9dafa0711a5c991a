package app.launcher;

/**
 * What a sectioned menu list gives its rows (ItemViewHolder view type 2, the holder's owner): the
 * icon gradient palettes, primaryResolver for the header section (index 1) and fallbackResolver for
 * the others; a row whose section has none fails to bind.
 */
public class MenuSectionColors {
    public final ConfettiColorResolver primaryResolver;
    public final ConfettiColorResolver fallbackResolver;

    public MenuSectionColors(ConfettiColorResolver primaryResolver, ConfettiColorResolver fallbackResolver) {
        this.primaryResolver = primaryResolver;
        this.fallbackResolver = fallbackResolver;
    }
}

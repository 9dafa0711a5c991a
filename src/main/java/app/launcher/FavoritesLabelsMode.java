package app.launcher;

/**
 * What a theme does to the favorites' labels. KEEP_CURRENT, the default, leaves the user's setting
 * as it is; STOCK shows the labels and HIDE_LABELS hides them (ThemePreviewViewHolder).
 */
public enum FavoritesLabelsMode {
    KEEP_CURRENT,
    STOCK,
    HIDE_LABELS
}

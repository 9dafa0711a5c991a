package app.launcher;

/**
 * What a theme does to the favorites' labels. KEEP_CURRENT, the only mode the code names and the
 * default, leaves the user's setting as it is.
 */
public enum FavoritesLabelsMode {
    KEEP_CURRENT
}

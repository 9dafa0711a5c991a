package app.launcher;

/**
 * The style group a list row belongs to, handed to the row builders with each row: rows of the
 * search results, and rows drawn indented under their header.
 */
public enum RowCategory {
    SEARCH,
    INDENTED
}

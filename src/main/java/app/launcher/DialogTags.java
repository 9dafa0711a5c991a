package app.launcher;

/**
 * Tags of dialog rows that are looked up by identity: SCALE is the font dialog's font scaling
 * row.
 */
public enum DialogTags {
    SCALE
}

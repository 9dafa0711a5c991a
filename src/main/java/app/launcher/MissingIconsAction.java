package app.launcher;

/**
 * The answers the missing-icons sheet offers, used as its option keys: pick replacements by
 * hand, let the icon assistant fill them in, or keep the default icons.
 */
public enum MissingIconsAction {
    REPLACE_MANUALLY,
    ENABLE_ICON_ASSISTANT,
    USE_DEFAULT_ICONS
}

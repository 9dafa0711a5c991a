package app.launcher;

/**
 * The answers the reset-individual-icons sheet offers, used as its option keys: reset the icons,
 * keep them, or turn on the icon assistant.
 */
public enum ResetIconsChoice {
    RESET,
    KEEP,
    ENABLE_ICON_ASSISTANT
}

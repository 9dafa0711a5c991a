package app.launcher;

/**
 * One-off events the home screen posts on its event flow (WallpaperLauncher.busyFlag and the
 * status bar panel's): scroll requests, keyboard and status bar requests, touch interception and
 * the 2023 easter egg.
 */
public enum EasterEggEvent {
    SCROLL_TO_TOP,
    SMOOTH_SCROLL_TO_TOP,
    SCROLL_TO_ITEM_INFO,
    ALPHABET_SCROLL_CANCEL,
    SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT,
    PEEK_STATUS_BAR,
    HIDE_STATUS_BAR,
    BLOCK_TOUCH_INTERCEPTION,
    ALLOW_TOUCH_INTERCEPTION,
    START_EASTER_EGG_2023
}

/*
 * Lists two icon pack kinds, ICON_ASSISTANT and ANYCONS_PACK.
 */
package app.launcher;

public enum IconPackType {
    ICON_ASSISTANT,
    ANYCONS_PACK;

    private IconPackType() {
    }
}

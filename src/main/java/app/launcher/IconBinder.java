package app.launcher;

/**
 * The icon binding component as the DI container builds it (ComponentFactory5 case 8, from the app
 * scope and the badge controller); PinnedShortcutManager and StickerIconDrawable are given it. No
 * member of it is called by present code.
 */
public final class IconBinder {
    public final CoroutineScope3 scope;

    public final BadgeController badgeController;

    public IconBinder(CoroutineScope3 scope, BadgeController badgeController) {
        this.scope = scope;
        this.badgeController = badgeController;
    }
}

package app.launcher;

/**
 * The icon size manager as components receive it from the container
 * (LauncherPayload.iconSizeManager); callers cast it to IconSizeManager, the implementation, for
 * its sizes.
 */
public interface BadgeRenderer {
}

package app.launcher;

/**
 * The launcher's navigation component as the DI container builds it (Factory kind 1) from eight
 * dependencies; AppListController is given it. No member of it is called by present code.
 */
public final class Navigation {
    public final ThemeHolder3 themeRoot;

    public final SesameMarker notifications;

    public final TimeProvider clock;

    public final BadgeRenderer badges;

    public final AnalyticsLogger analytics;

    public final ErrorHandler toasts;

    public final AnimationEffect outlineRoot;

    public final Controller folders;

    public Navigation(ThemeHolder3 themeRoot, SesameMarker notifications, TimeProvider clock, BadgeRenderer badges, AnalyticsLogger analytics, ErrorHandler toasts, AnimationEffect outlineRoot, Controller folders) {
        this.themeRoot = themeRoot;
        this.notifications = notifications;
        this.clock = clock;
        this.badges = badges;
        this.analytics = analytics;
        this.toasts = toasts;
        this.outlineRoot = outlineRoot;
        this.folders = folders;
    }
}

package app.launcher;

/**
 * What the DI container builds for this key (ServiceFactory2 case 0, its dependencies in the
 * constructor's order); ServiceFactory2 case 2 resolves it. No member of it is called by present
 * code beyond holding them.
 */
public final class HomeViewModel {
    public final Clock3 clock3;
    public final CoroutineScope3 coroutineScope3;
    public final CalendarSource calendarSource;
    public final EventBus eventBus;
    public final ConfigHolder3 configHolder3;
    public final AnalyticsTracker2 analyticsTracker2;
    public final ErrorHandler errorHandler;
    public final Bucket bucket;
    public final IconCache3 iconCache3;
    public final AnimationEffect animationEffect;

    public HomeViewModel(Clock3 clock3, CoroutineScope3 coroutineScope3, CalendarSource calendarSource, EventBus eventBus, ConfigHolder3 configHolder3, AnalyticsTracker2 analyticsTracker2, ErrorHandler errorHandler, Bucket bucket, IconCache3 iconCache3, AnimationEffect animationEffect) {
        this.clock3 = clock3;
        this.coroutineScope3 = coroutineScope3;
        this.calendarSource = calendarSource;
        this.eventBus = eventBus;
        this.configHolder3 = configHolder3;
        this.analyticsTracker2 = analyticsTracker2;
        this.errorHandler = errorHandler;
        this.bucket = bucket;
        this.iconCache3 = iconCache3;
        this.animationEffect = animationEffect;
    }
}

/*
 * Bundles seventeen subsystem objects into one holder whose final fields are each set once in the
 * constructor. Several field names differ from the types they hold, such as scheduler holding a
 * BuildInfo and parser an AppDependencies, so find a field by its type.
 */
package app.launcher;


/**
 * Service locator entry point for all major subsystems.
 */
public final class ServiceContainer2 {

    public final Session3 factory;
    public final BuildInfo scheduler;
    public final Cache dispatcher;
    public final NotificationsState logger;
    public final ResultHolder3 cache;
    public final HomeButtonHandler listener;
    public final EventBus resolver;
    public final HomeScrollController executor;
    public final MarkerType reporter;
    public final ConstantsHolder2 callback;
    public final AnimationEffect handler;
    public final ProUpgradeController mapper;
    public final MorningModeController2 validator;
    public final MorningModeController formatter;
    public final AppDependencies parser;
    public final UsageBreakerListener registry;
    public final SearchSettings observer;

    /**
     * Each stored argument goes to the field of the same name, and there are no null checks, so a
     * field holds null whenever the caller passes null.
     */
    public ServiceContainer2(Session3 factory, BuildInfo scheduler, EmptyState pTs, UnusedPlaceholder task, Cache dispatcher, NotificationsState logger, ResultHolder3 cache, HomeButtonHandler listener, EventBus resolver, HomeScrollController executor, MarkerType reporter, ConstantsHolder2 callback, AnimationEffect handler, ProUpgradeController mapper, MorningModeController2 validator, MorningModeController formatter, AppDependencies parser, SystemServices task2, UsageBreakerListener registry, SearchSettings observer) {
        this.factory = factory;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.cache = cache;
        this.listener = listener;
        this.resolver = resolver;
        this.executor = executor;
        this.reporter = reporter;
        this.callback = callback;
        this.handler = handler;
        this.mapper = mapper;
        this.validator = validator;
        this.formatter = formatter;
        this.parser = parser;
        this.registry = registry;
        this.observer = observer;
    }
}

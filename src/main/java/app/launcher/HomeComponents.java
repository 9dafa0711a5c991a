/*
 * Carries the 21 references the container supplies for the home screen. The constructor sets them
 * once, the fields are final, and the class has no behavior of its own. The numbered fields follow
 * HomeScreenFragment's constructor order, so a reordering there must be mirrored here.
 */
package app.launcher;

/**
 * The home screen's dependencies as the DI container hands them over (ComponentFactory case 18):
 * AppInitializer builds the HomeScreenFragment from the app drawer's adapter followed by
 * {@link #first} .. {@link #twentieth}, in HomeScreenFragment's constructor order (its hsi-request,
 * footer and audio-route bundles are the MarkerPresenter, PreferenceStore and ScreenDependencies
 * bindings).
 */
public final class HomeComponents {
    /**
     * A field's number is its position, not its meaning: first is a CalendarPermissions, fifth an
     * AnalyticsLogger, ninth a Clock3. Read the declared type to know what each field holds.
     */
    public final CalendarPermissions first;
    public final Badge second;
    public final EventBus third;
    public final Glyphs fourth;
    public final AnalyticsLogger fifth;
    public final TimeSource sixth;
    public final EventContext seventh;
    public final StatusController eighth;
    public final Clock3 ninth;
    public final TutorialEntryTracker tenth;
    public final AnimationHost3 eleventh;
    public final TipFactory twelfth;
    public final WidgetFactory thirteenth;
    public final PairHolder fourteenth;
    public final Callbacks fifteenth;
    public final NotificationDotsController sixteenth;
    public final FabDependencies seventeenth;
    public final MarkerPresenter eighteenth;
    public final PreferenceStore nineteenth;
    public final ScreenDependencies twentieth;
    /**
     * The one field outside the numbered run; it is the constructor's last argument and is stored
     * after twentieth.
     */
    public final SplashController splashController;

    /**
     * Each argument goes unchanged to the field of the same name; nothing is checked for null or
     * derived.
     */
    public HomeComponents(CalendarPermissions first, Badge second, EventBus third, Glyphs fourth, AnalyticsLogger fifth, TimeSource sixth, EventContext seventh, StatusController eighth, Clock3 ninth, TutorialEntryTracker tenth, AnimationHost3 eleventh, TipFactory twelfth, WidgetFactory thirteenth, PairHolder fourteenth, Callbacks fifteenth, NotificationDotsController sixteenth, FabDependencies seventeenth, MarkerPresenter eighteenth, PreferenceStore nineteenth, ScreenDependencies twentieth, SplashController splashController) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
        this.sixteenth = sixteenth;
        this.seventeenth = seventeenth;
        this.eighteenth = eighteenth;
        this.nineteenth = nineteenth;
        this.twentieth = twentieth;
        this.splashController = splashController;
    }
}

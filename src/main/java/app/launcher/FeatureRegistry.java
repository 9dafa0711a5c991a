package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The features whose on/off state FeatureUserPropertyUpdater reports as the EnabledFeatures user
 * property: `features` holds one PreferenceFlagTracker per feature. The DI container builds it
 * (ComponentFactory2 case 3) from the preferences and the components the features' states are
 * read from. Which features, under which preference keys, the code does not keep, so the list
 * starts empty and an update reports no enabled feature.
 */
public final class FeatureRegistry {
    public final SharedPreferences preferences;
    public final CalendarSource calendarSource;
    public final MarkerType markerType;
    public final UsageBreakerListener usageBreaker;
    public final AnalyticsTracker2 analyticsTracker;
    public final Cache cache;
    public final SesameMarker sesame;
    public final List<Object> features = new ArrayList<>();

    public FeatureRegistry(SharedPreferences preferences, CalendarSource calendarSource, MarkerType markerType,
            UsageBreakerListener usageBreaker, AnalyticsTracker2 analyticsTracker, Cache cache, SesameMarker sesame) {
        this.preferences = preferences;
        this.calendarSource = calendarSource;
        this.markerType = markerType;
        this.usageBreaker = usageBreaker;
        this.analyticsTracker = analyticsTracker;
        this.cache = cache;
        this.sesame = sesame;
    }
}

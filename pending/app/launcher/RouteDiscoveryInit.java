package app.launcher;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryInit {
    static {
        // Reading these statics makes sure their classes are initialized first
        EnvironmentType environment = Segments.environment;
        RouteTypes usageStats = RouteTypes.usageStats;
        new RouteDiscoveryPreference.Builder(usageStats, false).build();
    }
}

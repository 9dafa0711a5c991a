package app.launcher;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** The forecast parts CalendarEventLoader holds for StatusController's HourlyForecastLoader. */
public final class EventCache {
    public final Bucket projection;
    /**
     * The status controller; it depends on the calendar loader that holds this cache, so it sets
     * itself here when built instead of being resolved with the rest.
     */
    public StatusController store;
    public final Container preferences;
    public final Payload2 permissions;

    public EventCache(Bucket projection, Container preferences, Payload2 permissions) {
        this.projection = projection;
        this.preferences = preferences;
        this.permissions = permissions;
    }

    /** The container's definition: builds the cache from its resolved parts. */
    public static final class Definition implements SuspendFunction {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope scope = (Scope) obj;
            return new EventCache((Bucket) scope.get(Reflection.getOrCreateKotlinClass(Bucket.class), null, null), (Container) scope.get(Reflection.getOrCreateKotlinClass(Registry.class), null, null), (Payload2) scope.get(Reflection.getOrCreateKotlinClass(Payload2.class), null, null));
        }
    }
}

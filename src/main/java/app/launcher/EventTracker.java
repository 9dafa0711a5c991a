package app.launcher;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * Logs a named analytics event from code that holds only a context (the update tip's dismiss
 * action): the app's Analytics2 comes from the root scope, as LegacySettingsMigration gets it.
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(Context context, String eventName) {
        Analytics2 analytics = (Analytics2) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
        // As Analytics.logEvent does: the event with no parameters.
        ((AnalyticsLogger) analytics).logEvent(eventName, new Bundle());
    }
}

/*
 * Resolves one of ten dependencies from the Koin container of a notification listener, chosen by a
 * fixed index. The index is set at construction, and each provide call fetches the Koin instance
 * from the listener and asks it for the type mapped to that index.
 */
package app.launcher;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.SharedPreferences;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;

public final class ListenerServiceProvider implements Provider {
    /**
     * Values 0 to 8 each pick their own type; any other value, including negatives, falls through
     * to Analytics2.
     */
    public final int index;
    /**
     * Android component whose Koin context serves every lookup in provide.
     */
    public final NotificationListener listener;

    public ListenerServiceProvider(NotificationListener listener, int i) {
        this.index = i;
        this.listener = listener;
    }

    @Override
    public final Object provide() {
        // Nothing is cached here: each call queries the container again, so whether the same
        // object comes back depends on how Koin defines that type.
        switch (this.index) {
            case 0:
                // Null qualifier and null parameters ask Koin for the unqualified default
                // definition, built without parameters.
                return ComponentCallbackExtKt.getKoin(this.listener).get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null);
            case 1:
                return ComponentCallbackExtKt.getKoin(this.listener).get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
            case 2:
                return ComponentCallbackExtKt.getKoin(this.listener).get(Reflection.getOrCreateKotlinClass(ListenerComponent.class), null, null);
            case 3:
                return ComponentCallbackExtKt.getKoin(this.listener).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            case 4:
                return ComponentCallbackExtKt.getKoin(this.listener).get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
            case 5:
                return ComponentCallbackExtKt.getKoin(this.listener).get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
            case 6:
                return ComponentCallbackExtKt.getKoin(this.listener).get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null);
            case 7:
                return ComponentCallbackExtKt.getKoin(this.listener).get(Reflection.getOrCreateKotlinClass(BackupManager2.class), null, null);
            case 8:
                return ComponentCallbackExtKt.getKoin(this.listener).get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
            // For example, index 9 and index -1 both resolve Analytics2.
            default:
                return ComponentCallbackExtKt.getKoin(this.listener).get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
        }
    }
}

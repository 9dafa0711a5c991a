package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * The broadcast receiver a component registers for itself; kind picks the owner: 1 a
 * CredentialData (told through its change hook, reset), 7 the clock's AppSettingsLoader (time
 * ticks and time or zone changes).
 */
public final class ReceiverAdapter extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public ReceiverAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 7: {
                AppSettingsLoader loader = (AppSettingsLoader) owner;
                long now = System.currentTimeMillis();
                String action = intent.getAction();
                ArrayList items = loader.listeners.items;
                // A set clock or a new zone can change the offset, so the zone is read again and
                // handed to every clock before the tick.
                if ("android.intent.action.TIMEZONE_CHANGED".equals(action)
                        || "android.intent.action.TIME_SET".equals(action)) {
                    TimeZone zone = TimeZone.getDefault();
                    loader.timeZone = zone;
                    loader.offset = zone.getOffset(now);
                    for (int i = items.size() - 1; i >= 0; i--) {
                        ((Clock3) items.get(i)).setTimeZone(zone);
                    }
                }
                for (int i = items.size() - 1; i >= 0; i--) {
                    ((Clock3) items.get(i)).onTimeTick(now);
                }
                return;
            }
            default:
                ((CredentialData) owner).reset();
        }
    }
}

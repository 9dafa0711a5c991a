/*
 * Receives one usage event: its time, an extras bundle and two strings.
 */
package app.launcher;

import android.os.Bundle;

public interface UsageEventCallback {
    void onUsageEvent(long time, Bundle extras, String first, String second);
}

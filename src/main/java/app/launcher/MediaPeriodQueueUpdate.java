package app.launcher;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;

import java.util.List;

/**
 * Hands the player's updated media period queue to its analytics collector, on the collector's
 * handler (media3's MediaPeriodQueue.notifyQueueUpdate); the copy passes no reading period.
 */
public final class MediaPeriodQueueUpdate implements Runnable {
    public final AnalyticsCollector owner;
    public final List queue;

    public MediaPeriodQueueUpdate(AnalyticsCollector owner, List queue) {
        this.owner = owner;
        this.queue = queue;
    }

    @Override
    public final void run() {
        this.owner.updateMediaPeriodQueueInfo(this.queue, null);
    }
}

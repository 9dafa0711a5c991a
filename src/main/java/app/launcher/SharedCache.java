package app.launcher;

import android.content.Context;
import android.os.Handler;

import androidx.media3.common.C;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.util.Map;

/**
 * The player's shared bandwidth meter (DatabaseProvider kind 3 creates the one instance): media3's
 * DefaultBandwidthMeter, started from the initial bitrate estimates per network type it is given.
 * A type whose estimate is C.TIME_UNSET keeps the meter's own estimate for it.
 */
public final class SharedCache implements BandwidthMeter {
    /** The estimate used while nothing is known about the network (network type 0). */
    public static final Long defaults = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE;

    /** The shared instance, created under the class lock by DatabaseProvider. */
    public static SharedCache instance;

    public final DefaultBandwidthMeter meter;

    public SharedCache(Context context, Map<Integer, Long> initialBitrateEstimates) {
        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context);
        for (Map.Entry<Integer, Long> entry : initialBitrateEstimates.entrySet()) {
            if (entry.getValue() != C.TIME_UNSET) {
                builder.setInitialBitrateEstimate(entry.getKey(), entry.getValue());
            }
        }
        this.meter = builder.build();
    }

    @Override
    public long getBitrateEstimate() {
        return meter.getBitrateEstimate();
    }

    @Override
    public long getTimeToFirstByteEstimateUs() {
        return meter.getTimeToFirstByteEstimateUs();
    }

    @Override
    public TransferListener getTransferListener() {
        return meter.getTransferListener();
    }

    @Override
    public void addEventListener(Handler eventHandler, EventListener eventListener) {
        meter.addEventListener(eventHandler, eventListener);
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
        meter.removeEventListener(eventListener);
    }
}

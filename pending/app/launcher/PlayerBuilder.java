/*
 * Gathers the settings a player is built from, all fixed in the single constructor: the context,
 * three DatabaseProvider instances made from it with second arguments 1, 2 and 3, a wrapper around
 * the given DASH media source factory, a playback looper, the library's default audio attributes
 * and seek parameters, a retry backoff, and fixed numbers and flags. Only renderersFactory and
 * frozen are non-final, so they are the only fields that can change after construction.
 */
package app.launcher;

import android.content.Context;
import android.os.Looper;

import androidx.media3.exoplayer.dash.DashMediaSource;

public final class PlayerBuilder {
    public final Context context;
    public final DatabaseProvider extractorFactory;
    public final MediaSourceFactoryWrapper mediaSourceFactory;
    /**
     * Declared as PlayerComponent but initialised with a DatabaseProvider, and left non-final so
     * it can be replaced after construction.
     */
    public PlayerComponent renderersFactory;
    public final DatabaseProvider trackSelectorFactory;
    public final Looper playbackLooper;
    public final androidx.media3.common.AudioAttributes priority;
    public final int retryCount;
    public final RetryBackoff retryBackoff;
    public final long timeoutMs;
    public final long delayMs;
    public final boolean ignoreErrors;
    public final boolean pauseAtEndOfItem;
    public final String tag;
    public final int priorityLevel;
    public final SeekMode seekMode;
    public final ValueHolder4 policy;
    public final androidx.media3.exoplayer.SeekParameters strategy;
    /**
     * Never assigned in the constructor, so it starts false.
     */
    public boolean frozen;

    public PlayerBuilder(Context context, DashMediaSource.Factory factory) {
        DatabaseProvider edgeHandler = new DatabaseProvider(context, 1);
        MediaSourceFactoryWrapper mediaFactory = new MediaSourceFactoryWrapper(18, factory);
        DatabaseProvider amapGuider = new DatabaseProvider(context, 2);
        DatabaseProvider amapIcon = new DatabaseProvider(context, 3);
        // Throws NullPointerException on a null context before any field is assigned, though the
        // three providers above have already been created with it.
        context.getClass();
        this.context = context;
        this.extractorFactory = edgeHandler;
        this.mediaSourceFactory = mediaFactory;
        this.renderersFactory = amapGuider;
        this.trackSelectorFactory = amapIcon;
        String defaultName = AudioFormatFactory.DEFAULT_NAME;
        // Use the calling thread's looper, or the main looper if it has none.
        Looper looper = Looper.myLooper();
        this.playbackLooper = looper == null ? Looper.getMainLooper() : looper;
        androidx.media3.common.AudioAttributes sVGAImporter = androidx.media3.common.AudioAttributes.DEFAULT;
        
        this.priority = sVGAImporter;
        this.retryCount = 1;

        this.pauseAtEndOfItem = true;
        SeekMode naviRouteHelper = SeekMode.DEFAULT;
        this.seekMode = naviRouteHelper;
        ValueHolder4 naviPathInfo = ValueHolder4.DEFAULT;

        this.policy = naviPathInfo;
        long longValue = AudioFormatFactory.convertDuration(20L);
        long longValue2 = AudioFormatFactory.convertDuration(500L);
        // Built from the results of convertDuration for 20 and 500, passed in that order.
        RetryBackoff renderProcessRestartStrategy = new RetryBackoff(longValue, longValue2);
        this.retryBackoff = renderProcessRestartStrategy;

        androidx.media3.exoplayer.SeekParameters securityMode = androidx.media3.exoplayer.SeekParameters.DEFAULT;
        this.strategy = securityMode;

        this.delayMs = 500L;
        this.timeoutMs = 2000L;
        this.ignoreErrors = true;
        this.tag = "";
        this.priorityLevel = -1000;
        new InsetsProvider();
    }
}

/*
 * Collects the state a shell shares, built from a LayoutState: its context, a VideoGraphLoader
 * passed through ForeignReferenceUtil.attach, a clock, a ShellHandler wired to the state's
 * callback, and a listener set. It also keeps mutable position and pending fields that start
 * unset.
 */
package app.launcher;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ShellState {
    public final Context context;
    public final VideoGraphLoader settings;
    public ShellCache cache;
    public final SparseArray entries;
    public final boolean enabled;
    public final androidx.media3.common.util.Clock timer;
    public final ShellHandler handler;
    public final CopyOnWriteArraySet listeners;
    public int index;
    public int mode;
    public int pendingCount;
    public Pair pendingPair;
    public boolean ready;
    public HandlerMessenger listener;
    public long lastTime;

    public ShellState(LayoutState state) {
        // index starts at -1 and lastTime at Long.MIN_VALUE + 1 rather than at zero.
        this.lastTime = -9223372036854775807L;
        this.index = -1;
        this.mode = 0;
        this.context = (Context) state.context;
        this.cache = new ShellCache();
        VideoGraphLoader clock = (VideoGraphLoader) state.settings;
        ForeignReferenceUtil.attach(clock);
        this.settings = clock;
        this.entries = new SparseArray();
        Anchor anchor = Segments.environment;
        EdgeDefaults edgeDefaults = EdgeDefaults.usageStats;
        this.enabled = state.owner;
        // The timer is stored before the handler is built because the handler receives this.timer;
        // swapping the two steps would pass null.
        this.timer = (androidx.media3.common.util.Clock) state.loadStrategy;
        this.handler = new ShellHandler((ShellCallback) state.callback, this.timer);
        this.listeners = new CopyOnWriteArraySet();
        new ExtractorState().createSession();
    }
}

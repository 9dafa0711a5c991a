/*
 * Groups eleven collaborators, including the Android Context, into one immutable object so they
 * can be passed as a single argument; it holds references only and has no behaviour.
 */
package app.launcher;

import android.content.Context;

public final class ScreenDependencies {

    public final FeedRepository clock;

    public final CoroutineScope3 deviceInfo;

    public final Context context;

    public final StateStore sink;

    public final CalendarPermissions storage;

    public final CalendarEventSource session;

    public final EventFilter timer;

    public final EventBus networkInfo;

    public final TutorialEntryTracker experiments;

    public final EventNotifier gate;

    public final EventBatcher batcher;

    /**
     * Each parameter is stored unchanged in the field of the same name, so for example clock
     * receives the FeedRepository; match arguments by position and name, not by type.
     */
    public ScreenDependencies(
            final FeedRepository clock,
            final CoroutineScope3 deviceInfo,
            final Context context,
            final StateStore sink,
            final CalendarPermissions storage,
            final CalendarEventSource session,
            final EventFilter timer,
            final EventBus networkInfo,
            final TutorialEntryTracker experiments,
            final EventNotifier gate,
            final EventBatcher batcher) {
        this.clock = clock;
        this.deviceInfo = deviceInfo;
        this.context = context;
        this.sink = sink;
        this.storage = storage;
        this.session = session;
        this.timer = timer;
        this.networkInfo = networkInfo;
        this.experiments = experiments;
        this.gate = gate;
        this.batcher = batcher;
    }

}

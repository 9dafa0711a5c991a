/*
 * Packs many small callbacks into one Runnable: kind selects the branch in run, target is the
 * receiver and payload the argument, each cast to the type that branch expects. Kinds 0 to 4
 * forward media metrics events to MediaMetricsCallback, 6 and 7 register for and classify
 * connectivity changes, and the rest hand results, tasks, fonts, renderer events and view tags to
 * their owners. Any kind not matched, negatives included, falls to the default branch and starts a
 * widget load. A kind that does not fit the objects given shows up as a ClassCastException only
 * when run executes.
 */
package app.launcher;

import com.google.android.datatransport.Priority;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;

public final class SwitchRunnable implements Runnable {
    /**
     * Branch selector for run; the two typed constructors fix it at 1 and 2, while the general one
     * accepts any value.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public SwitchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixed to kind 1 so run forwards the event as a network event.
     */
    public SwitchRunnable(MediaMetricsCallback callback, NetworkEvent event) {
        this.kind = 1;
        this.target = callback;
        this.payload = event;
    }

    /**
     * Fixed to kind 2 so run forwards the event as a playback error.
     */
    public SwitchRunnable(MediaMetricsCallback callback, PlaybackErrorEvent event) {
        this.kind = 2;
        this.target = callback;
        this.payload = event;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        // Code that kind 7 later gives to subtypes 1 and 2.
        int connectedType = 3;
        switch (kind) {
            case 0 -> {
                MediaMetricsCallback.onTrackChange((MediaMetricsCallback) this.target, (TrackChangeEvent) this.payload);
            }
            case 1 -> {
                MediaMetricsCallback.onNetworkEvent((MediaMetricsCallback) this.target, (NetworkEvent) this.payload);
            }
            case 2 -> {
                MediaMetricsCallback.onPlaybackError((MediaMetricsCallback) this.target, (PlaybackErrorEvent) this.payload);
            }
            case 3 -> {
                MediaMetricsCallback.onPlaybackMetrics((MediaMetricsCallback) this.target, (PlaybackMetrics) this.payload);
            }
            case 4 -> {
                MediaMetricsCallback.onPlaybackState((MediaMetricsCallback) this.target, (PlaybackStateEvent) this.payload);
            }
            // Kind 5 passes the payload unchanged to the consumer.
            case 5 -> {
                ((ResultConsumer) this.target).accept(this.payload);
            }
            // Kind 6 uses the payload as the Context to register with, and the new receiver keeps
            // the ProbeListener.
            case 6 -> {
                ProbeListener target = (ProbeListener) this.target;
                Context context = (Context) this.payload;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // Each run registers a new receiver, and connectivity broadcasts are then handled
                // by that NetworkTypeReceiver with kind 5.
                context.registerReceiver(new NetworkTypeReceiver(5, target), intentFilter);
            }
            // Kind 7 turns the current active network into a code and reports it. Code 0 stays
            // when there is no ConnectivityManager or reading the network throws
            // SecurityException, and 1 means no connected network.
            case 7 -> {
                NetworkTypeReceiver target = (NetworkTypeReceiver) this.target;
                Context context = (Context) this.payload;
                ProbeListener listener = target.listener;
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
                int type = 0;
                if (cm != null) {
                    try {
                        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                        if (networkInfo != null && networkInfo.isConnected()) {
                            // The connection type decides the code: types 0, 4 and 5 are refined
                            // by subtype, 1 gives 2, 6 gives 5, 9 gives 7 and any other type gives
                            // 8.
                            switch (networkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // Worked trace: type 0 with subtype 13 gives 5, which on API
                                    // 31 or later goes to the telephony callback instead of the
                                    // listener. Unlisted subtypes such as 16 or 19 give 6.
                                    switch (networkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            type = connectedType;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            type = 4;
                                            break;
                                        case 13:
                                            type = 5;
                                            break;
                                        case 18:
                                            type = 2;
                                            break;
                                        case 20:
                                            // Subtype 20 counts as 9 only from API 29 on; before
                                            // that it falls back to 0.
                                            type = Build.VERSION.SDK_INT >= 29 ? 9 : 0;
                                            break;
                                        default:
                                            type = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    type = 2;
                                    break;
                                case 6:
                                    type = 5;
                                    break;
                                case 9:
                                    type = 7;
                                    break;
                                default:
                                    type = 8;
                                    break;
                            }
                        } else {
                            type = 1;
                        }
                    } catch (SecurityException e) {
                        type = 0;
                    }
                }
                // On API 31 and above, type 5 is not reported here. The telephony callback is asked
                // instead, and the listener is not called from this branch.
                if (Build.VERSION.SDK_INT >= 31 && type == 5) {
                    PlatformCompat.probeTelephonyCallback(context, listener);
                } else {
                    listener.onError(type);
                }
            }
            case 8 -> {
                // This overload offers the timeout clause to the select (target) with Unit as result.
                this.queue(Unit.INSTANCE, this.payload);
            }
            // Kind 9 fetches the processor's lock and outer listener list through LibraryInternals
            // by field name and, while holding that lock, reports the generational id to each
            // listener as executed with false.
            case 9 -> {
                androidx.work.impl.Processor target = (androidx.work.impl.Processor) this.target;
                androidx.work.impl.model.WorkGenerationalId workGenerationId = (androidx.work.impl.model.WorkGenerationalId) this.payload;
                synchronized (LibraryInternals.<Object>get(target, androidx.work.impl.Processor.class, "mLock")) {
                    ArrayList listeners = LibraryInternals.get(target, androidx.work.impl.Processor.class, "mOuterListeners");
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((androidx.work.impl.ExecutionListener) listener).onExecuted(workGenerationId, false);
                    }
                }
            }
            // Kind 10 asks the transport uploader to log and update state once for the key's
            // highest-priority context. An Exception from this is ignored so the countdown below
            // still happens and a thread awaiting the latch is released.
            case 10 -> {
                TaskHolder target = (TaskHolder) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                try {
                    // Backend name, extras and priority all come from the key rewritten for
                    // Priority.HIGHEST.
                    EventKey forPriority = ((EventKey) target.icon.target).forPriority(Priority.HIGHEST);
                    com.google.android.datatransport.runtime.TransportRuntime.getInstance().getUploader().logAndUpdateState(com.google.android.datatransport.runtime.TransportContext.builder().setBackendName(forPriority.backendName).setExtras(forPriority.extras).setPriority(forPriority.priority).build(), 1);
                } catch (Exception ignored) {
                }
                countDownLatch.countDown();
            }
            // Kind 11 hands the typeface to the font callback.
            case 11 -> {
                ((androidx.core.content.res.ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
            }
            // Kind 12 enqueues the task on the holder's queue through the private overload.
            case 12 -> this.queue((QueueHolder) this.target, (Task) this.payload);
            // Kind 13 runs the wrapped task and, through finally, tells the state it is done even
            // when the task throws.
            case 13 -> {
                Runnable target = (Runnable) this.target;
                NightModeState state = (NightModeState) this.payload;
                try {
                    target.run();
                } finally {
                    state.onTaskDone();
                }
            }
            // Kind 14 delivers the action list, under the reporter's key, to the Deliverer kept in
            // its target field.
            case 14 -> {
                CrashReporter holder = (CrashReporter) this.target;
                List actions = (List) this.payload;
                ((Deliverer) holder.target).deliver((String) holder.key, actions);
            }
            // Kind 15 reaches the dispatcher's listener and sends event 25 through the listeners
            // set of that listener's target, wrapping the payload in an ActionConsumer.
            case 15 -> {
                VideoRendererEventListener.EventDispatcher target = (VideoRendererEventListener.EventDispatcher) this.target;
                GridSpec runtime = (GridSpec) this.payload;
                SurfaceCallbacks callbacks = (SurfaceCallbacks) LibraryInternals.get(target, VideoRendererEventListener.EventDispatcher.class, "listener");
                String tag = AudioFormatFactory.tag;
                LibraryInternals.<ListenerSet>get(callbacks.target, callbacks.target.getClass(), "listeners").sendEvent(25, new ActionConsumer(runtime));
            }
            // Kind 16 delegates to dispatchPlaceholder with the decoder counters as payload.
            case 16 -> {
                dispatchPlaceholder();
            }
            // Kind 17 updates view tags in two independent passes, and a key of -1 turns its pass
            // off.
            case 17 -> {
                ViewTagHolder holder = (ViewTagHolder) this.target;
                View[] viewArr = (View[]) this.payload;
                // Each view gets System.nanoTime read at its own turn, so views in one array may
                // carry different stamps.
                int key1 = holder.tagKey;
                if (key1 != -1) {
                    for (View v : viewArr) {
                        v.setTag(key1, System.nanoTime());
                    }
                }
                // The second pass clears this key's tag on each view.
                int key2 = holder.nullTagKey;
                if (key2 != -1) {
                    for (View v : viewArr) {
                        v.setTag(key2, null);
                    }
                }
            }
            // Every other kind, negative numbers included, starts a widget load for the payload
            // item.
            default -> {
                ((WidgetHostManager) this.target).launchWidgetLoad((UserAppItem) this.payload);
            }
        }
    }

    /**
     * Whether the clause was actually selected is not checked, since the result of trySelect is
     * dropped.
     */
    private final void queue(Unit unit, Object request) {
        ((kotlinx.coroutines.selects.SelectInstance) this.target).trySelect(request, unit);
    }

    /**
     * Reports a disabled video renderer to the analytics collector: it reads the collector from
     * the dispatcher's listener target, builds an event time for the playing media period, and
     * sends event 1020 carrying that time, the counters and 11.
     */
    private final void dispatchPlaceholder() {
        VideoRendererEventListener.EventDispatcher target = (VideoRendererEventListener.EventDispatcher) this.target;
        DecoderCounters it = (DecoderCounters) this.payload;
        // Waits until any current holder of the lock has released it.
        synchronized (it) {
        }
        SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) LibraryInternals.get(target, VideoRendererEventListener.EventDispatcher.class, "listener");
        String tag = AudioFormatFactory.tag;
        DefaultAnalyticsCollector adapter = LibraryInternals.get(surfaceCallbacks.target, surfaceCallbacks.target.getClass(), "analyticsCollector");
        // The event time is built before sendEvent because the same object goes both as the
        // event's time and into the RendererDisabledEvent.
        AnalyticsListener.EventTime createHolder = LibraryInternals.call(adapter, DefaultAnalyticsCollector.class, "generatePlayingMediaPeriodEventTime", new Class<?>[0]);
        LibraryInternals.call(adapter, DefaultAnalyticsCollector.class, "sendEvent", new Class<?>[]{AnalyticsListener.EventTime.class, int.class, ListenerSet.Event.class}, createHolder, 1020, new RendererDisabledEvent(createHolder, it, 11));
    }

    private final void queue(QueueHolder holder, Task task) {
        ((TaskQueue) holder.queue).enqueue(task, 3);
    }
}

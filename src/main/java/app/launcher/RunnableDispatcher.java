/*
 * Runs one of many small deferred actions, chosen by an integer kind fixed at construction, so one
 * Runnable type can be posted to handlers, executors and job callbacks. Each instance holds a
 * target and a payload whose meaning, and whose cast types, depend on the kind; run() switches on
 * kind and treats the pair accordingly. The actions reach into the crash reporter, credential
 * callbacks, ExoPlayer playback updates, WorkManager constraints and cancellation, thread setup
 * and widget updates. Several kinds read or write library members by name through LibraryInternals
 * rather than calling public API.
 */
package app.launcher;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.ClearCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialUnknownException;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class RunnableDispatcher implements Runnable {

    /**
     * Selects the branch in run(); any value without its own case, including negatives and values
     * above 28, falls to the widget update.
     */
    public final int kind;
    /**
     * Object the action works on; its required type depends on kind, and a mismatch shows up only
     * as a ClassCastException when run() executes.
     */
    public final Object target;
    /**
     * Argument for the action, such as a Throwable, a provider, a Runnable or an update record,
     * again typed by kind.
     */
    public final Object payload;

    public RunnableDispatcher(final int n, final Object o, final Object o2) {
        this.kind = n;
        this.target = o;
        this.payload = o2;
    }

    /**
     * Shortcut for kind 11, which records a Throwable as a non-fatal error event through the crash
     * reporter.
     */
    public RunnableDispatcher(final CrashReporter target, final Throwable payload) {
        this.kind = 11;
        final Map emptyMap = Collections.emptyMap();
        this.target = target;
        this.payload = payload;
    }

    /**
     * Under the list's lock, a provider is either parked in pending while items is still null, or
     * resolved with get() right away and its value appended. Holding the lock keeps this choice
     * consistent with whatever code fills items and empties pending.
     */
    private final void addItem() {
        final PendingList list = (PendingList) this.target;
        final com.google.firebase.inject.Provider list2 = (com.google.firebase.inject.Provider) this.payload;
        synchronized (list) {
            if (list.items == null) {
                list.pending.add(list2);
            }
            else {
                list.items.add(list2.get());
            }
        }
    }

    /**
     * The identifier is passed through Sanitizer.sanitize with a limit of 1024 before comparing.
     * An unchanged value, with null equal only to null, returns early and schedules no work.
     */
    private final void setUserIdentifier() {
        final CrashReporter crashReporter = (CrashReporter) this.target;
        final String s = (String)this.payload;
        final ReporterCore controller = crashReporter.controller;
        final com.google.firebase.crashlytics.internal.metadata.UserMetadata identity = controller.identity;
        identity.getClass();
        final String sanitize = Sanitizer.sanitize(s, 1024);
        // The compare and the set happen under one lock on the pending value, so two callers cannot both see
        // the old value and both post an update.
        synchronized ((AtomicMarkableReference<String>)LibraryInternals.get(identity, com.google.firebase.crashlytics.internal.metadata.UserMetadata.class, "userId")) {
            final String reference = ((AtomicMarkableReference<String>)LibraryInternals.get(identity, com.google.firebase.crashlytics.internal.metadata.UserMetadata.class, "userId")).getReference();
            if ((sanitize == null) ? (reference == null) : sanitize.equals(reference)) {
                return;
            }
            ((AtomicMarkableReference)LibraryInternals.get(identity, com.google.firebase.crashlytics.internal.metadata.UserMetadata.class, "userId")).set(sanitize, true);
        }
        ((com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker) LibraryInternals.get(identity, com.google.firebase.crashlytics.internal.metadata.UserMetadata.class, "backgroundWorker")).getExecutor().execute(new DispatchTask2(12, identity));
    }

    /**
     * A provider can receive its real source only once; any state other than UNPROVIDED makes a
     * second call throw.
     */
    private final void provideOnce() {
        final OptionalProvider provider = (OptionalProvider) this.target;
        final com.google.firebase.inject.Provider pendingItem = (com.google.firebase.inject.Provider) this.payload;
        if (provider.state != OptionalProvider.UNPROVIDED) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        final ProviderCallback pendingCallback;
        // The callback is taken and cleared in the same locked step that publishes the new state,
        // so it is read exactly once here.
        synchronized (provider) {
            pendingCallback = provider.pendingCallback;
            provider.pendingCallback = null;
            provider.state = pendingItem;
        }
        // The callback runs outside the lock, so code it triggers can touch the provider without
        // waiting on this monitor.
        pendingCallback.onProvided(pendingItem);
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        // Starts true and is cleared only when kind 23 finds the reported discontinuity at the
        // position already held.
        boolean positionChanged = true;
        // Stays null; the credential kinds use it only when the holder has no receiver.
        CredentialManagerCallback fallback = null;
        switch (kind) {
            default: {
                HomeWidgetHostView.applyUpdateAppWidget((HomeWidgetHostView) this.target, (RemoteViews) this.payload);
                return;
            }
            case 28: {
                ((AnimationCallback) ((AnimationHolder) this.target).callback.environment).onAnimation((Event) this.payload);
                return;
            }
            case 27: {
                JobService jobService = (JobInfoSchedulerService) this.target;
                final JobParameters jobParameters = (JobParameters) this.payload;
                // Reads a static member of the scheduler service by name; the job is then marked
                // finished with no reschedule.
                int i = LibraryInternals.<Integer>get(null, JobInfoSchedulerService.class, "eTkBeKKjSNoYG471LIA");
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 26: {
                final Task task = (Task) this.target;
                final ComputeCallback computeCallback = (ComputeCallback) this.payload;
                // accept() sits inside the try as well, so an exception thrown by the consumer is
                // also routed to onError, not only one from compute().
                try {
                    computeCallback.accept(task.compute());
                } catch (final Exception ex) {
                    computeCallback.callback.onError(ex);
                }
                return;
            }
            case 25: {
                ((ResultEventListener) this.target).onEvent(this.payload);
                return;
            }
            case 24: {
                ((IntentHandler) this.target).handle((Intent) this.payload);
                return;
            }
            case 23: {
                final androidx.media3.exoplayer.ExoPlayer closer = (androidx.media3.exoplayer.ExoPlayer) this.target;
                final Object delta = this.payload;
                // Outstanding operation acks drop by the count in this update, e.g. 3 pending
                // minus 2 acknowledged leaves 1, and nothing else is applied until the count
                // reaches 0.
                LibraryInternals.set(closer, closer.getClass(), "pendingOperationAcks", LibraryInternals.<Integer>get(closer, closer.getClass(), "pendingOperationAcks") - LibraryInternals.<Integer>get(delta, delta.getClass(), "operationAcks"));
                // A discontinuity in any update is remembered with its reason until the batch
                // completes, so it survives updates that carry none.
                if (LibraryInternals.<Boolean>get(delta, delta.getClass(), "positionDiscontinuity")) {
                    LibraryInternals.set(closer, closer.getClass(), "pendingDiscontinuityReason", LibraryInternals.<Integer>get(delta, delta.getClass(), "discontinuityReason"));
                    LibraryInternals.set(closer, closer.getClass(), "pendingDiscontinuity", true);
                }
                if (LibraryInternals.<Integer>get(closer, closer.getClass(), "pendingOperationAcks") == 0) {
                    final Object info = LibraryInternals.<Object>get(delta, delta.getClass(), "playbackInfo");
                    final Object cursor = LibraryInternals.<Object>get(closer, closer.getClass(), "playbackInfo");
                    final androidx.media3.common.Timeline snapshot = LibraryInternals.<androidx.media3.common.Timeline>get(info, info.getClass(), "timeline");
                    // Going from a non-empty timeline to an empty one clears the masking window
                    // index and position.
                    if (!LibraryInternals.<androidx.media3.common.Timeline>get(cursor, cursor.getClass(), "timeline").isEmpty() && snapshot.isEmpty()) {
                        LibraryInternals.set(closer, closer.getClass(), "maskingWindowIndex", -1);
                        LibraryInternals.set(closer, closer.getClass(), "maskingWindowPositionMs", 0L);
                    }
                    if (!snapshot.isEmpty()) {
                        final List items = LibraryInternals.call(snapshot, snapshot.getClass(), "getChildTimelines", new Class<?>[0]);
                        final List slots = LibraryInternals.<List>get(closer, closer.getClass(), "mediaSourceHolderSnapshots");
                        // Child timelines and holder snapshots must pair one to one, since each
                        // holder receives the timeline at the same index.
                        BitmapUtils.check(items.size() == slots.size());
                        for (int j = 0; j < items.size(); j++) {
                            LibraryInternals.call(slots.get(j), slots.get(j).getClass(), "updateTimeline", new Class<?>[]{androidx.media3.common.Timeline.class}, items.get(j));
                        }
                    }
                    // Kept as the reported position whenever no new discontinuity position is
                    // computed.
                    long newPosition = -9223372036854775807L;
                    if (LibraryInternals.<Boolean>get(closer, closer.getClass(), "pendingDiscontinuity")) {
                        // Same period and a discontinuity starting exactly at the current position
                        // means the position did not really move, so positionChanged is cleared.
                        if (LibraryInternals.<Object>get(info, info.getClass(), "periodId").equals(LibraryInternals.<Object>get(cursor, cursor.getClass(), "periodId"))
                                && (long) LibraryInternals.<Long>get(info, info.getClass(), "discontinuityStartPositionUs") == (long) LibraryInternals.<Long>get(cursor, cursor.getClass(), "positionUs")) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            // For content periods the start is converted into window time by
                            // adding the period's offset, e.g. 2,000,000 us plus a
                            // positionInWindowUs of 500,000 gives 2,500,000.
                            if (!snapshot.isEmpty() && !LibraryInternals.<androidx.media3.exoplayer.source.MediaSource.MediaPeriodId>get(info, info.getClass(), "periodId").isAd()) {
                                final Object frame = info;
                                final androidx.media3.exoplayer.source.MediaSource.MediaPeriodId track = LibraryInternals.<androidx.media3.exoplayer.source.MediaSource.MediaPeriodId>get(frame, frame.getClass(), "periodId");
                                final long position = LibraryInternals.<Long>get(frame, frame.getClass(), "discontinuityStartPositionUs");
                                final Object value = track.periodUid;
                                final androidx.media3.common.Timeline.Period bounds = LibraryInternals.<androidx.media3.common.Timeline.Period>get(closer, closer.getClass(), "period");
                                snapshot.getPeriodByUid(value, bounds);
                                newPosition = position + bounds.positionInWindowUs;
                            }
                            else {
                                newPosition = LibraryInternals.<Long>get(info, info.getClass(), "discontinuityStartPositionUs");
                            }
                        }
                    }
                    else {
                        newPosition = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // The pending flag is cleared before the update goes out, so the next batch
                    // starts fresh.
                    LibraryInternals.set(closer, closer.getClass(), "pendingDiscontinuity", false);
                    LibraryInternals.call(closer, closer.getClass(), "updatePlaybackInfo", new Class<?>[]{info.getClass(), int.class, boolean.class, int.class, long.class, int.class, boolean.class}, info, 1, positionChanged, LibraryInternals.<Integer>get(closer, closer.getClass(), "pendingDiscontinuityReason"), newPosition, -1, false);
                }
                return;
            }
            case 22: {
                final RunnableQueue queue = (RunnableQueue) this.target;
                final Runnable runnable2 = (Runnable) this.payload;
                // offer() returns false when the queue is full, which is turned into an exception
                // rather than silently dropping the runnable.
                if (!queue.queue.offer(runnable2)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                // Draining right after enqueueing starts processing of the new entry along with
                // anything already waiting.
                queue.drain();
                return;
            }
            case 21: {
                final Callable callable = (Callable) this.target;
                final LocationResult future = (LocationResult)((ErrorParser) this.payload).value;
                try {
                    // Both the value and any Exception from call() are delivered to the same
                    // result object; Errors are not caught here.
                    future.setResult(callable.call());
                }
                catch (final Exception exception) {
                    future.setException(exception);
                }
                return;
            }
            case 20: {
                final GridStateHolder gridStateHolder = (GridStateHolder) this.target;
                final GridSpec spec = (GridSpec) this.payload;
                ((GridHost) gridStateHolder.host).gridCallback.accept(spec);
                return;
            }
            case 19: {
                final ResolveState resolveState = (ResolveState) this.target;
                final AudioTrackParams audioTrackParams = (AudioTrackParams) this.payload;
                final JobHandle handle = ((Owner) resolveState.target).handle;
                final Handler handler = (Handler) handle.target;
                // Without a handler the parameters are dropped and no message is sent.
                if (handler != null) {
                    handler.post(new SendMessageTask(handle, audioTrackParams, 2));
                }
                return;
            }
            case 18: {
                final ThreadConfig threadConfig = (ThreadConfig) this.target;
                final Runnable runnable3 = (Runnable) this.payload;
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the wrapped runnable starts; a null policy leaves the existing one in
                // place.
                android.os.Process.setThreadPriority(threadConfig.priority);
                final StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable3.run();
                return;
            }
            case 17: {
                final CredentialManagerCallback receiver = (CredentialManagerCallback) this.target;
                final Throwable error = (Exception) this.payload;
                // Only the original exception's message is carried over into the unknown-error
                // type handed to the receiver.
                final ClearCredentialUnknownException unknownException = new ClearCredentialUnknownException(error.getMessage());
                receiver.onError(unknownException);
                return;
            }
            case 16: {
                final CredentialManagerCallback receiver = (CredentialManagerCallback) this.target;
                // Passes the value held in the ObjectRef, not the ref itself, to onError.
                final Object value = ((kotlin.jvm.internal.Ref.ObjectRef) this.payload).element;
                receiver.onError(value);
                return;
            }
            case 15: {
                final CredentialManagerCallback receiver = (CredentialManagerCallback) this.target;
                final Object o = this.payload;
                receiver.onError(o);
                return;
            }
            case 14: {
                final ResultHolder resultHolder = (ResultHolder) this.target;
                final GetCredentialUnknownException exception = (GetCredentialUnknownException) this.payload;
                // Results and errors go to the holder's receiver when one is set.
                final CredentialManagerCallback receiver = resultHolder.receiver;
                (receiver != null ? receiver : fallback).onError(exception);
                return;
            }
            case 13: {
                final ResultHolder resultHolder = (ResultHolder) this.target;
                final kotlin.jvm.internal.Ref.ObjectRef valueHolder = (kotlin.jvm.internal.Ref.ObjectRef) this.payload;
                final CredentialManagerCallback receiver = resultHolder.receiver;
                final CredentialManagerCallback chosenReceiver = receiver != null ? receiver : fallback;
                final Object value = valueHolder.element;
                chosenReceiver.onError(value);
                return;
            }
            case 12: {
                final ResultHolder resultHolder = (ResultHolder) this.target;
                final Result result = (Result) this.payload;
                final CredentialManagerCallback receiver = resultHolder.receiver;
                (receiver != null ? receiver : fallback).onResult(result);
                return;
            }
            case 11: {
                final CrashReporter crashReporter = (CrashReporter) this.target;
                final Throwable throwable = (Throwable) this.payload;
                final Map emptyMap = Collections.emptyMap();
                final ReporterCore controller = crashReporter.controller;
                final Thread currentThread = Thread.currentThread();
                controller.getClass();
                final long currentTimeMillis = System.currentTimeMillis();
                final SessionRef sessionRef = controller.sessionRef;
                // The event is written only when there is no session reference or it is not marked
                // active; otherwise this call writes nothing.
                if (sessionRef == null || !sessionRef.active.get()) {
                    // Milliseconds are truncated to whole seconds, e.g. 12,345 ms becomes 12.
                    final long timestampSeconds = currentTimeMillis / 1000L;
                    final String sessionId = controller.getSessionId();
                    // With no current session id there is nothing to attach the event to, so it is
                    // not written.
                    if (sessionId != null) {
                        final SessionData sessionData = new SessionData(sessionId, timestampSeconds, emptyMap);
                        final ReportWriter writer = controller.writer;
                        writer.getClass();
                        Log.isLoggable("FirebaseCrashlytics", 2);
                        // Written as an "error" event for the current thread, with an empty map as
                        // the session's extra data.
                        writer.writeEvent(throwable, currentThread, "error", sessionData, false);
                    }
                }
                return;
            }
            case 10: {
                this.setUserIdentifier();
                return;
            }
            case 9: {
                ((ReporterCore) this.target).setFlag((String) this.payload, false);
                return;
            }
            case 8: {
                final Iterator iterator = ((List) this.target).iterator();
                final LiveValue liveValue = (LiveValue) this.payload;
                // Every listener in the list receives the same value, in list order.
                while (iterator.hasNext()) {
                    ((androidx.work.impl.constraints.ConstraintListener) iterator.next()).onConstraintChanged(liveValue.value);
                }
                return;
            }
            case 7: {
                this.addItem();
                return;
            }
            case 6: {
                this.provideOnce();
                return;
            }
            case 5: {
                final SchedulerHost schedulerHost = (SchedulerHost) this.target;
                final BackPressRegistry registry = (BackPressRegistry) this.payload;
                final int priority = SchedulerHost.priority;
                // The actual work is handed to the owner's post(), so it runs on the owner's
                // thread rather than the caller's.
                schedulerHost.owner.post(new RegistryTask(0, registry, schedulerHost));
                return;
            }
            case 4: {
                // Cancels work by the UUID's string form through the library's static cancel
                // routine.
                LibraryInternals.call(null, androidx.work.impl.utils.CancelWorkRunnable.class, "cancel", new Class<?>[]{androidx.work.impl.WorkManagerImpl.class, String.class}, (androidx.work.impl.WorkManagerImpl) this.target, ((UUID) this.payload).toString());
                return;
            }
            case 3: {
                final BackgroundStateHandler bitmapBuffer = (BackgroundStateHandler) this.target;
                // The mapper's output replaces the stored data before anything is posted, so later
                // updates build on it.
                final Object data = bitmapBuffer.data = ((Mapper) this.payload).apply(bitmapBuffer.data);
                final CountdownTask act = new CountdownTask(bitmapBuffer, data, 1);
                final HandlerMessenger handlerMessenger = (HandlerMessenger) bitmapBuffer.handlerRef;
                // Posting happens only while the handler's looper thread is alive; otherwise the
                // countdown task is dropped, though the data has already been updated.
                if (handlerMessenger.handler.getLooper().getThread().isAlive()) {
                    handlerMessenger.post(act);
                }
                return;
            }
            case 2: {
                final JobHandle jobHandle = (JobHandle) this.target;
                // Blocks until the lock holder has released the monitor.
                synchronized (this.payload) {}
                final SurfaceCallbacks callbacks = (SurfaceCallbacks) jobHandle.state;
                final String defaultFormat = AudioFormatFactory.defaultFormat;
                // The analytics collector is fetched from the callbacks' target by name, then used
                // to stamp and send the event.
                final androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector adapter = LibraryInternals.get(callbacks.target, callbacks.target.getClass(), "analyticsCollector");
                // The disabled event goes out with code 1013 and the renderer's decoder counters.
                final androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime = LibraryInternals.call(adapter, androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.class, "generatePlayingMediaPeriodEventTime", new Class<?>[0]);
                LibraryInternals.call(adapter, androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.class, "sendEvent", new Class<?>[]{androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime.class, int.class, androidx.media3.common.util.ListenerSet.Event.class}, eventTime, 1013, new RendererDisabledEvent(eventTime, this.payload, 13));
                return;
            }
            case 1: {
                final Context context = (Context) this.target;
                final ResultWaiter audioSetup = (ResultWaiter) this.payload;
                // The audio service is stored in a static field before apply() runs.
                IntentLauncher.cachedAudioManager = (AudioManager)context.getSystemService("audio");
                audioSetup.apply();
                return;
            }
            case 0: {
                final NightModeState nightModeState = (NightModeState) this.target;
                final Runnable runnable5 = (Runnable) this.payload;
                // getClass() here only forces a null check on the state before the runnable
                // starts.
                nightModeState.getClass();
                try {
                    runnable5.run();
                }
                finally {
                    // Release runs in finally, so the state is released even when the runnable
                    // throws.
                    nightModeState.release();
                }
                return;
            }
        }
    }
}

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

/**
 * Runs one of many small actions chosen by kind. target and payload are cast to the types that
 * kind expects, so a kind paired with the wrong objects fails with ClassCastException when run.
 */
public final class RunnableDispatcher implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public RunnableDispatcher(final int n, final Object o, final Object o2) {
        this.kind = n;
        this.target = o;
        this.payload = o2;
    }

    /**
     * This constructor always gives kind 11, the path that records a non-fatal throwable.
     */
    public RunnableDispatcher(final CrashReporter target, final Throwable payload) {
        this.kind = 11;
        final Map emptyMap = Collections.emptyMap();
        this.target = target;
        this.payload = payload;
    }

    private final void addItem() {
        final PendingList list = (PendingList) this.target;
        final com.google.firebase.inject.Provider list2 = (com.google.firebase.inject.Provider) this.payload;
        synchronized (list) {
            // While items is null, entries go to pending unresolved. Once items exists, each entry
            // is resolved with get() before it is added, all under the list's lock.
            if (list.items == null) {
                list.pending.add(list2);
            }
            else {
                list.items.add(list2.get());
            }
        }
    }

    private final void setUserIdentifier() {
        final CrashReporter crashReporter = (CrashReporter) this.target;
        final String s = (String)this.payload;
        final ReporterCore controller = crashReporter.controller;
        final UserIdentity identity = controller.identity;
        identity.getClass();
        final String sanitize = Sanitizer.sanitize(s, 1024);
        // The compare and the set happen under one lock on userRef, so two callers cannot both see
        // the old value and both post an update.
        synchronized ((AtomicMarkableReference<String>)identity.userRef) {
            final String reference = (String)((AtomicMarkableReference<String>)identity.userRef).getReference();
            // A value equal to the current one, with null matching null, returns early and posts
            // nothing.
            if ((sanitize == null) ? (reference == null) : sanitize.equals(reference)) {
                return;
            }
            ((AtomicMarkableReference)identity.userRef).set(sanitize, true);
        }
        ((Logger)((ConfigurationCallback)identity.environment).payload).post(new DeferredTask(12, identity));
    }

    private final void provideOnce() {
        final OptionalProvider provider = (OptionalProvider) this.target;
        final com.google.firebase.inject.Provider pendingItem = (com.google.firebase.inject.Provider) this.payload;
        // Calling this a second time throws. The check runs before the lock, and the state itself
        // is replaced inside it.
        if (provider.state != OptionalProvider.UNPROVIDED) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        final ProviderCallback pendingCallback;
        // The callback is taken and cleared in the same lock that sets the state, so it is handed
        // off once. It is invoked after the lock is released.
        synchronized (provider) {
            pendingCallback = provider.pendingCallback;
            provider.pendingCallback = null;
            provider.state = pendingItem;
        }
        pendingCallback.onProvided(pendingItem);
    }

    /**
     * Any kind not listed, including values above 28, falls to the default widget update.
     */
    @Override
    public final void run() {
        final int kind = this.kind;
        boolean positionChanged = true;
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
                int i = JobInfoSchedulerService.eTkBeKKjSNoYG471LIA;
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 26: {
                final Task task = (Task) this.target;
                final ComputeCallback computeCallback = (ComputeCallback) this.payload;
                // Any exception from compute goes to the error callback instead of propagating. An
                // exception thrown by accept is caught the same way.
                try {
                    computeCallback.accept(task.compute());
                } catch (final Exception ex) {
                    computeCallback.callback.onError(ex);
                }
                return;
            }
            case 25: {
                ((ResultListener) this.target).onEvent((ResultEvent) this.payload);
                return;
            }
            case 24: {
                ((IntentHandler) this.target).handle((Intent) this.payload);
                return;
            }
            case 23: {
                final ScopeCloser closer = (ScopeCloser) this.target;
                final Delta delta = (Delta) this.payload;
                closer.remaining -= delta.amount;
                // A flagged delta keeps its state as lastState and marks the closer dirty, so the
                // final emit reports a position change even if later deltas carry no flag.
                if (delta.flag) {
                    closer.lastState = delta.state;
                    closer.dirty = true;
                }
                // Only the delta that brings remaining to exactly zero finishes the scope; earlier
                // deltas just subtract and may record state. A count that skips past zero never
                // triggers emit.
                if (closer.remaining == 0) {
                    final Snapshot snapshot = ((Frame)delta.payload).snapshot;
                    // Going from a non-empty cursor snapshot to an empty one resets lastIndex to
                    // -1 and lastTime to 0 before emitting.
                    if (!closer.cursor.snapshot.isEmpty() && snapshot.isEmpty()) {
                        closer.lastIndex = -1;
                        closer.lastTime = 0L;
                    }
                    if (!snapshot.isEmpty()) {
                        final List items = Arrays.asList(((Listed) snapshot).items);
                        // Each listed snapshot item is copied into the slot at the same index, so
                        // the two counts must match before the loop.
                        BitmapUtils.check(items.size() == closer.slots.size());
                        for (int j = 0; j < items.size(); j++) {
                            ((Slot)closer.slots.get(j)).snapshot = (Snapshot) items.get(j);
                        }
                    }
                    // newPosition starts at Long.MIN_VALUE + 1 and stays there unless a dirty
                    // delta with a changed track or position computes a real value; emit receives
                    // it unchanged in that case.
                    long newPosition = -9223372036854775807L;
                    if (closer.dirty) {
                        // Same track and same position as the cursor means nothing moved, so
                        // positionChanged is cleared even though the closer is dirty.
                        if (((Frame)delta.payload).track.equals(closer.cursor.track)
                                && ((Frame)delta.payload).position == closer.cursor.position) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            // For a non-empty snapshot and an unlocked track, the snapshot fills
                            // bounds and the offset is added. For example, position 5000 with
                            // offset 200 gives 5200. Otherwise the frame position is used as is.
                            if (!snapshot.isEmpty() && !((Frame)delta.payload).track.isLocked()) {
                                final Frame frame = (Frame)delta.payload;
                                final Item track = frame.track;
                                final long position = frame.position;
                                final Object value = track.value;
                                final Bounds bounds = closer.bounds;
                                snapshot.apply(value, bounds);
                                newPosition = position + bounds.offset;
                            }
                            else {
                                newPosition = ((Frame)delta.payload).position;
                            }
                        }
                    }
                    else {
                        newPosition = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // dirty is cleared before emit, so the next scope starts clean whatever emit
                    // does.
                    closer.dirty = false;
                    closer.emit((Frame)delta.payload, 1, positionChanged, closer.lastState, newPosition, -1);
                }
                return;
            }
            case 22: {
                final RunnableQueue queue = (RunnableQueue) this.target;
                final Runnable runnable2 = (Runnable) this.payload;
                // A full queue throws instead of dropping the runnable. drain runs only after a
                // successful offer.
                if (!queue.queue.offer(runnable2)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                queue.drain();
                return;
            }
            case 21: {
                final Callable callable = (Callable) this.target;
                final LocationResult future = (LocationResult)((ErrorParser) this.payload).value;
                // The future ends with either the callable's result or its exception. Checked
                // exceptions never escape run.
                try {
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
                final Handler handler = (Handler) handle.environment;
                // With no handler, the parameters are dropped without any error.
                if (handler != null) {
                    handler.post(new SendMessageTask(handle, audioTrackParams, 2));
                }
                return;
            }
            case 18: {
                final ThreadConfig threadConfig = (ThreadConfig) this.target;
                final Runnable runnable3 = (Runnable) this.payload;
                // Priority and the StrictMode policy are set on the current thread before the
                // wrapped runnable runs, so they stay in effect after it returns.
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
                // Only the message of the original exception is carried into the new exception.
                final ClearCredentialUnknownException unknownException = new ClearCredentialUnknownException(error.getMessage());
                ((CredentialManagerCallback) receiver).onError(unknownException);
                return;
            }
            case 16: {
                final CredentialManagerCallback receiver = (CredentialManagerCallback) this.target;
                final Object value = ((kotlin.jvm.internal.Ref.ObjectRef) this.payload).element;
                ((CredentialManagerCallback) receiver).onError(value);
                return;
            }
            case 15: {
                final CredentialManagerCallback receiver = (CredentialManagerCallback) this.target;
                final Object o = this.payload;
                ((CredentialManagerCallback) receiver).onError(o);
                return;
            }
            case 14: {
                final ResultHolder resultHolder = (ResultHolder) this.target;
                final GetCredentialUnknownException exception = (GetCredentialUnknownException) this.payload;
                final CredentialManagerCallback receiver = resultHolder.receiver;
                ((CredentialManagerCallback) (receiver != null ? receiver : fallback)).onError(exception);
                return;
            }
            case 13: {
                final ResultHolder resultHolder = (ResultHolder) this.target;
                final kotlin.jvm.internal.Ref.ObjectRef valueHolder = (kotlin.jvm.internal.Ref.ObjectRef) this.payload;
                final CredentialManagerCallback receiver = resultHolder.receiver;
                final CredentialManagerCallback chosenReceiver = receiver != null ? receiver : fallback;
                final Object value = valueHolder.element;
                ((CredentialManagerCallback) chosenReceiver).onError(value);
                return;
            }
            case 12: {
                final ResultHolder resultHolder = (ResultHolder) this.target;
                final Result result = (Result) this.payload;
                final CredentialManagerCallback receiver = resultHolder.receiver;
                ((CredentialManagerCallback) (receiver != null ? receiver : fallback)).onResult(result);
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
                // The event is written only when there is no session reference or it is inactive,
                // and only if a session id exists. Otherwise the throwable is not recorded.
                if (sessionRef == null || !sessionRef.active.get()) {
                    // Milliseconds become whole seconds by division. For example, 1700000123456
                    // becomes 1700000123.
                    final long timestampSeconds = currentTimeMillis / 1000L;
                    final String sessionId = controller.getSessionId();
                    if (sessionId != null) {
                        final SessionData sessionData = new SessionData(sessionId, timestampSeconds, emptyMap);
                        final ReportWriter writer = controller.writer;
                        writer.getClass();
                        Log.isLoggable("FirebaseCrashlytics", 2);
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
                // Listeners are called in list order, all with the same value read from liveValue.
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
                schedulerHost.owner.post(new RegistryTask(0, registry, schedulerHost));
                return;
            }
            case 4: {
                ErrorLogger.logTaskId((WorkScheduler) this.target, ((UUID) this.payload).toString());
                return;
            }
            case 3: {
                final BackgroundStateHandler bitmapBuffer = (BackgroundStateHandler) this.target;
                final Object data = bitmapBuffer.data = ((Mapper) this.payload).apply(bitmapBuffer.data);
                final CountdownTask act = new CountdownTask(bitmapBuffer, data, 1);
                final HandlerMessenger handlerMessenger = (HandlerMessenger) bitmapBuffer.handlerRef;
                // The post happens only while the handler's looper thread is alive. data is
                // updated before this check in either case.
                if (handlerMessenger.handler.getLooper().getThread().isAlive()) {
                    handlerMessenger.post(act);
                }
                return;
            }
            case 2: {
                final JobHandle jobHandle = (JobHandle) this.target;
                // Blocks until the lock holder has released the monitor.
                synchronized (this.payload) {}
                // This runs only after the monitor has been obtained and released.
                final SurfaceCallbacks callbacks = (SurfaceCallbacks) jobHandle.state;
                final String defaultFormat = AudioFormatFactory.defaultFormat;
                final Adapter adapter = callbacks.target.adapter;
                // The fail call passes 1013 and an ErrorInfo built from 13.
                adapter.fail(adapter.wrap((Item)adapter.holder.value), 1013, new ErrorInfo(13));
                return;
            }
            case 1: {
                final Context context = (Context) this.target;
                final ResultWaiter audioSetup = (ResultWaiter) this.payload;
                // The audio manager is cached before apply runs.
                IntentLauncher.cachedAudioManager = (AudioManager)context.getSystemService("audio");
                audioSetup.apply();
                return;
            }
            case 0: {
                final NightModeState nightModeState = (NightModeState) this.target;
                final Runnable runnable5 = (Runnable) this.payload;
                nightModeState.getClass();
                // release runs even if the runnable throws, and the exception still propagates.
                try {
                    runnable5.run();
                }
                finally {
                    nightModeState.release();
                }
                return;
            }
        }
    }
}

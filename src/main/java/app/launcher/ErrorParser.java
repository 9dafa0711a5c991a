/*
 * Bundles many unrelated callback roles into one class: the constructor fixes {@code kind}, fills
 * {@code value} with the object that role works on, and each method casts {@code value} to the
 * type it expects, so calling a method meant for another role ends in a ClassCastException. The
 * largest path handles DASH manifest loads: the started, completed, error and canceled callbacks
 * build load events for the source's manifest event dispatcher, and the completion callback also
 * rewrites the source's manifest, timing and URI fields and then starts clock sync or manifest
 * processing. Other roles measure an extended FAB, drive nested-scroll flings, map serialized
 * names to enum constants, parse HTTP responses, build objects through a no-argument constructor,
 * and forward renderer, menu, fragment-result and profile-install callbacks.
 */
package app.launcher;

import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.media3.common.C;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException;
import androidx.media3.exoplayer.dash.DashManifestStaleException;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.dash.manifest.UtcTimingElement;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.util.exception.ParseServerResponseException;

import java.util.Objects;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

/**
 * Shared implementation of several callbacks; {@link #kind} selects the role an instance plays
 * and {@link #value} holds the object that role works on.
 */
public class ErrorParser implements VideoSinkListener, TipFilter, ProgressListener2, LoaderCallback, BlockingTransformer, FabSizeProvider, FlingTarget, ResultCallback4, MenuBuilderCallback, ValueSupplier, ErrorCallback, BackendResponseParser, com.google.gson.internal.ObjectConstructor, ResultCallback3 {
    /**
     * Static and shared by every instance; the default constructor places it second in its step
     * chain, after BuiltinSteps.BASE.
     */
    public static final IndexedStep DEFAULT_STEP = new IndexedStep(29);
    /**
     * Fixed at construction; of the methods here, only get() and parseResponse() branch on it, and
     * all other methods rely on the type stored in value.
     */
    public final int kind;
    /**
     * Public and mutable; its runtime type depends on the constructor used and must match
     * whichever callback method is later invoked.
     */
    public Object value;

    /**
     * Kind 6 leaves value null, kind 24 starts with an empty IndexSet that setSelected() fills,
     * and every other kind gets a MultiHandler that runs BASE and then DEFAULT_STEP.
     */
    public ErrorParser(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                return;
            case 24:
                this.value = new IndexSet();
                return;
            default: {
                ModuleRegistry registry = ModuleRegistry.INSTANCE;
                Step[] steps = {BuiltinSteps.BASE, DEFAULT_STEP};
                MultiHandler handler = new MultiHandler(steps);
                Charset charset = kotlin.text.Charsets.UTF_8;
                this.value = handler;
                return;
            }
        }
    }

    /**
     * Stores the pair without checks; the caller must supply a value whose type the methods for
     * this kind cast to.
     */
    public ErrorParser(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * kind and value are assigned before the observer is registered, because the observer receives
     * this instance while the constructor is still running and must see both fields already set.
     */
    public ErrorParser(StateStore stateStore, StateHandler value) {
        this.kind = 0;
        this.value = value;
        ForeverObserver observer = new ForeverObserver(0, this);
        stateStore.currentState.observeForever(observer);
    }

    public ErrorParser(androidx.media3.common.AudioAttributes spec) {
        this.kind = 5;
        // Builds the platform attributes with content type 0, flags 0 and usage 1.
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
        int sdkInt = Build.VERSION.SDK_INT;
        // The capture-policy option is applied only on SDK 29 or newer, and the two spatialization
        // calls only on SDK 32 or newer, so older platforms never reach builder options they lack.
        if (sdkInt >= 29) {
            InsetsFactory.applyCapturePolicy(builder);
        }
        if (sdkInt >= 32) {
            AudioAttributesHelper.disableSpatialization(builder);
            AudioAttributesHelper.disableContentSpatialization(builder);
        }
        this.value = builder.build();
    }

    /**
     * Kind 10: transform() reads this session's state each time it is called.
     */
    public ErrorParser(CaptureSession session, String tag) {
        this.kind = 10;
        this.value = session;
    }

    /**
     * Kind 14: builds the lookup table used by fromSerialized(); a class that is not an enum
     * yields null constants and is rejected right away.
     */
    public ErrorParser(Class enumClass) {
        this.kind = 14;
        Object[] enumConstants = enumClass.getEnumConstants();
        if (enumConstants == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        int capacity = MapUtils.mapCapacity(enumConstants.length);
        // The capacity has a floor of 16, so even a two-constant enum gets a 16-slot map.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // Each constant must also implement ReaderFactory. If two constants share a serialized
        // name, the later put wins, so that name maps to the constant declared last; LinkedHashMap
        // keeps declaration order.
        for (Object constant : enumConstants) {
            linkedHashMap.put(((ReaderFactory) ((Enum) constant)).getSerialized(), constant);
        }
        this.value = linkedHashMap;
    }

    public ErrorParser(String name, ActionLambda action) {
        this.kind = 28;
        // Kind 28: value holds a new ActionLambda that wraps the given action with code 16.
        this.value = new ActionLambda(16, action);
    }

    @Override
    public void onRenderedFirstFrame() {
        // Does nothing, and leaves the reported flag unset, while the renderer has no display
        // surface.
        MediaCodecVideoRenderer renderer = (MediaCodecVideoRenderer) this.value;
        Surface surface = LibraryInternals.get(renderer, MediaCodecVideoRenderer.class, "displaySurface");
        if (surface != null) {
            VideoRendererEventListener.EventDispatcher taskQueue = LibraryInternals.get(renderer, MediaCodecVideoRenderer.class, "eventDispatcher");
            Handler handler = LibraryInternals.get(taskQueue, VideoRendererEventListener.EventDispatcher.class, "handler");
            if (handler != null) {
                // The timestamp is taken when the callback runs, not when the posted runnable
                // later executes on the dispatcher's handler.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                handler.post(new FirstFrameRunnable(taskQueue, surface, elapsedRealtime));
            }
            // Set even when the handler is null and no event was posted, so the renderer treats
            // the first frame on this surface as already reported.
            LibraryInternals.set(renderer, MediaCodecVideoRenderer.class, "haveReportedFirstFrameRenderedForCurrentSurface", true);
        }
    }

    public Enum fromSerialized(Object serialized) {
        // Map values are never null, so a null result only means the name is absent; both a
        // missing name and a null key throw.
        Enum result = (Enum) ((LinkedHashMap) this.value).get(serialized);
        if (result == null) {
            throw new SerializationException("Invalid serialized form: " + serialized);
        }
        return result;
    }

    @Override
    public void onLoadCompleted(LoadTask task, long elapsedMs, long durationMs) {
        ParsingLoadable load = (ParsingLoadable) (Object) task;
        DashMediaSource source = (DashMediaSource) this.value;
        Object lock = LoadInfo.LOCK;
        long taskId = load.loadTaskId;
        Uri lastUri = load.getUri();
        // The completed-load event carries the task id, data spec, final URI, response headers,
        // both timing values and the byte count.
        LoadEventInfo loadInfo = new LoadEventInfo(taskId, load.dataSpec, lastUri, load.getResponseHeaders(), elapsedMs, durationMs, load.bytesLoaded());
        // getClass() dereferences the policy, so a missing policy fails here with
        // NullPointerException before any event is sent.
        LibraryInternals.get(source, DashMediaSource.class, "loadErrorHandlingPolicy").getClass();
        MediaSourceEventListener.EventDispatcher dispatcher = LibraryInternals.get(source, DashMediaSource.class, "manifestEventDispatcher");
        int type = load.type;
        dispatcher.getClass();
        // The unset time is converted once and used as both start and end time of the media load
        // data.
        long timeMs = AudioFormatFactory.toUs(C.TIME_UNSET);
        MediaLoadData loadData = new MediaLoadData(type, -1, null, 0, null, timeMs, timeMs);
        dispatcher.loadCompleted(loadInfo, loadData);
        DashManifest newManifest = (DashManifest) load.getResult();
        DashManifest oldManifest = LibraryInternals.get(source, DashMediaSource.class, "manifest");
        int oldPeriodCount;
        if (oldManifest == null) {
            oldPeriodCount = 0;
        } else {
            oldPeriodCount = oldManifest.getPeriodCount();
        }
        // Reads period 0 without a guard, so the new manifest must contain at least one period.
        long newFirstStartMs = newManifest.getPeriod(0).startMs;
        // Count the old periods that start before the first period of the new manifest.
        int removedPeriods;
        // The field is read again on each pass, but the loop runs only while oldPeriodCount > 0,
        // which means a manifest exists. Example: old periods start at 0, 10000 and 20000 ms and
        // the new first period starts at 10000, so removedPeriods becomes 1.
        for (removedPeriods = 0; removedPeriods < oldPeriodCount
                && LibraryInternals.<DashManifest>get(source, DashMediaSource.class, "manifest").getPeriod(removedPeriods).startMs < newFirstStartMs; removedPeriods++) {}
        checkStale: {
            // Only dynamic manifests are checked for being stale or out of sync; a static manifest
            // goes straight to being adopted.
            if (newManifest.dynamic) {
                // Out of sync when more old periods remain than the new manifest has: 3 old minus
                // 1 removed leaves 2, which exceeds a new count of 1.
                if (oldPeriodCount - removedPeriods > newManifest.getPeriodCount()) {
                    androidx.media3.common.util.Log.w("DashMediaSource", "Loaded out of sync manifest");
                } else {
                    long expiredPublishTimeUs = LibraryInternals.<Long>get(source, DashMediaSource.class, "expiredManifestPublishTimeUs");
                    // The sentinel is the unset-time value; publishTimeMs * 1000 converts to
                    // microseconds to compare with the stored expiry. Acceptance resets the retry
                    // counter to 0 and leaves the block.
                    if (expiredPublishTimeUs == -9223372036854775807L || newManifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
                        LibraryInternals.set(source, DashMediaSource.class, "staleManifestReloadAttempt", 0);
                        break checkStale;
                    }
                    androidx.media3.common.util.Log.w("DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", "
                            + LibraryInternals.<Long>get(source, DashMediaSource.class, "expiredManifestPublishTimeUs"));
                }
                // Both the out-of-sync and stale cases reach this point. The counter is stored
                // incremented, but the limit check and the delay use the old value: attempt 0
                // retries at once, attempt 3 after 3000 ms, and attempt 7 is capped at 5000 ms.
                int staleReloadAttempt = LibraryInternals.<Integer>get(source, DashMediaSource.class, "staleManifestReloadAttempt");
                LibraryInternals.set(source, DashMediaSource.class, "staleManifestReloadAttempt", staleReloadAttempt + 1);
                if (staleReloadAttempt < LibraryInternals.<LoadErrorHandlingPolicy>get(source, DashMediaSource.class, "loadErrorHandlingPolicy").getMinimumLoadableRetryCount(load.type)) {
                    long delayMs = Math.min(staleReloadAttempt * 1000, 5000);
                    LibraryInternals.<Handler>get(source, DashMediaSource.class, "handler").postDelayed(LibraryInternals.<Runnable>get(source, DashMediaSource.class, "refreshManifestRunnable"), delayMs);
                    return;
                }
                // Once the policy's minimum retry count is reached, the stale exception is stored
                // as the fatal error and the new manifest is never adopted.
                LibraryInternals.set(source, DashMediaSource.class, "manifestFatalError", new DashManifestStaleException());
                return;
            }
        }
        LibraryInternals.set(source, DashMediaSource.class, "manifest", newManifest);
        boolean loadPending = LibraryInternals.<Boolean>get(source, DashMediaSource.class, "manifestLoadPending");
        // The pending flag stays true only if it was already set and the new manifest is dynamic.
        LibraryInternals.set(source, DashMediaSource.class, "manifestLoadPending", newManifest.dynamic & loadPending);
        // The load start is recovered as end minus duration: ended at 9000 ms after 400 ms gives
        // 8600.
        LibraryInternals.set(source, DashMediaSource.class, "manifestLoadStartTimestampMs", elapsedMs - durationMs);
        LibraryInternals.set(source, DashMediaSource.class, "manifestLoadEndTimestampMs", elapsedMs);
        // Advancing the id by the number of dropped leading periods keeps the ids of the retained
        // periods unchanged.
        LibraryInternals.set(source, DashMediaSource.class, "firstPeriodId", LibraryInternals.<Integer>get(source, DashMediaSource.class, "firstPeriodId") + removedPeriods);
        synchronized (LibraryInternals.<Object>get(source, DashMediaSource.class, "manifestUriLock")) {
            // The URI is rewritten only if the source still points at the URI this load used; the
            // manifest's own location wins, otherwise the load's final URI is used.
            if (load.dataSpec.uri.equals(LibraryInternals.get(source, DashMediaSource.class, "manifestUri"))) {
                Uri location = LibraryInternals.<DashManifest>get(source, DashMediaSource.class, "manifest").location;
                LibraryInternals.set(source, DashMediaSource.class, "manifestUri", location == null
                        ? Checks.checkNotNull(load.getUri())
                        : location);
            }
        }
        DashManifest manifest = LibraryInternals.get(source, DashMediaSource.class, "manifest");
        // Clock sync runs only for dynamic manifests whose real-time offset is still unset; in
        // every other case the manifest is processed right away.
        if (manifest.dynamic && LibraryInternals.<Long>get(source, DashMediaSource.class, "elapsedRealtimeOffsetMs") == C.TIME_UNSET) {
            UtcTimingElement timing = manifest.utcTiming;
            if (timing != null) {
                String scheme = timing.schemeIdUri;
                // Schemes are matched in both their 2014 and 2012 forms. Direct values are parsed
                // inline, http-iso and http-xsdate go through an HTTP request with the matching
                // parser, ntp uses the NTP path, and any other scheme is reported as an error.
                if (!Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014")
                        && !Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                    if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                            && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                        if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                                && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                            if (!Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014")
                                    && !Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                LibraryInternals.call(source, DashMediaSource.class, "onUtcTimestampResolutionError", new Class<?>[]{IOException.class}, new IOException("Unsupported UTC timing scheme"));
                                return;
                            }
                            LibraryInternals.call(source, DashMediaSource.class, "loadNtpTimeOffset", new Class<?>[0]);
                            return;
                        }
                        LibraryInternals.call(source, DashMediaSource.class, "resolveUtcTimingElementHttp", new Class<?>[]{UtcTimingElement.class, ParsingLoadable.Parser.class}, timing, new XsDateTimeParser(18));
                        return;
                    }
                    LibraryInternals.call(source, DashMediaSource.class, "resolveUtcTimingElementHttp", new Class<?>[]{UtcTimingElement.class, ParsingLoadable.Parser.class}, timing, new IsoTimeParser());
                    return;
                }
                try {
                    // Offset = server time parsed from the element minus the elapsed time at load
                    // end: 1,000,000 ms parsed with load end at 400 ms gives 999,600.
                    LibraryInternals.set(source, DashMediaSource.class, "elapsedRealtimeOffsetMs", androidx.media3.common.util.Util.parseXsDateTime(timing.value) - LibraryInternals.<Long>get(source, DashMediaSource.class, "manifestLoadEndTimestampMs"));
                    LibraryInternals.call(source, DashMediaSource.class, "processManifest", new Class<?>[]{boolean.class}, true);
                } catch (ParserException e) {
                    LibraryInternals.call(source, DashMediaSource.class, "onUtcTimestampResolutionError", new Class<?>[]{IOException.class}, e);
                }
                return;
            }
            // With no UTC timing element, the NTP path is used.
            LibraryInternals.call(source, DashMediaSource.class, "loadNtpTimeOffset", new Class<?>[0]);
            return;
        }
        LibraryInternals.call(source, DashMediaSource.class, "processManifest", new Class<?>[]{boolean.class}, true);
    }

    @Override
    public void onFrameDropped() {
        MediaCodecVideoRenderer renderer = (MediaCodecVideoRenderer) this.value;
        if (LibraryInternals.get(renderer, MediaCodecVideoRenderer.class, "displaySurface") != null) {
            // Counts a drop only while a display surface is set, passing 0 to the first counter
            // and 1 to the second.
            LibraryInternals.call(renderer, MediaCodecVideoRenderer.class, "updateDroppedBufferCounters", new Class<?>[]{int.class, int.class}, 0, 1);
        }
    }

    @Override
    public int getTotalWidth() {
        CustomExtendedFab customExtendedFab = (CustomExtendedFab) this.value;
        // Removes the collapsed padding on both sides and adds the extended paddings: width 56,
        // collapsed 16, extended 20 and 24 gives 56 - 32 + 44 = 68.
        return customExtendedFab.getMeasuredWidth() - (customExtendedFab.getCollapsedPadding() * 2) + customExtendedFab.extendedPaddingStart + customExtendedFab.extendedPaddingEnd;
    }

    /**
     * Progress, start and stop events are ignored; only errors are forwarded, through onError.
     */
    @Override
    public void onProgress(int position, float fraction) {
    }

    @Override
    public void onError(Exception exc) {
        ((AnimationCallback) this.value).reportError(exc);
    }

    @Override
    public void onStart(int position) {
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // -2 is WRAP_CONTENT, for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public EpochTimestamp onLoadError(LoadTask task, IOException error, int retryCount) {
        ParsingLoadable load = (ParsingLoadable) (Object) task;
        DashMediaSource source = (DashMediaSource) this.value;
        Object lock = LoadInfo.LOCK;
        long taskId = load.loadTaskId;
        Uri lastUri = load.getUri();
        // The error event is stamped with the current elapsed time, not a time taken from the
        // load.
        LoadEventInfo loadInfo = new LoadEventInfo(taskId, load.dataSpec, SystemClock.elapsedRealtime());
        int type = load.type;
        LibraryInternals.get(source, DashMediaSource.class, "loadErrorHandlingPolicy").getClass();
        boolean isParserError = error instanceof ParserException;
        long retryDelayMs = -9223372036854775807L;
        // Parser, file-not-found, cleartext and unexpected-loader errors keep the unset delay and
        // so become fatal.
        if (!isParserError && !(error instanceof FileNotFoundException) && !(error instanceof CleartextNotPermittedException) && !(error instanceof UnexpectedLoaderException)) {
            int positionOutOfRange = DataSourceException.POSITION_OUT_OF_RANGE;
            Throwable cause = error;
            while (true) {
                if (cause != null) {
                    // A DataSourceException with reason 2008 anywhere in the cause chain also
                    // leaves the error fatal.
                    if ((cause instanceof DataSourceException) && ((DataSourceException) cause).reason == 2008) {
                        break;
                    }
                    cause = cause.getCause();
                } else {
                    // Any other error retries after min((retryCount - 1) * 1000, 5000) ms: retry 1
                    // after 0 ms, retry 3 after 2000 ms, retry 7 or later after 5000 ms.
                    retryDelayMs = Math.min((retryCount - 1) * 1000, 5000);
                    break;
                }
            }
        }
        EpochTimestamp action = retryDelayMs == C.TIME_UNSET ? EpochTimestamp.FATAL : new EpochTimestamp(0, retryDelayMs, false);
        int actionType = action.nanos;
        // A retry action is built with type 0, so it counts as non-fatal; only the FATAL action,
        // whose type is neither 0 nor 1, sets the flag passed to the dispatcher.
        boolean fatal = !(actionType == 0 || actionType == 1);
        MediaSourceEventListener.EventDispatcher dispatcher = LibraryInternals.get(source, DashMediaSource.class, "manifestEventDispatcher");
        dispatcher.getClass();
        long timeMs = AudioFormatFactory.toUs(C.TIME_UNSET);
        MediaLoadData loadData = new MediaLoadData(type, -1, null, 0, null, timeMs, timeMs);
        dispatcher.loadError(loadInfo, loadData, error, fatal);
        return action;
    }

    @Override
    public void onLoadStarted(LoadTask task, long elapsedMs, int retryCount) {
        LoadEventInfo loadInfo;
        long timeMs = AudioFormatFactory.toUs(C.TIME_UNSET);
        ParsingLoadable load = (ParsingLoadable) (Object) task;
        DashMediaSource source = (DashMediaSource) this.value;
        if (retryCount == 0) {
            Object lock = LoadInfo.LOCK;
            long taskId = load.loadTaskId;
            androidx.media3.datasource.DataSpec spec = load.dataSpec;
            // The started event carries the task id, data spec and start time; media load data has
            // the same shape as in the completion and error callbacks.
            loadInfo = new LoadEventInfo(taskId, spec, elapsedMs);
        } else {
            Object lock = LoadInfo.LOCK;
            long taskId = load.loadTaskId;
            Uri lastUri = load.getUri();
            loadInfo = new LoadEventInfo(taskId, load.dataSpec, elapsedMs);
        }
        MediaSourceEventListener.EventDispatcher dispatcher = LibraryInternals.get(source, DashMediaSource.class, "manifestEventDispatcher");
        int type = load.type;
        dispatcher.getClass();
        MediaLoadData loadData = new MediaLoadData(type, -1, null, 0, null, timeMs, timeMs);
        dispatcher.loadStarted(loadInfo, loadData);
    }

    @Override
    public boolean onNestedFling(float velocity) {
        // A zero velocity declines the fling, so the caller keeps handling it.
        if (velocity == 0.0f) {
            return false;
        }
        // Any running scroller animation is aborted before starting the new fling; the velocity is
        // truncated toward zero, so 1234.9 becomes 1234.
        stopFling();
        ((NestedScrollView) this.value).fling((int) velocity);
        return true;
    }

    public void postTracksUpdate(androidx.media3.exoplayer.analytics.AnalyticsCollector owner, List list) {
        ((androidx.media3.common.util.HandlerWrapper) this.value).post(new MediaPeriodQueueUpdate(owner, list));
    }

    public void removeViewAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        View childAt = recyclerView.getChildAt(index);
        // Detach dispatch and clearing the animation happen before removal, and only if a child
        // exists at that index; the removal itself is called regardless.
        if (childAt != null) {
            LibraryInternals.call(recyclerView, RecyclerView.class, "dispatchChildDetached", new Class<?>[]{View.class}, childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    @Override
    public boolean accepts(IconViewHolder iconViewHolder) {
        // Each call publishes a new dispatcher with code 4 to the controller's host store; the
        // method always returns false.
        WellbeingTipsController controller = (WellbeingTipsController) ((AdvancedSettingsScreen) this.value).launcherSection;
        StateStore store = controller.host;
        ActionDispatcher action = new ActionDispatcher(controller, 4);
        store.publishValue(action);
        return false;
    }

    @Override
    public int getMeasuredPadding() {
        // The end padding alone, while getHorizontalPadding returns the start padding.
        return ((CustomExtendedFab) this.value).extendedPaddingEnd;
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture transform(Object obj) {
        TimedSample2 timedSample2 = (TimedSample2) obj;
        // State is read before the null check, so the session must be set even for a null sample.
        CaptureSessionState state = ((CaptureSession) this.value).state;
        if (timedSample2 == null) {
            return com.google.common.util.concurrent.Futures.immediateFuture(null);
        }
        // release() and open() are both called while the array is built, so opening starts without
        // waiting for release to finish; the combined future fails if either one fails.
        return com.google.common.util.concurrent.Futures.allAsList((java.util.List) Arrays.asList(new com.google.common.util.concurrent.ListenableFuture[]{CaptureSessionState.release(state),
                state.opener.open((SessionConfig) state.pending.config, null)}));
    }

    public void setSelected(int index, boolean selected) {
        // Requires the kind 24 IndexSet; true adds the index and false removes it.
        IndexSet indexSet = (IndexSet) this.value;
        if (selected) {
            indexSet.add(index);
            return;
        }
        indexSet.getClass();
        indexSet.remove(index);
    }

    @Override
    public boolean onMenuItemSelected(StateDispatcher menu, MenuItem menuItem) {
        ActionMenuView.OnMenuItemClickListener listener = LibraryInternals.get(this.value, ActionMenuView.class, "mOnMenuItemClickListener");
        if (listener != null) {
            // Reaches the toolbar that owns the listener, then that toolbar's menu host helper and
            // its registered menu providers.
            Object menuHostHelper = LibraryInternals.get(LibraryInternals.<Toolbar>get(listener, listener.getClass(), "this$0"), Toolbar.class, "mMenuHostHelper");
            // The copy-on-write list is iterated as a snapshot; the first provider whose action
            // returns true stops the loop and marks the item handled.
            for (ActionWrapper actionWrapper : (CopyOnWriteArrayList<ActionWrapper>) LibraryInternals.get(menuHostHelper, menuHostHelper.getClass(), "mMenuProviders")) {
                if (actionWrapper.action.onSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getHorizontalPadding() {
        return ((CustomExtendedFab) this.value).extendedPaddingStart;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 18:
                // Kind 18 returns the stored object as is; every other kind treats value as a
                // Provider of Context and builds a new schema manager on each call.
                return this.value;
            default: {
                Context context = (Context) ((javax.inject.Provider) this.value).get();
                int intValue = Integer.valueOf(com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory.schemaVersion());
                return com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory.newInstance(context, "com.google.android.datatransport.events", intValue);
            }
        }
    }

    @Override
    public void onItemChanged(int code, Object data) {
        // For codes 6 to 8 the data must be a Throwable or the cast throws; every code is then
        // passed unchanged to the receiver.
        if (code == 6 || code == 7 || code == 8) {
            Throwable error = (Throwable) data;
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    @Override
    public void onResult(Object obj) {
        ActivityResult2 activityResult2 = (ActivityResult2) obj;
        DebugLog debugLog = (DebugLog) this.value;
        // Pops the most recently launched record; an empty deque returns null and the result is
        // ignored.
        Object record = LibraryInternals.<java.util.ArrayDeque>get(debugLog, androidx.fragment.app.FragmentManager.class, "mLaunchedFragments").pollLast();
        if (record != null) {
            String who = LibraryInternals.get(record, record.getClass(), "mWho");
            int requestCode = LibraryInternals.<Integer>get(record, record.getClass(), "mRequestCode");
            androidx.fragment.app.Fragment callbackState = LibraryInternals.call(debugLog, androidx.fragment.app.FragmentManager.class, "findFragmentByWho", new Class<?>[]{String.class}, who);
            // If no fragment matches the record's who-id, the record is already removed and the
            // result is dropped.
            if (callbackState != null) {
                callbackState.onActivityResult(requestCode, activityResult2.resultCode, activityResult2.data);
                return;
            }
        }
    }

    @Override
    public float getScrollFactor() {
        // Negates the scaled vertical scroll factor read through the scroll view's context.
        return -androidx.core.view.ViewConfigurationCompat.getScaledVerticalScrollFactor(android.view.ViewConfiguration.get(((NestedScrollView) this.value).getContext()), ((NestedScrollView) this.value).getContext());
    }

    @Override
    public Object construct() {
        Constructor constructor = (Constructor) this.value;
        try {
            // A null varargs array counts as no arguments. Instantiation failures are wrapped,
            // invocation failures are rethrown with the constructor's own exception as cause, and
            // access failures become an AssertionError.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public int getHeight() {
        return ((CustomExtendedFab) this.value).getMeasuredHeight();
    }

    @Override
    public void setListener(ChangeListener listener) {
    }

    @Override
    public void stopFling() {
        // Aborting stops the scroller at its current position instead of finishing the animation.
        LibraryInternals.<android.widget.OverScroller>get(this.value, NestedScrollView.class, "mScroller").abortAnimation();
    }

    @Override
    public void onLoadCanceled(LoadTask task, long elapsedMs, long durationMs, boolean released) {
        ParsingLoadable load = (ParsingLoadable) (Object) task;
        // Delegates to the source's own cancel handling with the task and both timing values.
        LibraryInternals.call(this.value, DashMediaSource.class, "onLoadCanceled", new Class<?>[]{ParsingLoadable.class, long.class, long.class}, load, elapsedMs, durationMs);
    }

    @Override
    public void onPrepareMenu(StateDispatcher menu) {
        // Forwards only when the menu view has a menu builder callback set.
        MenuBuilder.Callback themeHolder = LibraryInternals.get(this.value, ActionMenuView.class, "mMenuBuilderCallback");
        if (themeHolder != null) {
            themeHolder.onMenuModeChange(menu);
        }
    }

    @Override
    public void release() {
        // Notifies the renderer's wakeup listener, if one is set.
        Renderer.WakeupListener wakeupListener = LibraryInternals.get(this.value, MediaCodecRenderer.class, "wakeupListener");
        if (wakeupListener != null) {
            wakeupListener.onWakeup();
        }
    }

    @Override
    public void onStop(int position) {
    }

    @Override
    public Object parseResponse(okhttp3.Response response, Drawer format) throws ParseServerResponseException {
        // Kind 21 answers requests whose response carries nothing to read (verify email, redeem
        // invite): the body is left unread.
        if (this.kind == 21) {
            return kotlin.Unit.INSTANCE;
        }
        // Any other kind reads the whole body as a string and decodes it with the KSerializer held
        // in value.
        String body = BodyReader.readBody(response);
        try {
            return format.decode(body, (KSerializer) this.value);
        } catch (SerializationException e) {
            // Only serialization failures are wrapped, with code 2; errors from reading the body
            // propagate unchanged.
            throw new ParseServerResponseException(2, e);
        }
    }
}

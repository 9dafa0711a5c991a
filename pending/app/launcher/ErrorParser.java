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
import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException;
import androidx.media3.exoplayer.dash.DashManifestStaleException;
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
public class ErrorParser implements VideoSinkListener, TipFilter, ProgressListener2, LoaderCallback, BlockingTransformer, FabSizeProvider, FlingTarget, ResultCallback4, MenuBuilderCallback, ValueSupplier, ErrorCallback, InstallResultCallback, com.google.gson.internal.ObjectConstructor, ResultCallback3 {
    public static final IndexedStep DEFAULT_STEP = new IndexedStep(29);
    public final int kind;
    public Object value;

    public ErrorParser(int kind) {
        this.kind = kind;
        // Kind 6 leaves value null. Kind 24 starts with an empty IndexSet. Every other kind gets a
        // MultiHandler over the base step and DEFAULT_STEP.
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

    public ErrorParser(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public ErrorParser(StateStore stateStore, StateHandler value) {
        this.kind = 0;
        this.value = value;
        // observeForever keeps this observer, and so this instance, registered until it is
        // removed.
        ForeverObserver observer = new ForeverObserver(0, this);
        stateStore.currentState.observeForever(observer);
    }

    /**
     * Usage 1 with content type 0 and no flags. The capture-policy and spatialization builder
     * methods exist only from API 29 and API 32, hence the version gates.
     */
    public ErrorParser(androidx.media3.common.AudioAttributes spec) {
        this.kind = 5;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            InsetsFactory.applyCapturePolicy(builder);
        }
        if (sdkInt >= 32) {
            AudioAttributesHelper.disableSpatialization(builder);
            AudioAttributesHelper.disableContentSpatialization(builder);
        }
        this.value = builder.build();
    }

    public ErrorParser(CaptureSession session, String tag) {
        this.kind = 10;
        this.value = session;
    }

    public ErrorParser(Class enumClass) {
        this.kind = 14;
        Object[] enumConstants = enumClass.getEnumConstants();
        // Non-enum classes return null here and are rejected.
        if (enumConstants == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Capacity is at least 16, however few constants there are.
        int capacity = MapUtils.mapCapacity(enumConstants.length);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object constant : enumConstants) {
            // Every constant must implement ReaderFactory. If two constants share a serialized
            // form, the later one replaces the earlier in the map.
            linkedHashMap.put(((ReaderFactory) ((Enum) constant)).getSerialized(), constant);
        }
        this.value = linkedHashMap;
    }

    public ErrorParser(String name, ActionLambda action) {
        this.kind = 28;
        this.value = new ActionLambda(16, action);
    }

    @Override
    public void onRenderedFirstFrame() {
        VideoRenderer renderer = (VideoRenderer) this.value;
        Surface surface = renderer.displaySurface;
        // Nothing is reported without a display surface. The flag is set even when no handler is
        // present to post the event.
        if (surface != null) {
            TaskQueue taskQueue = renderer.eventDispatcher;
            Handler handler = (Handler) taskQueue.handler;
            if (handler != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                handler.post(new FirstFrameRunnable(taskQueue, surface, elapsedRealtime));
            }
            renderer.reportedFirstFrame = true;
        }
    }

    public Enum fromSerialized(Object serialized) {
        Enum result = (Enum) ((LinkedHashMap) this.value).get(serialized);
        // Unknown forms, including null, throw instead of returning null.
        if (result == null) {
            throw new SerializationException("Invalid serialized form: " + serialized);
        }
        return result;
    }

    @Override
    public void onLoadCompleted(LoadTask task, long elapsedMs, long durationMs) {
        ManifestLoad load = (ManifestLoad) task;
        DashSource source = (DashSource) this.value;
        Object lock = LoadInfo.LOCK;
        long taskId = load.taskId;
        Uri lastUri = load.dataSource.lastUri;
        LoadInfo loadInfo = new LoadInfo();
        source.errorPolicy.getClass();
        SourceEventDispatcher dispatcher = source.eventDispatcher;
        int type = load.type;
        dispatcher.getClass();
        long timeMs = AudioFormatFactory.toUs(-9223372036854775807L);
        MediaLoadData loadData = new MediaLoadData(type, -1, null, 0, null, timeMs, timeMs);
        dispatcher.dispatch(new LoadCompletedEvent(dispatcher, loadInfo, loadData, 0));
        StreamManifest newManifest = (StreamManifest) load.result;
        StreamManifest oldManifest = source.manifest;
        int oldPeriodCount;
        if (oldManifest == null) {
            oldPeriodCount = 0;
        } else {
            oldPeriodCount = oldManifest.periods.size();
        }
        long newFirstStartMs = newManifest.periodAt(0).startMs;
        // Count the old periods that start before the first period of the new manifest.
        int removedPeriods;
        // Stops at the first old period that starts at or after the new manifest's first period.
        // With old starts 0, 10 and 20 s and a new first start of 10 s, removedPeriods is 1.
        for (removedPeriods = 0; removedPeriods < oldPeriodCount
                && source.manifest.periodAt(removedPeriods).startMs < newFirstStartMs; removedPeriods++) {}
        checkStale: {
            if (newManifest.dynamic) {
                // A dynamic manifest is out of sync when more old periods remain than it holds.
                // Such a manifest is retried like a stale one.
                if (oldPeriodCount - removedPeriods > newManifest.periods.size()) {
                    androidx.media3.common.util.Log.w("DashMediaSource", "Loaded out of sync manifest");
                } else {
                    long expiredPublishTimeUs = source.expiredPublishTimeUs;
                    // publishTimeMs is scaled to microseconds to match expiredPublishTimeUs. The
                    // sentinel -9223372036854775807L means no publish time has expired yet, so any
                    // manifest is accepted.
                    if (expiredPublishTimeUs == -9223372036854775807L || newManifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
                        source.staleReloadAttempts = 0;
                        break checkStale;
                    }
                    androidx.media3.common.util.Log.w("DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", "
                            + source.expiredPublishTimeUs);
                }
                // The counter is read before the increment, so retries continue while it is below
                // the policy's minimum. Once the retries are used up, the stale error is stored
                // and the manifest is not applied.
                if (source.staleReloadAttempts++ < source.errorPolicy.minRetryCount(load.type)) {
                    // The delay grows 1 s per retry and is capped at 5 s. Retries 1, 2 and 7 wait
                    // 0, 1000 and 5000 ms.
                    long delayMs = Math.min((source.staleReloadAttempts - 1) * 1000, 5000);
                    source.handler.postDelayed(source.refreshRunnable, delayMs);
                    return;
                }
                source.fatalError = new DashManifestStaleException();
                return;
            }
        }
        source.manifest = newManifest;
        boolean loadPending = source.loadPending;
        // Only a dynamic manifest keeps a pending load; a static one clears it.
        source.loadPending = newManifest.dynamic & loadPending;
        source.loadStartMs = elapsedMs - durationMs;
        source.loadEndMs = elapsedMs;
        // Keeps period ids lined up after leading periods drop out of the window.
        source.firstPeriodId += removedPeriods;
        synchronized (source.uriLock) {
            // The URI is replaced only if this load was for the current URI. This keeps a URI
            // changed during the load from being overwritten. A manifest Location wins; otherwise
            // the last URI the data source read from is used.
            if (load.spec.uri.equals(source.manifestUri)) {
                Uri location = source.manifest.location;
                source.manifestUri = location == null
                        ? Checks.checkNotNull(load.dataSource.lastUri)
                        : location;
            }
        }
        StreamManifest manifest = source.manifest;
        // The clock offset is resolved once, only for dynamic manifests. processManifest runs only
        // after the offset is known or has failed. With no UTC timing element, NTP is used.
        if (manifest.dynamic && source.clockOffsetMs == -9223372036854775807L) {
            TimingElement timing = manifest.utcTiming;
            if (timing != null) {
                String scheme = (String) timing.scheme;
                if (!Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014")
                        && !Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                    if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                            && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                        if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                                && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                            if (!Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014")
                                    && !Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                // An unknown scheme reports a timing error, and the manifest is
                                // not processed here.
                                source.onTimingError(new IOException("Unsupported UTC timing scheme"));
                                return;
                            }
                            source.loadNtpOffset();
                            return;
                        }
                        source.resolveTimingOverHttp(timing, new IndexedParser(18));
                        return;
                    }
                    source.resolveTimingOverHttp(timing, new IsoTimeParser());
                    return;
                }
                try {
                    // The direct schemes carry the server time inline. Subtracting the load end
                    // time gives the offset without another request.
                    source.clockOffsetMs = androidx.media3.common.util.Util.parseXsDateTime((String) timing.value) - source.loadEndMs;
                    source.processManifest(true);
                } catch (ParserException e) {
                    source.onTimingError(e);
                }
                return;
            }
            source.loadNtpOffset();
            return;
        }
        source.processManifest(true);
    }

    @Override
    public void onFrameDropped() {
        VideoRenderer renderer = (VideoRenderer) this.value;
        if (renderer.displaySurface != null) {
            renderer.updateDroppedCounters(0, 1);
        }
    }

    @Override
    public int getTotalWidth() {
        CustomExtendedFab customExtendedFab = (CustomExtendedFab) this.value;
        // Removes the collapsed padding on both sides and adds the extended paddings. With width
        // 56, collapsed padding 16 and extended paddings 20 and 24, the result is 56 - 32 + 44 =
        // 68.
        return customExtendedFab.getMeasuredWidth() - (customExtendedFab.getCollapsedPadding() * 2) + customExtendedFab.extendedPaddingStart + customExtendedFab.extendedPaddingEnd;
    }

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
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public EpochTimestamp onLoadError(LoadTask task, IOException error, int retryCount) {
        ManifestLoad load = (ManifestLoad) task;
        DashSource source = (DashSource) this.value;
        Object lock = LoadInfo.LOCK;
        long taskId = load.taskId;
        Uri lastUri = load.dataSource.lastUri;
        LoadInfo loadInfo = new LoadInfo();
        int type = load.type;
        source.errorPolicy.getClass();
        boolean isParserError = error instanceof ParserException;
        long retryDelayMs = -9223372036854775807L;
        // Parser, file-not-found, cleartext-not-permitted and unexpected loader errors keep the
        // unset delay, which makes them fatal at once.
        if (!isParserError && !(error instanceof FileNotFoundException) && !(error instanceof CleartextNotPermittedException) && !(error instanceof UnexpectedLoaderException)) {
            int positionOutOfRange = DataSourceException.POSITION_OUT_OF_RANGE;
            Throwable cause = error;
            while (true) {
                if (cause != null) {
                    // A DataSourceException with reason 2008 anywhere in the cause chain is also
                    // fatal.
                    if ((cause instanceof DataSourceException) && ((DataSourceException) cause).reason == 2008) {
                        break;
                    }
                    cause = cause.getCause();
                } else {
                    // Same backoff as stale reloads: 0 ms on the first retry, plus 1 s each time,
                    // at most 5 s.
                    retryDelayMs = Math.min((retryCount - 1) * 1000, 5000);
                    break;
                }
            }
        }
        EpochTimestamp action = retryDelayMs == -9223372036854775807L ? ConfigurationCallback.FATAL : new EpochTimestamp(0, retryDelayMs, false);
        int actionType = action.nanos;
        // Any action type other than 0 or 1 is reported to listeners as fatal.
        boolean fatal = !(actionType == 0 || actionType == 1);
        SourceEventDispatcher dispatcher = source.eventDispatcher;
        dispatcher.getClass();
        long timeMs = AudioFormatFactory.toUs(-9223372036854775807L);
        MediaLoadData loadData = new MediaLoadData(type, -1, null, 0, null, timeMs, timeMs);
        dispatcher.dispatch(new ActionCallback(dispatcher, loadInfo, loadData, error, fatal));
        return action;
    }

    @Override
    public void onLoadStarted(LoadTask task, long elapsedMs, int retryCount) {
        LoadInfo loadInfo;
        long timeMs = AudioFormatFactory.toUs(-9223372036854775807L);
        ManifestLoad load = (ManifestLoad) task;
        DashSource source = (DashSource) this.value;
        // The first attempt records the load's spec. Later attempts build the info without it.
        if (retryCount == 0) {
            Object lock = LoadInfo.LOCK;
            long taskId = load.taskId;
            DataSpec spec = load.spec;
            loadInfo = new LoadInfo(spec);
        } else {
            Object lock = LoadInfo.LOCK;
            long taskId = load.taskId;
            Uri lastUri = load.dataSource.lastUri;
            loadInfo = new LoadInfo();
        }
        SourceEventDispatcher dispatcher = source.eventDispatcher;
        int type = load.type;
        dispatcher.getClass();
        MediaLoadData loadData = new MediaLoadData(type, -1, null, 0, null, timeMs, timeMs);
        dispatcher.dispatch(new LoadStartedEvent(dispatcher, loadInfo, loadData, retryCount));
    }

    @Override
    public boolean onNestedFling(float velocity) {
        // A zero velocity is not consumed, so the caller can handle it.
        if (velocity == 0.0f) {
            return false;
        }
        // Aborts any running fling before starting the new one.
        stopFling();
        ((NestedScrollView) this.value).fling((int) velocity);
        return true;
    }

    public void postTracksUpdate(TrackOwner owner, List list) {
        ((EventSink) this.value).post(new TracksEvent(owner, list));
    }

    public void removeViewAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        View childAt = recyclerView.getChildAt(index);
        // Detach callbacks and animation clearing run only for an existing child. Removal is still
        // requested either way.
        if (childAt != null) {
            recyclerView.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    @Override
    public boolean accepts(IconViewHolder iconViewHolder) {
        TipController controller = (TipController) ((ViewHost) this.value).controller;
        StateStore store = controller.store;
        TipAction action = new TipAction(controller, 4);
        ((LiveStateStore) store).dispatch(action);
        // Dispatches the tip action as a side effect and never accepts the holder.
        return false;
    }

    @Override
    public int getMeasuredPadding() {
        return ((CustomExtendedFab) this.value).extendedPaddingEnd;
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture transform(Object obj) {
        TimedSample2 timedSample2 = (TimedSample2) obj;
        SessionState state = ((CaptureSession) this.value).state;
        // A null sample completes at once with null. Otherwise the release and the reopen with the
        // pending config are combined into one result.
        if (timedSample2 == null) {
            return OperationEnqueuer.immediate(null);
        }
        return OperationEnqueuer.allOf(Arrays.asList(new Backoff2[]{SessionState.release(state),
                state.opener.open((SessionConfig) state.pending.config, null)}));
    }

    public void setSelected(int index, boolean selected) {
        IndexSet indexSet = (IndexSet) this.value;
        if (selected) {
            indexSet.add(index);
            return;
        }
        indexSet.getClass();
    }

    @Override
    public boolean onMenuItemSelected(StateDispatcher menu, MenuItem menuItem) {
        ItemClickListener listener = ((ActionMenuView) this.value).mOnMenuItemClickListener;
        if (listener != null) {
            // The first provider that handles the item ends the search. The list iterator works on
            // a snapshot, so provider changes during the loop are not seen.
            for (ActionWrapper actionWrapper : (CopyOnWriteArrayList<ActionWrapper>) ((Toolbar) ((MultiHandler) listener).target).mMenuHostHelper.mMenuProviders) {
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
        // Kind 18 hands back the stored value unchanged. Other kinds build a schema from the
        // supplied context on each call.
        switch (this.kind) {
            case 18:
                return this.value;
            default: {
                Context context = (Context) ((ContextSupplier) this.value).get();
                int intValue = Integer.valueOf(EventSchema.SCHEMA_VERSION);
                return new EventSchema(intValue, context, "com.google.android.datatransport.events");
            }
        }
    }

    @Override
    public void onItemChanged(int code, Object data) {
        // Codes 6 to 8 carry a Throwable in data. The result code is set for every code.
        if (code == 6 || code == 7 || code == 8) {
            Throwable error = (Throwable) data;
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    @Override
    public void onResult(Object obj) {
        ActivityResult2 activityResult2 = (ActivityResult2) obj;
        DebugLog debugLog = (DebugLog) this.value;
        // Results pair with the most recent pending launch. The result is dropped when there is
        // none or its state can no longer be found.
        LaunchRecord record = (LaunchRecord) debugLog.pendingLaunches.pollLast();
        if (record != null) {
            String who = record.who;
            int requestCode = record.requestCode;
            CallbackState callbackState = debugLog.store.findByWho(who);
            if (callbackState != null) {
                callbackState.deliverResult(requestCode, activityResult2.resultCode, activityResult2.data);
                return;
            }
        }
    }

    @Override
    public float getScrollFactor() {
        return -androidx.core.view.ViewConfigurationCompat.getScaledVerticalScrollFactor(android.view.ViewConfiguration.get(((NestedScrollView) this.value).getContext()), ((NestedScrollView) this.value).getContext());
    }

    @Override
    public Object construct() {
        Constructor constructor = (Constructor) this.value;
        try {
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // Reports the constructor's own exception instead of the reflection wrapper.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            // An inaccessible no-arg constructor is treated as impossible here.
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
        ((NestedScrollView) this.value).mScroller.abortAnimation();
    }

    @Override
    public void onLoadCanceled(LoadTask task, long elapsedMs, long durationMs, boolean released) {
        ManifestLoad load = (ManifestLoad) task;
        ((DashSource) this.value).onLoadCanceled(load);
    }

    @Override
    public void onPrepareMenu(StateDispatcher menu) {
        ThemeHolder themeHolder = ((ActionMenuView) this.value).mMenuBuilderCallback;
        if (themeHolder != null) {
            themeHolder.onMenuModeChange(menu);
        }
    }

    @Override
    public void release() {
        WakeupListener wakeupListener = ((VideoRenderer) this.value).wakeupListener;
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
        String body = BodyReader.readBody(response);
        try {
            return format.decode(body, (KSerializer) this.value);
        } catch (SerializationException e) {
            throw new ParseServerResponseException(2, e);
        }
    }
}

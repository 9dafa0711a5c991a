/*
 * Combines many unrelated callback, provider and writer roles in one final class that holds a
 * single target object and casts it to whatever type the invoked method needs, so an instance only
 * works for the methods that match how it was built. The kind field picks the branch in accept: 6
 * and 7 select their own binder calls, and any other value takes the third remote call. The other
 * methods ignore kind and depend only on target's runtime type. The ProtoOutput constructor also
 * stores this handler as the output's writer, so nested messages written by a schema come back
 * into writeMessage and writeGroup.
 */
package app.launcher;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.internal.RemoteCall;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import com.google.android.gms.internal.measurement.zzlk;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProxyHandler implements LoaderCallback, WallpaperPickListener, RemoteCall, EventListener, ConnectionFactory,
        ResultListener, ValueProvider, ScopedProvider, ReadyListener, RemoteNotifier {

    // Selects which of the implemented behaviours this instance provides.
    public final int kind;
    /**
     * Every method casts this to its own expected type, so calling a method that does not match
     * the constructor used fails with a ClassCastException.
     */
    public final Object target;

    /**
     * Wraps the listener in an entry and registers it on the target ResultTask with the default
     * callback executor; target must be a ResultTask, as the no-argument constructor sets up.
     */
    public void addResultListener(ResultListener listener) {
        ResultListenerEntry entry = new ResultListenerEntry(listener);
        ((ResultTask) target).addEntry(CallbackExecutors.DEFAULT, entry);
    }

    @Override
    public void onWallpaperPicked(coil3.request.SuccessResult pick) {
        // Turns the loaded image into a drawable with the activity's resources, installs it as a
        // source labelled custom and flags a pending transition.
        coil3.Image image = pick.getImage();
        WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity) target;
        Drawable drawable = coil3.Image_androidKt.asDrawable(image, wallpaperCollectionActivity.getResources());
        wallpaperCollectionActivity.collectionSource = new CollectionSource(drawable, "custom");
        wallpaperCollectionActivity.hasPendingTransition = true;
        CollectionState collectionState = wallpaperCollectionActivity.collectionState;
        // Collection state may not exist yet, so the reset is skipped when it is null.
        if (collectionState != null) {
            collectionState.reset();
        }
        JobHandle jobHandle = wallpaperCollectionActivity.loadingView;
        if (jobHandle == null) {
            jobHandle = null;
        }
        jobHandle.hide();
    }

    @Override
    public void onChanged(ResultListener result) {
        addResultListener(result);
    }

    @Override
    public Object get() {
        return target;
    }

    /**
     * Key and scope are ignored; every call returns the same target cast to ProvidedValue.
     */
    @Override
    public Object provide(ProviderKey key, ProviderScope scope) {
        return (ProvidedValue) target;
    }

    public ProxyHandler() {
        // Kind 8 with a fresh ResultTask as target, which is what addResultListener and onChanged
        // require.
        kind = 8;
        target = new ResultTask();
    }

    public ProxyHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ProxyHandler(ProtoOutput output) {
        kind = 12;
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        this.target = output;
        // Pointing the output's writer back at this handler lets schema.writeTo route nested
        // fields through writeMessage and writeGroup.
        output.writer = this;
    }

    public ProxyHandler(ApiClient client, ServiceRequest request) {
        kind = 7;
        // Only the request is kept; the client argument is not stored.
        this.target = request;
    }

    public ProxyHandler(java.util.concurrent.ThreadFactory threadFactory) {
        kind = 4;
        // Zero core threads, an effectively unbounded maximum, a 60-second idle timeout and a
        // SynchronousQueue that hands each task straight to a thread, so a new thread is started
        // whenever none is idle.
        target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Any throwable, including a checked RemoteException from transact, is rethrown unchanged
        // through sneakyThrow, so callers see the original type although accept declares none.
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 6: {
                    BaseServiceClient client = (OneWayClient) obj;
                    TaskCompletionSource resultSource = (TaskCompletionSource) obj2;
                    RemoteProxy proxy = (OneWayServiceProxy) client.getService();
                    OneWayPayload payload = (OneWayPayload) target;
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(proxy.descriptor);
                    int lazyInstance = ParcelUtils.NULL_FLAG;
                    // Nullable parcelable layout: 0 marks null, otherwise 1 followed by the
                    // payload's own fields.
                    if (payload == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        payload.writeToParcel(data, 0);
                    }
                    try {
                        // Flag 1 makes the call one-way with no reply parcel, so the task is
                        // completed with null right after sending, not on any response.
                        proxy.remote.transact(1, data, null, 1);
                    } finally {
                        // Recycling in finally returns the parcel to the pool even when transact
                        // throws.
                        data.recycle();
                    }
                    resultSource.setResult(null);
                    return;
                }
                case 7: {
                    BaseServiceClient client = (RequestClient) obj;
                    TaskCompletionSource resultSource = (TaskCompletionSource) obj2;
                    // The remote side completes the task through this callback binder, so this
                    // branch never sets a result itself.
                    ResultCallbackBinder callback = new ResultCallbackBinder(resultSource);
                    RequestServiceProxy proxy = (RequestServiceProxy) client.getService();
                    ServiceRequest request = (ServiceRequest) target;
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(proxy.descriptor);
                    int lazyInstance = ParcelUtils.NULL_FLAG;
                    data.writeStrongBinder(callback);
                    // The non-null marker is written unconditionally, so request must not be null
                    // here.
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    Parcel reply = Parcel.obtain();
                    try {
                        proxy.remote.transact(1, data, reply, 0);
                        // The call waits for a reply, and readException rethrows any exception the
                        // remote side wrote into it.
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
                default: {
                    TaskCompletionSource resultSource = (TaskCompletionSource) obj2;
                    BaseServiceClient client = (CallbackClient) obj;
                    CallbackPayload payload = (CallbackPayload) target;
                    RemoteProxy proxy = (CallbackServiceProxy) client.getService();
                    // As in case 7, the task is completed through the callback binder rather than
                    // here.
                    StatusCallbackBinder callback = new StatusCallbackBinder(resultSource, 0);
                    Parcel data = proxy.obtainData();
                    ParcelWriter.writeNullable(data, payload);
                    data.writeStrongBinder(callback);
                    data.writeString(null);
                    // Payload, callback binder and a null string are sent under transaction code
                    // 63.
                    proxy.send(data, 63);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onReady() {
        ((WallpaperCollectionActivity) target).fab.show();
    }

    /**
     * Start and cancel notifications need no handling here.
     */
    @Override
    public void onLoadStarted(LoadTask task, long elapsedMs, int retryCount) {
    }

    @Override
    public void onLoadCanceled(LoadTask task, long elapsedMs, long durationMs, boolean released) {
    }

    @Override
    public void onLoadCompleted(LoadTask task, long elapsedMs, long durationMs) {
        ResolveState resolveState = (ResolveState) target;
        boolean ready;
        // The isInitialized member is read while holding the object fetched as valueLock, so the
        // read is ordered with writers that take the same lock.
        synchronized (LibraryInternals.<Object>get(null, androidx.media3.exoplayer.util.SntpClient.class, "valueLock")) {
            ready = LibraryInternals.<Boolean>get(null, androidx.media3.exoplayer.util.SntpClient.class, "isInitialized");
        }
        // The state may have changed between the end of the load and this callback.
        if (!ready) {
            // When not ready, the listener receives an IOException wrapping a
            // ConcurrentModificationException and run is skipped.
            IOException e2 = new IOException(new ConcurrentModificationException());
            ((ResolveListener) resolveState.target).report(e2);
            return;
        }
        resolveState.run();
    }

    @Override
    public EpochTimestamp onLoadError(LoadTask task, IOException e, int errorCount) {
        ResolveState resolveState = (ResolveState) target;
        ((ResolveListener) resolveState.target).report(e);

        // The error is reported to the listener as final, so the load is not retried (action type
        // 2: no retry, and not fatal to the loader).
        return new EpochTimestamp(2, androidx.media3.common.C.TIME_UNSET, false);
    }

    @Override
    public void onEvent(String appId, String name, Bundle params) {
        com.google.android.gms.measurement.internal.zzlh collectionHost = (com.google.android.gms.measurement.internal.zzlh) this.target;
        // A null or empty appId cannot be attributed, so the event is dropped; if host state
        // exists, a message naming the event is logged first.
        if (TextUtils.isEmpty(appId)) {
            com.google.android.gms.measurement.internal.zzgd hostState = LibraryInternals.get(collectionHost, com.google.android.gms.measurement.internal.zzlh.class, "zzn");
            if (hostState != null) {
                com.google.android.gms.measurement.internal.zzet logSink = hostState.zzaA();
                LibraryInternals.call(null, com.google.android.gms.measurement.internal.zzgd.class, "zzR", new Class<?>[]{LibraryInternals.type("com.google.android.gms.measurement.internal.zzgx")}, logSink);
                logSink.zzd().zzb("AppId not known when logging event", name);
            }
            return;
        }
        // Otherwise the event is queued as a deferred task on the host's scheduler, carrying this
        // handler, the ids and the params.
        collectionHost.zzaB().zzp(new DeferredEventTask(this, appId, name, params, 11));
    }

    @Override
    public SqlConnection openConnection(String name) {
        // The name is ignored; each call wraps the helper's writable database in a new connection
        // adapter.
        return SqliteConnectionAdapter.wrap(new androidx.sqlite.driver.SupportSQLiteConnection(((androidx.sqlite.db.SupportSQLiteOpenHelper) target).getWritableDatabase()));
    }

    @Override
    public void notifyRemote() {
        RemoteInterface remoteInterface = (RemoteInterface) this.target;
        try {
            RemoteProxy proxy = (RemoteInterfaceProxy) remoteInterface;
            Parcel data = proxy.obtainData();
            try {
                // Transaction code 2 is sent one-way with no reply parcel, so nothing is awaited.
                proxy.remote.transact(2, data, null, 1);
            } finally {
                data.recycle();
            }
            return;
        } catch (RemoteException e) {
            // An unreachable remote is ignored.
            return;
        }
    }

    // Length-delimited field: tag, then the size, then the message body.
    public void writeMessage(int i, Object obj, MessageSchema schema) throws zzlk {
        ListHelper message = (ListHelper) obj;
        ProtoOutput output = (ProtoOutput) this.target;
        // The tag packs field number and wire type 2; for field 5 it is 5 << 3 | 2 = 42.
        output.writeVarint(i << 3 | 2);
        // The size has to precede the body, so the message's serialized size is computed before
        // anything is written.
        output.writeVarint(message.getSerializedSize(schema));
        schema.writeTo(message, output.writer);
    }

    // Group field: the body between a start-group and an end-group tag.
    public void writeGroup(int i, Object obj, MessageSchema schema) throws zzlk {
        ListHelper message = (ListHelper) obj;
        ProtoOutput output = (ProtoOutput) this.target;
        // Wire types 3 and 4 mark group start and end, with the body written between them through
        // the same writer.
        output.writeTag(i, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(i, 4);
    }

    /**
     * Reads two-column key/value rows from the provider at source.uri into a map. It returns an
     * empty map when no client can be acquired, the cursor is null or empty, the read stops early,
     * or a RemoteException occurs.
     */
    public Object queryToMap() {
        ProviderMapCache source = (ProviderMapCache) this.target;
        ContentResolver contentResolver = source.resolver;
        Uri uri = source.uri;
        // An unstable client is used; once acquired, it is released in the finally block on every
        // path, including the early returns.
        ContentProviderClient acquireUnstableContentProviderClient = contentResolver.acquireUnstableContentProviderClient(uri);
        if (acquireUnstableContentProviderClient == null) {
            return Collections.EMPTY_MAP;
        }
        try {
            Cursor query = acquireUnstableContentProviderClient.query(uri, ProviderMapCache.columnNames, null, null, null);
            Map result;
            try {
                if (query == null) {
                    return Collections.EMPTY_MAP;
                }
                int count = query.getCount();
                if (count == 0) {
                    result = Collections.EMPTY_MAP;
                } else {
                    // Up to 256 rows use an ArrayMap; larger results use a HashMap sized to the
                    // count with load factor 1.0, so 300 rows fit without resizing.
                    Map map = count <= 256 ? new androidx.collection.ArrayMap(count) : new HashMap(count, 1.0f);
                    while (query.moveToNext()) {
                        // Column 0 is the key and column 1 the value; a duplicate key keeps the
                        // value from its last row.
                        map.put(query.getString(0), query.getString(1));
                    }
                    // A cursor that stopped before its end means the read was incomplete.
                    if (query.isAfterLast()) {
                        result = map;
                    } else {
                        result = Collections.EMPTY_MAP;
                    }
                }
            } catch (Throwable e) {
                // On failure the cursor is closed, and any close error is attached as suppressed
                // so the original exception is the one rethrown.
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable e2) {
                        e.addSuppressed(e2);
                    }
                }
                throw e;
            }
            query.close();
            return result;
        } catch (RemoteException unused) {
            return Collections.EMPTY_MAP;
        } finally {
            acquireUnstableContentProviderClient.release();
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so a checked throwable escapes
     * undeclared; the return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

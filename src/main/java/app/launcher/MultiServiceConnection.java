/*
 * Routes Android service-binding callbacks for four kinds of client through one ServiceConnection,
 * picking the behaviour from the integer kind. Kind 0 writes the bound binder into an
 * install-referrer client by reflection. Kind 1 connects a Sesame bridge and retries binding after
 * a loss. Kind 2 drives a StoreBillingClient, and any other kind serves a ReferrerRequest. The
 * target and context fields hold the kind-specific objects and are cast in each callback. Billing
 * callbacks read and change the client's connectionState only while holding its lock.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;

import dralalio.launcher.play_store.ReferrerException;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import java.util.Objects;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

public final class MultiServiceConnection implements ServiceConnection {

    /**
     * Values in use are 0, 1 and 2, and any other value takes the ReferrerRequest branch; the
     * typed constructors fix it at 3 or 1, while the generic one accepts any int.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind: StoreBillingClient for 2, SesameInitOnComplete for 1,
     * ReferrerRequest for 3, and the referrer client instance for 0.
     */
    public final Object target;
    /**
     * For kind 0 this object must be both an InstallReferrerStateListener and a ReferrerListener,
     * because connect and disconnect cast it to different types.
     */
    public final Object context;

    /**
     * Stores its arguments unchecked; a kind that doesn't match the objects' types only fails
     * later, at a cast inside a callback.
     */
    public MultiServiceConnection(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    /**
     * A null target throws NullPointerException at once; the context string is stored even when
     * null.
     */
    public MultiServiceConnection(ReferrerRequest target, String context) {
        this.kind = 3;
        Objects.requireNonNull(target);
        this.target = target;
        this.context = context;
    }

    /**
     * Keeps the application context rather than the Context passed in; that stored context is the
     * one later used for unbindService.
     */
    public MultiServiceConnection(Context context, SesameInitOnComplete onComplete) {
        this.kind = 1;
        this.context = context.getApplicationContext();
        this.target = onComplete;
    }

    @Override
    public void onBindingDied(ComponentName componentName) {
        // Only kind 1 gets its own branch; every other kind falls into default, which treats
        // target as a StoreBillingClient.
        switch (this.kind) {
            case 1:
                // A failed unbind is ignored so that clearing the shared service and scheduling a
                // retry still happen.
                try {
                    ((Context) this.context).unbindService(this);
                } catch (Throwable ignored) {
                }
                // The retry runs SesameInitRunnable with argument 1 on the main looper after 8000
                // ms; a plain disconnect uses argument 0 and 4000 ms instead.
                try {
                    SesameBridge.sesameService = null;
                    // try again later
                    new Handler(Looper.getMainLooper()).postDelayed(new SesameInitRunnable(this, 1), 8000L);
                } catch (Throwable e) {
                    ResultUtils.logError(e);
                }
                return;
            default: {
                int logLevel = Logger.logLevel;
                Log.isLoggable("BillingClient", 5);
                try {
                    // hasHandle picks the log format: a BillingEvent of type 6 with payload type
                    // 122 (disconnect uses 121), or otherwise a BillingLogEntry that carries a
                    // binding-died event.
                    if (StoreBillingClient.hasHandle((StoreBillingClient) this.target)) {
                        JobHandle eventLogger = ((StoreBillingClient) this.target).handle;
                        BillingEventBuilder newBuilder = BillingEvent.newBuilder();
                        newBuilder.setType(6);
                        PayloadBuilder payloadBuilder = PayloadFactory.newBuilder();
                        payloadBuilder.setType(122);
                        newBuilder.setPayload(payloadBuilder);
                        eventLogger.send((BillingEvent) newBuilder.build());
                    } else {
                        JobHandle eventLogger = ((StoreBillingClient) this.target).handle;
                        BindingDiedEvent bindingDiedEvent = BindingDiedEvent.getDefaultInstance();
                        try {
                            BillingLogEntryBuilder logEventBuilder = BillingLogEntry.newBuilder();
                            logEventBuilder.setLogContext((BillingLogContext) eventLogger.target);
                            logEventBuilder.ensureMutable();
                            BillingLogEntry.setBindingDied((BillingLogEntry) logEventBuilder.instance, bindingDiedEvent);
                            BillingLogEntry logEvent = (BillingLogEntry) logEventBuilder.build();
                            ((TransportHolder) eventLogger.state).send(logEvent);
                        } catch (Throwable e) {
                            // Logging failures are swallowed here and in the outer catch, so the
                            // state reset below always runs.
                            Logger.w("BillingLogger");
                        }
                    }
                } catch (Throwable e) {
                    Logger.w("BillingClient");
                }
                // States 3 and 0 are left as they are, and any other state is set to 0 and then
                // reset; for example 2 becomes 0 followed by reset(), while 3 stays 3.
                synchronized (((StoreBillingClient) this.target).lock) {
                    if (((StoreBillingClient) this.target).connectionState != 3 && ((StoreBillingClient) this.target).connectionState != 0) {
                        ((StoreBillingClient) this.target).setState(0);
                        ((StoreBillingClient) this.target).reset();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onNullBinding(ComponentName componentName) {
        // Nothing here checks kind, so every binding that gets a null binder is handled as Sesame:
        // it unbinds and clears the shared service, but unlike onBindingDied it schedules no
        // retry.
        try {
            ((Context) this.context).unbindService(this);
        } catch (Throwable ignored) {
        }
        try {
            SesameBridge.sesameService = null;
        } catch (Throwable e) {
            ResultUtils.logError(e);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int kind = this.kind;
        InAppBillingService inAppBillingService = null;
        // Each branch turns the raw binder into a typed service and hands it to the client that
        // target names.
        switch (kind) {
            case 0: {
                Log.isLoggable("InstallReferrerClient", 2);
                InstallReferrerService referrerService = null;
                Object state = this.target;
                // reading the static field makes sure the stub class is initialized
                int stubMarker = ConstantsHolder.ZERO;
                // queryLocalInterface yields the service object directly when it lives in this
                // process; otherwise a proxy wraps the binder.
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    if (localInterface instanceof InstallReferrerService) {
                        referrerService = (InstallReferrerService) localInterface;
                    } else {
                        referrerService = new InstallReferrerServiceProxy(iBinder);
                    }
                }
                // Private fields of the library's InstallReferrerClientImpl are written by
                // reflection. Both the service and clientState 2 are set before the listener gets
                // response code 0, so the client already counts as connected when the callback
                // runs.
                LibraryInternals.set(state, LibraryInternals.type("com.android.installreferrer.api.InstallReferrerClientImpl"), "service", IGetInstallReferrerService.Stub.b(iBinder));
                LibraryInternals.set(state, LibraryInternals.type("com.android.installreferrer.api.InstallReferrerClientImpl"), "clientState", 2);
                ((com.android.installreferrer.api.InstallReferrerStateListener) this.context).onInstallReferrerSetupFinished(0);
                return;
            }
            case 1: {
                Context context = (Context) this.context;
                SesameInitOnComplete sesameInitOnComplete = (SesameInitOnComplete) this.target;
                try {
                    int stubMarker = SesameConstants.FLAG_NONE;
                    RemoteAppService sesameConnect;
                    // A null binder leaves the service null, and that later leads to onDisconnect
                    // instead of onConnect.
                    if (iBinder == null) {
                        sesameConnect = null;
                    } else {
                        IInterface localInterface = iBinder.queryLocalInterface("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
                        if (localInterface != null && localInterface instanceof RemoteAppService) {
                            sesameConnect = (RemoteAppService) localInterface;
                        } else {
                            SesameConnectProxy sesameConnectProxy = new SesameConnectProxy();
                            sesameConnect = sesameConnectProxy;
                            sesameConnectProxy.binder = iBinder;
                        }
                    }
                    // The shared reference is updated even when it is null and even when no
                    // callback was supplied.
                    SesameBridge.sesameService = sesameConnect;
                    if (sesameInitOnComplete != null) {
                        if (sesameConnect != null) {
                            // The preferences are opened once and then cached in a static field; a
                            // missing integration key counts as enabled.
                            if (DatabaseFactory.prefs == null) {
                                DatabaseFactory.prefs = context.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
                            }
                            IntegrationState.enabled = DatabaseFactory.prefs.getBoolean("isIntegrationEnabled", true);
                            // Order: the caller is told first, then the holder is initialised and
                            // marked ready.
                            sesameInitOnComplete.onConnect();
                            SesameHolder.init(context, null);
                            SesameHolder.notifyReady();
                        } else {
                            sesameInitOnComplete.onDisconnect();
                        }
                    }
                } catch (Throwable e) {
                    // Any Throwable, including ones from the callbacks, is logged and swallowed.
                    ResultUtils.logError(e);
                }
                return;
            }
            case 2: {
                Logger.d("BillingClient", "Billing service connected.");
                // Holding the lock while checking for state 3 and installing the service keeps a
                // concurrent state change from landing between the two.
                synchronized (((StoreBillingClient) this.target).lock) {
                    if (((StoreBillingClient) this.target).connectionState == 3) {
                        return;
                    }
                    StoreBillingClient billingClient = (StoreBillingClient) this.target;
                    int stubMarker = Defaults2.NONE;
                    if (iBinder != null) {
                        IInterface localInterface = iBinder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
                        if (localInterface instanceof InAppBillingService) {
                            inAppBillingService = (InAppBillingService) localInterface;
                        } else {
                            // A non-local binder is wrapped in a proxy built with the service
                            // descriptor and the value 4.
                            inAppBillingService = new InAppBillingServiceProxy(iBinder, "com.android.vending.billing.IInAppBillingService", 4);
                        }
                    }
                    billingClient.billingService = inAppBillingService;
                }
                StoreBillingClient billingClient = (StoreBillingClient) this.target;
                // a null result means the task could not be scheduled
                if (StoreBillingClient.postDelayed(new ListenerCallback(1, this), 30000L, new SheetSettleRunnable(29, this), billingClient.getExecutor(), billingClient.getHandler()) == null) {
                    // When scheduling fails, a result is built and reported with codes 25 and 6,
                    // then passed to deliverResult, which drops it if the state has become 3.
                    StoreBillingClient client = (StoreBillingClient) this.target;
                    ApiResult resultCreateResult = client.createResult();
                    client.notifyResult(25, 6, resultCreateResult);
                    deliverResult(resultCreateResult);
                }
                return;
            }
            default: {
                ReferrerRequest referrerRequest = (ReferrerRequest) this.target;
                // With a null binder nothing is queried; the branch only writes a line to the
                // error log.
                if (iBinder != null) {
                    try {
                        int stubMarker = ConstantHolder.DEFAULT_VALUE;
                        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                        // Same choice as the other branches: the in-process implementation if the
                        // binder has one, otherwise a proxy.
                        InstallReferrerService installReferrerApi = localInterface instanceof InstallReferrerService ? (InstallReferrerService) localInterface : new InstallReferrerServiceProxy(iBinder);
                        ReferrerClient referrerClient = referrerRequest.client;
                        ReferrerState referrerState = referrerClient.state;
                        // checkReady runs before each field of the client is used.
                        ReferrerClient.checkReady(referrerState);
                        referrerState.log.info("Install Referrer Service connected");
                        ReferrerTask referrerTask = referrerClient.installReferrer;
                        ReferrerClient.checkReady(referrerTask);
                        // The referrer query itself runs in ReferrerFetchTask once the
                        // installReferrer task notifies its listeners; this connection is passed
                        // in twice.
                        referrerTask.addListener(new ReferrerFetchTask(this, installReferrerApi, this));
                    } catch (RuntimeException e) {
                        ReferrerState referrerState2 = referrerRequest.client.state;
                        ReferrerClient.checkReady(referrerState2);
                        referrerState2.errorLog.error("Exception occurred while calling Install Referrer API", e);
                    }
                } else {
                    ReferrerState referrerState3 = referrerRequest.client.state;
                    ReferrerClient.checkReady(referrerState3);
                    referrerState3.errorLog.info("Install Referrer connection returned with null binder");
                }
                return;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0: {
                Log.isLoggable("InstallReferrerClient", 5);
                Object state = this.target;
                // Clearing the service and setting clientState back to 0 reverses what
                // onServiceConnected wrote for kind 0.
                LibraryInternals.set(state, LibraryInternals.type("com.android.installreferrer.api.InstallReferrerClientImpl"), "service", null);
                LibraryInternals.set(state, LibraryInternals.type("com.android.installreferrer.api.InstallReferrerClientImpl"), "clientState", 0);
                // The same context object that received setup-finished on connect is read here as
                // a ReferrerListener.
                ReferrerResultCallback resultCallback = ((ReferrerListener) this.context).target;
                // An error reaches the callback only when shouldRetry returns true; otherwise the
                // disconnect is silent.
                if (resultCallback.shouldRetry()) {
                    resultCallback.onError(new ReferrerException("referrer service disconnected", null));
                }
                return;
            }
            case 1:
                // Same recovery as onBindingDied for kind 1, but the retry is shorter (4000 ms)
                // and uses argument 0.
                try {
                    ((Context) this.context).unbindService(this);
                } catch (Throwable ignored) {
                }
                try {
                    SesameBridge.sesameService = null;
                    // try again later
                    new Handler(Looper.getMainLooper()).postDelayed(new SesameInitRunnable(this, 0), 4000L);
                } catch (Throwable e) {
                    ResultUtils.logError(e);
                }
                return;
            case 2: {
                int logLevel = Logger.logLevel;
                Log.isLoggable("BillingClient", 5);
                try {
                    // Same two logging formats as onBindingDied, but with payload type 121 and a
                    // disconnected event.
                    if (StoreBillingClient.hasHandle((StoreBillingClient) this.target)) {
                        JobHandle eventLogger = ((StoreBillingClient) this.target).handle;
                        BillingEventBuilder newBuilder = BillingEvent.newBuilder();
                        newBuilder.setType(6);
                        PayloadBuilder payloadBuilder = PayloadFactory.newBuilder();
                        payloadBuilder.setType(121);
                        newBuilder.setPayload(payloadBuilder);
                        eventLogger.send((BillingEvent) newBuilder.build());
                    } else {
                        JobHandle eventLogger = ((StoreBillingClient) this.target).handle;
                        DisconnectedEvent disconnectedEvent = DisconnectedEvent.getDefaultInstance();
                        // A null default instance skips logging entirely, and the state update
                        // below still runs.
                        if (disconnectedEvent != null) {
                            try {
                                BillingLogEntryBuilder logEventBuilder = BillingLogEntry.newBuilder();
                                logEventBuilder.setLogContext((BillingLogContext) eventLogger.target);
                                logEventBuilder.ensureMutable();
                                BillingLogEntry.setDisconnected((BillingLogEntry) logEventBuilder.instance, disconnectedEvent);
                                ((TransportHolder) eventLogger.state).send((BillingLogEntry) logEventBuilder.build());
                            } catch (Throwable e) {
                                Logger.w("BillingLogger");
                            }
                        }
                    }
                } catch (Throwable e) {
                    Logger.w("BillingClient");
                }
                synchronized (((StoreBillingClient) this.target).lock) {
                    // Only state 3 is exempt here, and unlike onBindingDied there is no reset()
                    // call, only a move to state 0.
                    if (((StoreBillingClient) this.target).connectionState != 3) {
                        ((StoreBillingClient) this.target).setState(0);
                    }
                }
                return;
            }
            default: {
                // Kind 3 only logs the disconnect and leaves the referrer task untouched.
                ReferrerRequest referrerRequest = (ReferrerRequest) this.target;
                ReferrerState referrerState = referrerRequest.client.state;
                ReferrerClient.checkReady(referrerState);
                referrerState.log.info("Install Referrer Service disconnected");
                return;
            }
        }
    }

    public void deliverResult(ApiResult apiResult) {
        // The state check happens under the lock, but the listener is called after the lock is
        // released, so it never runs while holding it. A result that arrives in state 3 is
        // dropped.
        synchronized (((StoreBillingClient) this.target).lock) {
            if (((StoreBillingClient) this.target).connectionState == 3) {
                return;
            }
        }
        ((BillingConnector) this.context).listener.writeShort(apiResult);
    }
}

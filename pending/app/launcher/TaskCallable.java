/*
 * Runs one of several background jobs chosen by switching_field and returns the job's result. The
 * jobs are: a boolean read from a database query, a connected service's name, a service lookup
 * result, an app instance id gated on analytics-storage consent, or an asynchronous info request
 * to a bound service. The general constructor takes the selector with target and argument. The two
 * typed constructors fix selectors 4 and 3 and place their arguments to match. finalize closes the
 * held query only for selector 0.
 */
package app.launcher;

import android.database.Cursor;
import android.os.Bundle;
import android.os.DeadObjectException;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Objects;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int switching_field;
    public final Object target;
    public final Object argument;

    public TaskCallable(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Selector 4 falls to the default branch, which reads the session from argument and the params
     * from target.
     */
    public TaskCallable(ServiceSession serviceSession, SessionParams sessionParams) {
        this.switching_field = 4;
        this.argument = serviceSession;
        this.target = sessionParams;
    }

    public TaskCallable(Measurement measurement, RequestParams requestParams) {
        this.switching_field = 3;
        this.argument = requestParams;
        // A null measurement throws here, at construction, rather than later inside call.
        Objects.requireNonNull(measurement);
        this.target = measurement;
    }

    @Override
    public final Object call() {
        switch (this.switching_field) {
            case 0: {
                WorkDatabase_Impl database = (WorkDatabase_Impl) ((ScopeHolder) this.target).database;
                Cursor query = QueryHelper.query(database, (SupportQuery) this.argument, false);
                try {
                    // An empty result yields false. Otherwise any non-zero first column, such as 1
                    // or -1, yields true.
                    if (!query.moveToFirst()) {
                        return Boolean.FALSE;
                    }
                    boolean z = false;
                    if (query.getInt(0) != 0) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                } finally {
                    // The cursor is closed on every exit, including an exception from getInt.
                    query.close();
                }
            }
            case 1: {
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                // connect is called first, so the helper's client is read only after connecting.
                serviceHolder.helper.connect();
                ServiceClient serviceClient = serviceHolder.helper.client;
                Measurement.requireConnected(serviceClient);
                return serviceClient.fetchName((String) this.argument);
            }
            case 2: {
                ServiceHolder serviceHolder2 = (ServiceHolder) this.target;
                serviceHolder2.helper.connect();
                RequestParams requestParams = (RequestParams) this.argument;
                return new ServiceResult(serviceHolder2.helper.lookup(requestParams.appId));
            }
            case 3: {
                RequestParams requestParams = (RequestParams) this.argument;
                String str2 = requestParams.appId;
                Guards.requireNonNull(str2);
                Measurement measurement = (Measurement) this.target;
                ConsentSettings consentSettings = measurement.getConsentSettings(str2);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                String str;
                // Both the stored consent for the app id and the consent parsed from the request's
                // sessionId must grant analytics storage. If either denies it, a warning is logged
                // and null is returned.
                if (consentSettings.isGranted(consentType)
                        && ConsentSettings.parse(requestParams.sessionId, 100).isGranted(consentType)) {
                    str = measurement.getInstanceStore(requestParams).getAppInstanceId();
                } else {
                    measurement.logger().breakerSession.warn("Analytics storage consent denied. Returning null app instance id");
                    str = null;
                }
                return str;
            }
            default: {
                ServiceSession serviceSession = (ServiceSession) this.argument;
                SessionParams sessionParams = (SessionParams) this.target;
                try {
                    ServiceInterface service;
                    // Only the read of the service reference is under the lock; the remote call
                    // runs outside it.
                    synchronized (serviceSession.lock) {
                        service = serviceSession.service;
                    }
                    if (service == null) {
                        // With no bound service, the request fails as NOT_CONNECTED with 119 and
                        // nothing is sent.
                        serviceSession.fail(sessionParams, FailureCode.NOT_CONNECTED, 119, null);
                    } else {
                        String packageName = serviceSession.context.getPackageName();
                        String str4 = serviceSession.action;
                        long j = serviceSession.value;
                        Bundle bundle = new Bundle();
                        // The bundle carries the session's action as the key, with its long value.
                        BundleUtil.putValue(bundle, str4, j);
                        ResultCallbackStub resultCallbackStub = new ResultCallbackStub(sessionParams, serviceSession.callback, serviceSession.errorCallback);
                        ((ServiceBinder) service).requestInfo(packageName, bundle, resultCallbackStub);
                    }
                } catch (DeadObjectException e) {
                    // A dead remote process counts as NOT_CONNECTED and any other exception as
                    // CONNECT_FAILED, both with 62. Every path returns null, because results
                    // arrive through the callback stub.
                    serviceSession.fail(sessionParams, FailureCode.NOT_CONNECTED, 62, e);
                } catch (Exception e2) {
                    serviceSession.fail(sessionParams, FailureCode.CONNECT_FAILED, 62, e2);
                }
                return null;
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only selector 0 holds something to close, its SupportQuery. Every other selector defers
        // to Object.finalize.
        switch (this.switching_field) {
            case 0:
                ((SupportQuery) this.argument).close();
                return;
            default:
                super.finalize();
                return;
        }
    }
}

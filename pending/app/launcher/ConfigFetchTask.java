/*
 * Acts as a five-slot closure whose slots are read with different types depending on which
 * interface method runs. As a task continuation, fetch checks the installation ID and auth token
 * tasks and sends the request through the backoff policy. For a response with code 0 it then
 * chains two steps on the fetch config's executor and one more on the fallback executor. As a
 * transformer, transform hands the five slots plus the sink to a runnable on the given executor
 * and returns Unit.
 */
package app.launcher;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;
import kotlin.Unit;

public final class ConfigFetchTask implements TaskContinuation, Transformer2 {
    public final Object attributes;
    public final Object installations;
    public final Object lastFetchTime;
    public final Object source;
    public final Object token;

    /**
     * Slots are stored untyped, and each entry point casts them in its own order, so callers must
     * pass arguments that match the method that will run.
     */
    public ConfigFetchTask(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.source = first;
        this.installations = second;
        this.token = third;
        this.lastFetchTime = fourth;
        this.attributes = fifth;
    }

    @Override // app.launcher.TaskContinuation
    public Object fetch(LocationResult task) {

        BackoffPolicy p = (BackoffPolicy) this.source;
        LocationResult idTask = (LocationResult) this.installations;
        LocationResult authTokenTask = (LocationResult) this.token;
        Date date = (Date) this.lastFetchTime;
        HashMap hashMap = (HashMap) this.attributes;

        // The ID task is checked first, so when both tasks failed, the error reports the
        // installation ID rather than the token.
        if (!idTask.isSuccessful()) {
            return OperationEnqueuer.failed(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getError()));
        }
        if (authTokenTask.isSuccessful()) {
            String str = (String) idTask.getValue();
            String str2 = ((InstallationTokenResult) authTokenTask.getValue()).token;
            try {
                Descriptor response = p.request(str, str2, date, hashMap);
                // A nonzero code is returned as an already completed result with nothing applied;
                // only code 0 goes through the chained steps.
                if (response.code != 0) {
                    return OperationEnqueuer.immediateFuture(response);
                }
                FetchConfig fetchConfig = p.fetchConfig;
                ResponseKind responseKind = response.kind;
                Executor executor = fetchConfig.executor;

                // The first two steps share the config executor and run one after the other; the
                // last step, built from the response, runs on the fallback executor.
                return OperationEnqueuer.submit(
                        executor, new ApplyStep(0, fetchConfig, responseKind)
                ).then(executor, new Task(1, fetchConfig, responseKind))
                        .then(p.fallbackExecutor, new MediaSourceFactoryWrapper(3, response));
            } catch (FirebaseRemoteConfigException e) {
                return OperationEnqueuer.failed(e);
            }
        }
        return OperationEnqueuer.failed(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getError()));
    }

    @Override
    public Object transform(FutureCompleterGuard sink)
    {
        Executor executor=(Executor) this.source;
        LocaleResolver localeResolver=(LocaleResolver) this.installations;
        String str=(String) this.token;
        Provider provider=(Provider) this.lastFetchTime;
        PaletteState paletteState=(PaletteState) this.attributes;
        // The runnable runs on the executor, and Unit is returned without waiting for it to
        // finish.
        executor.execute(new TracedRunnable(localeResolver,str,provider,paletteState,sink));

        return Unit.INSTANCE;
    }
}

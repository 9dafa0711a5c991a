/*
 * Requests the device's current location through a GoogleApi client, using a shared TaskQueue
 * built once in the static block. getCurrentLocation checks the priority and any cancellation
 * token before it sends anything. It then sends the request through doRequest. When a token is
 * given, the task it returns is the wrapper's task, not the raw request task.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.os.WorkSource;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.CurrentLocationRequest;

public final class WeatherLocationService extends GoogleApi {
    public static final TaskQueue locationApi;

    static {
        Authenticator authenticator = new Authenticator(13);
        ClientFactory clientFactory = new ClientFactory(7);
        locationApi = new TaskQueue("LocationServices.API", clientFactory, authenticator);
    }

    /**
     * The priority is validated before any request object is built, so an invalid priority fails
     * without side effects.
     */
    public final LocationResult getCurrentLocation(int priority, ProxyHandler cancellationToken) {
        ColorStateListSanitizer.validatePriority(priority);
        // Only priority comes from the caller. The other fields are fixed for every call.
        CurrentLocationRequest request = new CurrentLocationRequest(10000L, 0, priority, Long.MAX_VALUE, false, 0, new WorkSource(null), null);
        
        // The token is optional. A token that is already canceled fails checkArgument, so no
        // request is sent.
        if (cancellationToken != null) {
            boolean isCanceled = ((LocationResult) cancellationToken.target).isCancelled();
            Checks.checkArgument("cancellationToken may not be already canceled", !isCanceled);
        }

        SheetStateHolder builder = SheetStateHolder.create();
        builder.settleTask = new AnimationEndAction(18, request, cancellationToken, false);
        builder.state = 2415; 
        
        // The built request goes out through GoogleApi's doRequest with 0 as its first argument.
        LocationResult result = doRequest(0, builder.build());

        // With a token, a completion listener on the raw task feeds the ErrorCallback4 built
        // around the token. The caller then receives that callback's task, so what the caller sees
        // also depends on the token.
        if (cancellationToken != null) {
            ErrorCallback4 cancelCallback = new ErrorCallback4(cancellationToken);
            MessagingState listener = new MessagingState(9, cancelCallback);
            result.addOnCompleteListener(SharedInstances.LAZY_INSTANCE, listener);
            result = cancelCallback.task;
        }
        
        return result;
    }

    public WeatherLocationService(Context context, Activity activity, TaskQueue taskQueue, ClientSettings clientSettings, ErrorHandler errorHandler) {
        super(context, activity, taskQueue, clientSettings, errorHandler);
    }
}

// Stand-in for Google Play Billing's client (the billing library's BillingClientImpl), whose served
// version (7.1.1) keeps private the fields that the app's copied connection code reads. It never reaches Play and ANSWERS UNPAID: it holds no purchase and
// invents none, so purchase and history queries answer with empty lists, product lookups find no
// product and a purchase flow ends with BILLING_UNAVAILABLE. Only a test may hand it purchases,
// through setPurchasesForTest.
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class StoreBillingClient {

    /** Receives the outcome of every purchase flow, as Play's PurchasesUpdatedListener does. */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(ApiResult result, List<Purchase> purchases);
    }

    /** Receives the answer of the billing-config query, as Play's BillingConfigResponseListener does. */
    public interface BillingConfigListener {
        void onBillingConfigResponse(ApiResult result, String countryCode);
    }

    /** Connection states: 0 disconnected, 1 connecting, 2 connected, 3 closed for good. */
    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public static final int CLOSED = 3;

    /** Purchases a test handed in; main code never sets them. */
    private static volatile List<Purchase> testPurchases = Collections.emptyList();

    public final Object lock = new Object();
    public volatile int connectionState = DISCONNECTED;
    /** Play's client-event logger (JobHandle kind 29); the stand-in sends no logs to Play, so this stays null. */
    public JobHandle handle;
    /** Play's billing service binder; never bound by the stand-in. */
    public InAppBillingService billingService;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /** In-app messages come from Play; the stand-in has none to show. */
    public final boolean inAppMessagingSupported = false;
    public final String libraryVersion = "stand-in";

    private final Context context;
    private final PurchasesUpdatedListener purchasesListener;
    private ExecutorService executor;

    public StoreBillingClient(Context context, PurchasesUpdatedListener purchasesListener) {
        this.context = context.getApplicationContext();
        this.purchasesListener = purchasesListener;
    }

    /** Tests only: the purchases the stand-in reports from now on (null clears them). */
    public static void setPurchasesForTest(List<Purchase> purchases) {
        testPurchases = purchases == null ? Collections.emptyList() : new ArrayList<>(purchases);
    }

    /** Whether logging goes through Play's newer event logger; the stand-in has none. */
    public static boolean hasHandle(StoreBillingClient client) {
        return client.handle != null;
    }

    /**
     * Runs task on executor; if it has not finished after timeoutMs, it is cancelled and onTimeout
     * runs on handler. Returns null when the executor refuses the task.
     */
    public static Future<?> postDelayed(Callable<?> task, long timeoutMs, Runnable onTimeout, ExecutorService executor, Handler handler) {
        final Future<?> future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            Log.w("BillingClient", "Async task throws exception!", e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                Log.w("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMs * 0.95d));
        return future;
    }

    public boolean isReady() {
        synchronized (lock) {
            return connectionState == CONNECTED;
        }
    }

    public void setState(int state) {
        synchronized (lock) {
            if (connectionState == CLOSED) {
                return;
            }
            connectionState = state;
        }
    }

    /** Drops the service binding, as after a dead binding. */
    public void reset() {
        synchronized (lock) {
            billingService = null;
        }
    }

    public synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public Handler getHandler() {
        return uiHandler;
    }

    /** The result for a call that could not run: disconnected when not connected, else an error. */
    public ApiResult createResult() {
        int state;
        synchronized (lock) {
            state = connectionState;
        }
        if (state == DISCONNECTED || state == CLOSED) {
            return new ApiResult(-1, "Service connection is disconnected.");
        }
        return new ApiResult(6, "An internal error occurred.");
    }

    /** Records a failed call: reason and apiType say which call failed and why. */
    public void notifyResult(int reason, int apiType, ApiResult result) {
        Log.w("BillingClient", "Billing call " + apiType + " failed (" + reason + "): " + result);
    }

    /**
     * Connects the client. The stand-in has no Play service to bind; it becomes ready at once and
     * reports OK to the connector, so queries then answer with what it holds: nothing.
     */
    public void startConnection(BillingConnector connector) {
        synchronized (lock) {
            if (connectionState == CLOSED) {
                new MultiServiceConnection(2, this, connector).deliverResult(new ApiResult(-1, "Client is already closed."));
                return;
            }
            connectionState = CONNECTED;
        }
        Logger.d("BillingClient", "Billing stand-in connected (no Play service).");
        new MultiServiceConnection(2, this, connector).deliverResult(new ApiResult(0, ""));
    }

    public void endConnection() {
        synchronized (lock) {
            connectionState = CLOSED;
            billingService = null;
        }
        synchronized (this) {
            if (executor != null) {
                executor.shutdownNow();
                executor = null;
            }
        }
    }

    /**
     * Starts a purchase. Nothing can be bought through the stand-in: the listener gets
     * BILLING_UNAVAILABLE and no purchase, and the same result is returned.
     */
    public ApiResult launchBillingFlow(Activity activity, FlowParams params) {
        ApiResult result = isReady()
                ? new ApiResult(3, "Play Billing is not available in this build.")
                : createResult();
        uiHandler.post(() -> purchasesListener.onPurchasesUpdated(result, null));
        return result;
    }

    /**
     * Asks Play for the user's billing config (the Play account's country), as Play's
     * getBillingConfigAsync does. The stand-in has no Play account to ask: the listener gets
     * BILLING_UNAVAILABLE and no country (or the disconnected result when not connected).
     */
    public void execute(BillingConfigListener listener) {
        ApiResult result = isReady()
                ? new ApiResult(3, "Play Billing is not available in this build.")
                : createResult();
        uiHandler.post(() -> listener.onBillingConfigResponse(result, null));
    }

    /** The purchases of this type Play holds for the user: none, unless a test set some. */
    public List<Purchase> queryPurchases(String productType) {
        List<Purchase> matching = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            String type = ProProducts.INSTANCE.isSubscription(PurchaseUtils.productIdOf(purchase)) ? "subs" : "inapp";
            if (type.equals(productType)) {
                matching.add(purchase);
            }
        }
        return matching;
    }

    /** The purchase history of this type: empty, as the stand-in has no history. */
    public PurchaseHistoryResult queryPurchaseHistory(String productType) {
        if (!isReady()) {
            return new PurchaseHistoryResult(createResult(), null);
        }
        return new PurchaseHistoryResult(new ApiResult(0, ""), new ArrayList());
    }

    /** Details of these products: none are found, as the stand-in has no catalogue. */
    public List<ProductInfo> queryProductDetails(List<String> productIds, String productType) {
        return new ArrayList<>();
    }

    /** Acknowledges a purchase; only a purchase the stand-in holds (a test's) can be. */
    public ApiResult acknowledgePurchase(String purchaseToken) {
        if (!isReady()) {
            return createResult();
        }
        for (Purchase purchase : testPurchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return new ApiResult(0, "");
            }
        }
        // ITEM_NOT_OWNED
        return new ApiResult(8, "Item is not owned by the user.");
    }
}

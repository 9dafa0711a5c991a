/*
 * Extends AppWidgetHost to keep a SparseArray of each host view it creates, keyed by widget id,
 * and drops entries when views are cleared or an id is deleted. Listening is counted through the
 * shared ListenerCounter: startListening increments its environment count and launches a
 * ConnectionUnbinder coroutine in the scope. stopListening decrements the count and, only when it
 * reaches zero, launches StopListeningTask on the main dispatcher. The static Direct helpers call
 * the platform start and stop methods, bypassing these overrides. Provider-set changes are passed
 * to providerEvents, newest entry first.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.util.SparseArray;

import dralalio.launcher.ui.HomeActivity;

public final class HostWrapper extends AppWidgetHost {

    public static final HostCompanion Companion = new HostCompanion();
    public final CoroutineScope scope;
    public final SparseArray hostViews;
    public final ItemList providerEvents;
    public boolean isListening;
    public final ListenerCounter listenerRef;

    public HostWrapper(HomeActivity homeActivity, ListenerCounter listenerRef, CoroutineScope scope) {
        // The second argument is the AppWidgetHost host id, so widget ids allocated through this
        // object belong to that host.
        super(homeActivity, 4354);
        this.listenerRef = listenerRef;
        this.scope = scope;
        this.hostViews = new SparseArray();
        this.providerEvents = new ItemList();
    }

    public static final void stopListeningDirect(HostWrapper host) {
        host.super$stopListening();
    }

    public static final void startListeningDirect(HostWrapper host) {
        host.super$startListening();
    }

    @Override
    public final void clearViews() {
        super.clearViews();
        this.hostViews.clear();
    }

    @Override
    public final void deleteAppWidgetId(int appWidgetId) {
        super.deleteAppWidgetId(appWidgetId);
        this.hostViews.remove(appWidgetId);
    }

    @Override
    public final AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        // super is not called; the CachedHostView is recorded so that clearViews and
        // deleteAppWidgetId can remove it later, and it replaces any earlier view stored for the
        // same id.
        AppWidgetHostView cachedHostView = new CachedHostView(context);
        this.hostViews.put(appWidgetId, cachedHostView);
        return cachedHostView;
    }

    @Override
    public final void onProviderChanged(int appWidgetId, AppWidgetProviderInfo appWidget) {
        super.onProviderChanged(appWidgetId, appWidget);
    }

    @Override
    public final void onProvidersChanged() {
        // super is not called; every registered entry receives a ProviderCommand(13), walking the
        // list from last to first.
        this.providerEvents.forEachReversed(new ProviderCommand(13));
    }

    public final void setListening(boolean listening) {
        // Returning early when the state already matches stops setListening from incrementing the
        // shared counter twice for one host.
        if (this.isListening == listening) {
            return;
        }
        if (listening) {
            startListening();
        } else {
            stopListening();
        }
    }

    @Override
    public final void startListening() {
        this.isListening = true;
        this.listenerRef.environment++;
        CoroutineLauncher.launch$default(this.scope, null, 0, new ConnectionUnbinder(this, null, 0), 3);
    }

    @Override
    public final void stopListening() {
        this.isListening = false;
        ListenerCounter listenerCounter = this.listenerRef;
        int count = listenerCounter.environment;
        // A stop with the count already at zero would make the shared counter negative, so it
        // throws instead, after isListening has already been cleared.
        if (count <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        count--;
        listenerCounter.environment = count;
        // Only the last listener actually stops the host
        if (count == 0) {
            kotlinx.coroutines.MainCoroutineDispatcher loadedDispatcher = kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher;
            // Example: two hosts share a count of 2; the first stop leaves 1 and launches nothing,
            // and the second reaches 0 and schedules StopListeningTask on Main.
            CoroutineLauncher.launch$default(this.scope, Dispatchers2.Main, 0, new StopListeningTask(this, null, 1), 2);
        }
    }

    private void super$stopListening() {
        super.stopListening();
    }

    private void super$startListening() {
        super.startListening();
    }
}

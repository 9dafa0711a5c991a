/*
 * Turns ACTION_BATTERY_CHANGED broadcasts into a Label of percentage text plus a charging flag,
 * published through the batteryInfo state flow. The constructor gets its Context, coroutine scope
 * and event bus from the Koin root scope. It then registers for the broadcast at once, adds itself
 * to the navigator's owner collection and launches a setup coroutine with itself. register and
 * unregister switch the receiver on and off around the registered flag.
 */
package app.launcher;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import org.koin.core.scope.Scope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import kotlin.jvm.internal.Reflection;

public final class BatteryStatusReceiver extends BroadcastReceiver implements ScreenChangeListener, KoinComponent {

    public final PermissionNavigator permissionNavigator;
    public final CoroutineScope3 coroutineScope;
    public final IntentFilter intentFilter;
    public final MutableStateFlow batteryInfo;
    public final StatusController owner;
    public final Context context;
    /**
     * True while the receiver is registered with context; it guards register and unregister so
     * neither runs twice, since unregisterReceiver throws for a receiver that is not registered.
     */
    public boolean registered;
    public Label label;

    public BatteryStatusReceiver(StatusController controller) {
        owner = controller;
        // Each dependency is looked up by class in the Koin root scope, so Context,
        // CoroutineScope3 and EventBus must be declared there before this object is built.
        context = (Context) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        coroutineScope = (CoroutineScope3) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
        permissionNavigator = ((WallpaperLauncher) ((EventBus) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null))).resultHandler;
        batteryInfo = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        if (!this.registered) {
            ColorResolver.registerReceiver(this.context, this, this.intentFilter, null);
            this.registered = true;
        }
        permissionNavigator.owner.add(this);
        CoroutineLauncher.launch(this.coroutineScope, null, 0, new LauncherSetupCoroutine(this, null, 10), 3);
    }

    @Override
    public final void register() {
        if (!registered) {
            IntentFilter intentFilter = this.intentFilter;
            ColorResolver.registerReceiver(this.context, this, intentFilter, null);
            registered = true;
        }
    }

    @Override
    public final void unregister() {
        if (!registered) {
            return;
        }
        context.unregisterReceiver(this);
        registered = false;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The level is scaled to a percentage and rounded: level 45 of scale 50 gives 4500/50 = 90
        // and the text "90%". Missing extras fall back to level 0 and scale 100.
        int level = MathUtils.roundToInt((intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100.0f) / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100));
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 1);
        // Any nonzero plug type counts as plugged, so a device on power reports charging even when
        // its status is neither 2 nor 5. A missing status falls back to 1.
        boolean plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        // 2 = charging, 5 = full
        boolean charging = status == 2 || status == 5 || plugged;
        Label it = new Label(level + "%", charging);
        MutableStateFlow state = this.batteryInfo;
        // Publishes only when the label changed, so repeated broadcasts with the same level and
        // charging state give collectors nothing new.
        if (!EqualityUtils.areEqual(state.getValue(), it)) {
            state.setValue(it);
        }
    }
}

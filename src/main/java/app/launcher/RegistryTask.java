package app.launcher;

import android.os.Build;

/**
 * Posted setup of a back-press registry on its host's main thread; kind 0 hands the registry the
 * host activity's OnBackInvokedDispatcher (API 33+) and re-registers its callback there.
 */
public final class RegistryTask implements Runnable {
    public final int kind;
    public final BackPressRegistry registry;
    public final SchedulerHost host;

    public RegistryTask(int kind, BackPressRegistry registry, SchedulerHost host) {
        this.kind = kind;
        this.registry = registry;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                if (Build.VERSION.SDK_INT >= 33) {
                    this.registry.onBackInvokedDispatcher = this.host.activity.getOnBackInvokedDispatcher();
                    this.registry.updateOnBackInvokedCallback(this.registry.hasEnabledCallbacks);
                }
        }
    }
}

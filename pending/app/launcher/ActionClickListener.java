package app.launcher;

import android.content.Intent;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final PurchaseErrorPresenter owner;

    public ActionClickListener(PurchaseErrorPresenter purchaseErrorPresenter, int i) {
        this.actionId = i;
        this.owner = purchaseErrorPresenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 opens the system date settings; every other id launches a coroutine.
        switch (this.actionId) {
            case 0:
                // Launched through IntentLauncher with the owner's context and the clicked view.
                IntentLauncher.launchActivitySafely(new Intent("android.settings.DATE_SETTINGS"), this.owner.context, view);
                return;
            default:
                PurchaseBannerOverlay purchaseBannerOverlay = this.owner;
                // Errors in the coroutine go to a handler built from the owner's context; 27
                // selects the action inside ActionCoroutine.
                CoroutineLauncher.launch(ErrorLogger.exceptionHandler(purchaseBannerOverlay.context), null, 0, new ActionCoroutine(purchaseBannerOverlay, view, null, 27), 3);
                return;
        }
    }
}

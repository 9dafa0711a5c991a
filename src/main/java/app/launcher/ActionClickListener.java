package app.launcher;

import android.content.Intent;
import android.view.View;

import dralalio.launcher.ui.AccessDeniedActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final PurchaseErrorPresenter owner;
    // The access-denied screen's form (its "switch launcher" button): the activity and the button.
    public final AccessDeniedActivity activity;
    public final View button;

    public ActionClickListener(PurchaseErrorPresenter purchaseErrorPresenter, int i) {
        this.actionId = i;
        this.owner = purchaseErrorPresenter;
        this.activity = null;
        this.button = null;
    }

    public ActionClickListener(int i, AccessDeniedActivity accessDeniedActivity, View view) {
        this.actionId = i;
        this.owner = null;
        this.activity = accessDeniedActivity;
        this.button = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // On the access-denied screen the button lets the user switch to another launcher: the
        // default-launcher controller (the container's DialogPresenter) opens the home settings,
        // as the advanced settings' "set launcher" row does.
        if (this.activity != null) {
            DialogPresenter presenter = (DialogPresenter) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                    .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null);
            ((DefaultLauncherController) presenter).requestHomeSettings(view);
            return;
        }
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

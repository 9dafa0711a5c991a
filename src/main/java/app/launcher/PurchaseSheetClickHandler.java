/*
 * Handles clicks on a purchase plan sheet, with one instance per action chosen by a fixed kind.
 * One kind runs a coroutine task on a scope taken from the overlay's context. The handler always
 * returns Unit.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class PurchaseSheetClickHandler implements ViewFunction {
    public final int kind;

    public final PurchasePlanSheet sheet;

    public PurchaseSheetClickHandler(PurchasePlanSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        // The argument must be a View or the cast throws, though the view is not read afterwards.
        View view = (View) obj;
        // kind 0 opens the help dialog (the sheet's help link), kind 1 toggles between all plans and the short list, and
        // any other value launches the overlay task.
        if (i != 0) {
            if (i != 1) {
                PurchaseBannerOverlay overlay = this.sheet;
                // The sheet itself is passed as the overlay, and task 18 is launched on the scope
                // derived from its context.
                CoroutineBuilders.CoroutineScope(ErrorLogger.scopeOf(overlay.context), null, 0, new LauncherSuspendTask2(overlay, null, 18), 3);
            } else {
                PurchaseViewModel purchaseViewModel = this.sheet.viewModel;
                boolean showAll = !purchaseViewModel.showAllPlans;
                purchaseViewModel.showAllPlans = showAll;
                if (showAll) {
                    // Only expanding to all plans is logged; collapsing is silent, and both paths
                    // publish the new state.
                    Analytics.logEvent(purchaseViewModel.priceCalculator, "pro_show_all_plans");
                }
                purchaseViewModel.publishState();
            }
        } else {
            ((HelpSettings) this.sheet.sheetNavigator).show();
        }
        return Unit.INSTANCE;
    }
}

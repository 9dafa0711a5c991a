package app.launcher;

/**
 * The help-page/plan UI component as components receive it from the container (the key
 * ComponentFactory2 resolves for Payload's helpPageUiManager and ProPurchaseManager's last
 * argument); callers only hand it on (PurchasePlanSheet keeps it as its sheetNavigator).
 */
public interface PlanProvider {
}

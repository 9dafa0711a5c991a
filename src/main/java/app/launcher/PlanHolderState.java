package app.launcher;

/**
 * A purchase screen state that shows a step view (plan, subscription, sign-out, account error
 * or config state); PurchaseProActivity hands such states to their step views, the purchase
 * sheets (PurchasePlanSheet), which read the state's offers and account as ViewStateData.
 */
public interface PlanHolderState extends ViewStateData {
}

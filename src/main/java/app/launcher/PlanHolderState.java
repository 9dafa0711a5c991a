package app.launcher;

/**
 * A purchase screen state that shows a step view (plan, subscription, sign-out, account error
 * or config state); PurchaseProActivity hands such states to their step views.
 */
public interface PlanHolderState {
}

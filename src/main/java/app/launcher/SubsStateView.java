package app.launcher;

/**
 * The purchase sheet for SubsState (only the subscription plan): the plain PurchasePlanSheet, whose
 * onlySubPlan follows the only_show_sub_plan flag.
 */
public final class SubsStateView extends PurchasePlanSheet {

    public SubsStateView(Marker6 parent, ViewStateData viewState, Payload uiDependencies) {
        super(parent, viewState, uiDependencies);
    }
}

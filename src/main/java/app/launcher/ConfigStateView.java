package app.launcher;

/**
 * The purchase sheet for ConfigHolderState (the offers as the purchase screen's remote config lays
 * them out): the plain PurchasePlanSheet, whose onlySubPlan follows the only_show_sub_plan flag.
 */
public final class ConfigStateView extends PurchasePlanSheet {

    public ConfigStateView(Marker6 parent, ViewStateData viewState, Payload uiDependencies) {
        super(parent, viewState, uiDependencies);
    }
}

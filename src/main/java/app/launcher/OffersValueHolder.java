package app.launcher;

/**
 * What the purchase screen's offers sheet (OffersStateView, a PurchasePlanSheet) needs: the
 * purchase sheets' dependencies. Resolved from the activity's scope (ViewModelLambda kind 14).
 */
public final class OffersValueHolder {
    public final Payload value;

    public OffersValueHolder(Payload value) {
        this.value = value;
    }
}

package app.launcher;

/**
 * What the purchase screen's account-error step (PurchaseStepView step 4) needs: the config.
 */
public final class AccountErrorModel {
    public final Source2 config;

    public AccountErrorModel(Source2 config) {
        this.config = config;
    }
}

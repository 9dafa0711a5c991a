package app.launcher;

/**
 * The purchase screen's remote configuration: its flags are read from the app's remote config
 * (RemoteSettings, bound in the container under the ClockHolder key as the other config users
 * receive it).
 */
public final class Source2 {
    public final RemoteSettings flags;

    public Source2(ClockHolder remoteConfig) {
        this.flags = (RemoteSettings) remoteConfig;
    }

    /**
     * Whether the purchase sheets offer the subscription plan alone whatever only_show_sub_plan
     * says (PurchasePlanSheet). A missing value counts as off. The key name is chosen here: the code holds
     * none for this switch.
     */
    public boolean isEnabled() {
        return Boolean.TRUE.equals(flags.getBoolean("purchase_sheet_sub_plan_only"));
    }
}

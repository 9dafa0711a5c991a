package app.launcher;

/** The usage detail screen's model: its arguments (DetailArgs) and the usage source it resolves the entry in. */
public final class UsageDetailModel {
    public final UsageSource usageSource;
    public final Object args;

    public UsageDetailModel(UsageSource usageSource, DetailArgs args) {
        this.usageSource = usageSource;
        this.args = args;
    }
}

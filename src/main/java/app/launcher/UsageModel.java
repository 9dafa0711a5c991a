package app.launcher;

/** The usage screen's model: it reads the apps' usage state (SuspendTask kind 1). */
public final class UsageModel {
    public final UsageMutableState usageState;

    public UsageModel(UsageMutableState usageState) {
        this.usageState = usageState;
    }
}

package dralalio.launcher.backend.trial.model;

public class TrialStatus {
    public static int trialState() {
        // Guard value: its callers take their working branch when it is > 0 (or >= 0).
        return 1;
    }
}

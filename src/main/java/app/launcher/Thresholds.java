package app.launcher;

/** The usage thresholds: above usageLevels.oftenThreshold an app counts as often used. */
public final class Thresholds {
    public final UsageLevels usageLevels;

    public Thresholds(UsageLevels usageLevels) {
        this.usageLevels = usageLevels;
    }

    /** The usage score above which an app is often used. */
    public static final class UsageLevels {
        public final int oftenThreshold;

        public UsageLevels(int oftenThreshold) {
            this.oftenThreshold = oftenThreshold;
        }
    }
}

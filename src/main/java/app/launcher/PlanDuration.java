package app.launcher;

import java.util.Objects;

/** The free-trial period a plan's price comes with, counted in days (formatTrialDays). */
public final class PlanDuration {
    public final int periodCount;

    public PlanDuration(int periodCount) {
        this.periodCount = periodCount;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlanDuration && ((PlanDuration) other).periodCount == periodCount;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(periodCount);
    }
}

/*
 * Holds the scheduling settings and current status of one androidx.work job, all set once by the
 * constructor into final fields. equals and hashCode read the same seventeen fields in the same
 * order, and toString prints them in that order too. state and backoffPolicy are kept as int codes
 * and are turned into names only when printed. Because every field takes part in equality, two
 * instances are equal only when every setting, counter and timestamp matches.
 */
package app.launcher;

import androidx.work.Constraints;
import java.util.ArrayList;
import java.util.List;

public final class WorkInfoPojo {
    public final Constraints constraints;
    public final long initialDelay;
    public final long intervalDuration;
    public final String id;
    public final int state;
    public final int backoffPolicy;
    public final SerializedBundle output;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int runAttemptCount;
    public final int periodCount;
    public final long flexDuration;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int stopReason;
    /**
     * Both lists feed equals and hashCode, so changing their contents after construction changes
     * how this object compares and hashes.
     */
    public final List tags;
    public final List progress;

    /**
     * Parameter order differs from field order: output comes third and the two lists come last.
     * Each field is assigned once with no checks, so null arguments are kept as given.
     */
    public WorkInfoPojo(String id, int state, SerializedBundle serializedBundle, long initialDelay,
            long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount, int backoffPolicy,
            long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation,
            long nextScheduleTimeOverride, int stopReason, ArrayList tags,
            ArrayList progress) {
        this.id = id;
        this.state = state;
        this.backoffPolicy = backoffPolicy;
        this.output = serializedBundle;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.tags = tags;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkInfoPojo)) {
            return false;
        }
        WorkInfoPojo workInfoPojo = (WorkInfoPojo) obj;
        // Comparison stops at the first mismatch; id, output, tags and progress go through
        // StringUtils.equal, while constraints calls its own equals, so a null constraints here
        // throws NullPointerException once every earlier field has matched.
        return StringUtils.equal(this.id, workInfoPojo.id) &&
            this.state == workInfoPojo.state &&
            StringUtils.equal(this.output, workInfoPojo.output) &&
            this.initialDelay == workInfoPojo.initialDelay &&
            this.intervalDuration == workInfoPojo.intervalDuration &&
            this.flexDuration == workInfoPojo.flexDuration &&
            this.constraints.equals(workInfoPojo.constraints) &&
            this.runAttemptCount == workInfoPojo.runAttemptCount &&
            this.backoffPolicy == workInfoPojo.backoffPolicy &&
            this.backoffDelayDuration == workInfoPojo.backoffDelayDuration &&
            this.lastEnqueueTime == workInfoPojo.lastEnqueueTime &&
            this.periodCount == workInfoPojo.periodCount &&
            this.generation == workInfoPojo.generation &&
            this.nextScheduleTimeOverride == workInfoPojo.nextScheduleTimeOverride &&
            this.stopReason == workInfoPojo.stopReason &&
            StringUtils.equal(this.tags, workInfoPojo.tags) &&
            StringUtils.equal(this.progress, workInfoPojo.progress);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field; id and state enter
        // first through ErrorMessages.mixHash, then output is added. id, output, constraints, tags
        // and progress are dereferenced directly, so a null in any of them throws
        // NullPointerException.
        int hash = (this.output.hashCode() + ErrorMessages.mixHash(this.state, this.id.hashCode() * 31, 31)) * 31;

        long initialDelay = this.initialDelay;
        // A long is folded to an int by XORing its high 32 bits into its low 32, the same fold
        // Long.hashCode uses; for example 0x100000005 gives 5 ^ 1 = 4.
        int h1 = hash + ((int) (initialDelay ^ (initialDelay >>> 32)));
        long intervalDuration = this.intervalDuration;
        int h2 = (h1 * 31) + ((int) (intervalDuration ^ (intervalDuration >>> 32)));
        long flexDuration = this.flexDuration;
        int h3 = (h2 * 31) + ((int) (flexDuration ^ (flexDuration >>> 32)));
        // constraints and runAttemptCount are folded in next, then backoffPolicy goes through
        // mixHash the same way state did.
        int h4 = ErrorMessages.mixHash(this.backoffPolicy,
                ((((h3 * 31) + this.constraints.hashCode()) * 31) + this.runAttemptCount) * 31, 31);

        long backoff = this.backoffDelayDuration;
        int byteBackoff = (int)(backoff ^ (backoff >>> 32));

        long lastEnqueue = this.lastEnqueueTime;
        // The folded backoffDelayDuration is added to the mixHash result directly, just as output
        // is added to the first mixHash result.
        int h5 = h4 + byteBackoff;
        int h6 = (h5 * 31) + ((int)(lastEnqueue ^ (lastEnqueue >>> 32)));

        int h7 = (h6 * 31) + this.periodCount;
        int h8 = (h7 * 31) + this.generation;

        long nextOverride = this.nextScheduleTimeOverride;
        int h9 = (((h8 * 31) + ((int)(nextOverride ^ (nextOverride >>> 32)))) * 31) + this.stopReason;
        // tags and then progress close the chain. Any change to the order or set of fields here
        // must be matched in equals, so that equal objects keep equal hashes.
        return this.progress.hashCode() + ((this.tags.hashCode() + (h9 * 31)) * 31);
    }

    @Override
    public final String toString() {
        String idStr = this.id;
        int s = this.state;
        StringBuilder sb = new StringBuilder();
        sb.append("WorkInfoPojo(id=");
        sb.append(idStr);
        sb.append(", state=");
        // state and backoffPolicy are printed as names through lookup helpers, while stopReason
        // and the other ints are printed as raw numbers.
        sb.append(ErrorMessages.stateName(s));
        sb.append(", output=");
        sb.append(this.output);
        sb.append(", initialDelay=");
        sb.append(this.initialDelay);
        sb.append(", intervalDuration=");
        sb.append(this.intervalDuration);
        sb.append(", flexDuration=");
        sb.append(this.flexDuration);
        sb.append(", constraints=");
        sb.append(this.constraints);
        sb.append(", runAttemptCount=");
        sb.append(this.runAttemptCount);
        sb.append(", backoffPolicy=");
        sb.append(DatabaseUtilsKt.backoffName(this.backoffPolicy));
        sb.append(", backoffDelayDuration=");
        sb.append(this.backoffDelayDuration);
        sb.append(", lastEnqueueTime=");
        sb.append(this.lastEnqueueTime);
        sb.append(", periodCount=");
        sb.append(this.periodCount);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", nextScheduleTimeOverride=");
        sb.append(this.nextScheduleTimeOverride);
        sb.append(", stopReason=");
        sb.append(this.stopReason);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(")");
        return sb.toString();
    }
}

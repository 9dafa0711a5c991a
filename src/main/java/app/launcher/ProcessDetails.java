/*
 * Holds one process's name, pid, importance and default-process flag as an immutable value, with
 * equality over all four fields, a matching hash and a readable string.
 */
package app.launcher;

public final class ProcessDetails {

    public final String processName;

    public final int pid;

    public final int importance;

    public final boolean isDefaultProcess;

    public ProcessDetails(int pid, int importance, String processName, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessDetails)) {
            return false;
        }

        var that = (ProcessDetails) other;
        // The name is compared first, then pid, importance and the flag, stopping at the first
        // difference.
        if (!StringUtils.areEqual(processName, that.processName)) {
            return false;
        }
        if (pid != that.pid) {
            return false;
        }
        if (importance != that.importance) {
            return false;
        }
        return isDefaultProcess == that.isDefaultProcess;
    }

    @Override
    public int hashCode() {
        // The fields are folded with multiplier 31. For a name hash h, pid 5, importance 100 and
        // isDefaultProcess true, the result is ((h*31+5)*31+100)*31+1.
        return ((((processName.hashCode() * 31) + pid) * 31 + importance) * 31) + (isDefaultProcess ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProcessDetails(processName=" + processName + ", pid=" + pid + ", importance=" + importance + ", isDefaultProcess=" + isDefaultProcess + ')';
    }
}

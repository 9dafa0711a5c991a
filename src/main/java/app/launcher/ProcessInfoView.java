/*
 * An immutable value that describes a process by name, pid, importance and whether it is the
 * default process. It has field-by-field equality and a matching hash.
 */
package app.launcher;

public final class ProcessInfoView extends AbstractProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    /**
     * processName must be non-null, because equals and hashCode both call methods on it.
     */
    public ProcessInfoView(int pid, int importance, String processName, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractProcessDetails) {
            ProcessInfoView other = (ProcessInfoView) o;
            if (processName.equals(other.processName)
                    && pid == other.pid
                    && importance == other.importance
                    && defaultProcess == other.defaultProcess) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 is 1000003, so the first step equals (1 * 1000003) ^ name hash, the same
        // multiply-and-XOR chain used elsewhere; the boolean maps to 1231 or 1237, as
        // Boolean.hashCode does.
        return (((processName.hashCode() ^ 0xf4243) * 1000003 ^ pid) * 1000003
                ^ importance) * 1000003 ^ (defaultProcess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text is labelled ProcessDetails, not with this class's name.
        return "ProcessDetails{processName=" + processName + ", pid=" + pid
                + ", importance=" + importance + ", defaultProcess=" + defaultProcess + "}";
    }
}

/*
 * Identifies a piece of work by its spec id and a generation number. Two ids are equal only when
 * both the strings match and the generations match.
 */
package app.launcher;

public final class WorkGenerationId {

    public final String workSpecId;
    public final int generation;

    public WorkGenerationId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationId)) {
            return false;
        }
        WorkGenerationId other = (WorkGenerationId) obj;
        // String equality is checked before the cheaper int comparison, and a mismatch returns
        // early.
        if (!StringUtils.areEqual(this.workSpecId, other.workSpecId)) {
            return false;
        }
        return this.generation == other.generation;
    }

    @Override
    public final int hashCode() {
        // For example, with a workSpecId hash of 10 and generation 3, the hash is 10 * 31 + 3 =
        // 313.
        return (this.workSpecId.hashCode() * 31) + this.generation;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        // Messages.appendIntChar receives the generation and the closing ')' to finish the text.
        return Messages.appendIntChar(sb, this.generation, ')');
    }
}

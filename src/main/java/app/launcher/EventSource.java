/*
 * Immutable value of id, name, account name and color, with equality and hashing over all four
 * fields.
 */
package app.launcher;

/**
 * Source of events
 */
public final class EventSource {
    public final long id;
    public final String name;
    public final String accountName;
    public final int color;

    /**
     * The constructor takes color first, unlike the field order, so callers must pass it before
     * id.
     */
    public EventSource(int color, long id, String name, String accountName) {
        this.id = id;
        this.name = name;
        this.accountName = accountName;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventSource)) return false;

        EventSource that = (EventSource) other;
        if (this.id != that.id) return false;
        if (!EqualityUtils.areEqual(this.name, that.name)) return false;
        if (!EqualityUtils.areEqual(this.accountName, that.accountName)) return false;
        return this.color == that.color;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int; for id = (1L << 32) | 5 the halves 1 and 5 XOR to 4.
        int result = (int) (id ^ (id >>> 32));
        // The id hash is multiplied by 31 before name is combined in; color is then added without
        // a multiplier.
        result = CoroutineLauncher.hashCombine(name, result * 31, 31);
        result = CoroutineLauncher.hashCombine(accountName, result, 31);
        result = result + color;
        return result;
    }

    @Override
    public String toString() {
        return "EventSource(id=" + id + ", name=" + name + ", accountName="
                + accountName + ", color=" + color + ")";
    }
}

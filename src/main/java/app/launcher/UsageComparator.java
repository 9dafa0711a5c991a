package app.launcher;

import java.util.Comparator;

/**
 * The usage orderings the code builds by kind: 28 puts MostUsedAppsTask's entries most used first
 * (by their weighted usage), the order the most-used set is published in; 11 puts the usage
 * report's AppItems most used first.
 */
public final class UsageComparator implements Comparator {
    public final int kind;

    public UsageComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 28:
                return Float.compare(((UsageEntry) b).usage, ((UsageEntry) a).usage);
            case 11:
                // SuspendTask's usage report: AppItem rows, most used first.
                return Integer.compare(((AppItem) b).usage, ((AppItem) a).usage);
            default:
                throw new IllegalArgumentException("no usage ordering of kind " + this.kind);
        }
    }
}

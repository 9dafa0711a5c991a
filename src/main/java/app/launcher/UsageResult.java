package app.launcher;

import java.util.List;

/**
 * What one most-used-apps scan found: the keys of the apps that qualify, in ranking order, and the
 * total usage counted in 1/128 steps.
 */
public final class UsageResult {
    public final List keys;
    public final int count;

    public UsageResult(List keys, int count) {
        this.keys = keys;
        this.count = count;
    }
}

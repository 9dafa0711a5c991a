package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The yearly usage statistics' helper YearlyUsageGate builds over its dispatchers and itself.
 * Nothing calls a member of it beyond these fields.
 */
public final class StatsHelper {
    public final CoroutineDispatcher main;
    public final CoroutineDispatcher io;
    public final CoroutineDispatcher computation;
    public final YearlyUsageGate gate;

    public StatsHelper(CoroutineDispatcher main, CoroutineDispatcher io, CoroutineDispatcher computation, YearlyUsageGate gate) {
        this.main = main;
        this.io = io;
        this.computation = computation;
        this.gate = gate;
    }
}

/*
 * Runs one of two usage queries over a date range and package filter, picked by type. Type 0
 * gathers per-key DomainStats through DomainStatusFunction and turns each into a
 * DomainUsageSummary. Any other type gathers entries into a list through EventCollector and sorts
 * it. Both paths wrap their outcome in a Result, and an UnknownAppUseException becomes a failure
 * value instead of being thrown. invoke builds a fresh copy through create and runs it at once
 * with Unit.
 */
package app.launcher;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.time.DurationUnit;
import dralalio.launcher.usage.stats.UnknownAppUseException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class UsageQueryLambda extends SuspendLambda implements SuspendFunction {
    public final int type;
    public final UsageEventReader usageSource;
    public final DateRange range;
    public final Set packageFilter;

    public UsageQueryLambda(UsageEventReader usageSource, DateRange range, Set packageFilter, Continuation continuation, int type) {
        // Arity 2 matches invoke, which takes a scope and a completion.
        super(2, continuation);
        this.type = type;
        this.usageSource = usageSource;
        this.range = range;
        this.packageFilter = packageFilter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (type) {
            case 0:
                {
                    // If the value passed in is a failure result, its exception is rethrown before
                    // any query work starts.
                    ResultChecks.throwOnFailure(result);
                    LinkedHashMap statsMap = new LinkedHashMap<>();
                    Object outcome;
                    try {
                        UsageEventReader.collectSessions(usageSource, range, packageFilter,
                                new DomainStatusFunction(statsMap, 0));
                        AuthResultsCompanion companion = Result.Companion;
                        // mapCapacity sizes the new map so that every summary fits without a
                        // rehash.
                        int capacity = kotlin.collections.MapsKt.mapCapacity(statsMap.size());
                        LinkedHashMap summaries = new LinkedHashMap<>(capacity);
                        outcome = summaries;
                        Iterator iterator = statsMap.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            Object key = entry.getKey();
                            DomainStats stats = (DomainStats) entry.getValue();
                            String packageName = stats.domain;
                            long firstUsed = stats.firstSeen;
                            long lastUsed = stats.lastSeen;
                            int defaultDuration = DurationDefaults.initial;
                            // Stored total time is read as milliseconds and converted to a Kotlin
                            // Duration value.
                            long totalDuration = AppTime.toDuration(stats.totalTime, DurationUnit.MILLISECONDS);
                            // Each summary keeps its source map key, and LinkedHashMap keeps the
                            // order in which the stats were collected.
                            summaries.put(key, new DomainUsageSummary(packageName, firstUsed, lastUsed, totalDuration));
                        }
                        companion.getClass();
                    } catch (UnknownAppUseException e) {
                        Result.Companion.getClass();
                        outcome = new kotlin.Result.Failure(e);
                    }
                    return new Result(outcome);
                }
            default:
                {
                    ResultChecks.throwOnFailure(result);
                    ArrayList events = new ArrayList<>();
                    Object outcome = events;
                    try {
                        UsageEventReader.collectSessions(usageSource, range, packageFilter, new EventCollector(events, 0));
                        // Lists with zero or one entries are already in order, so the sort is
                        // skipped for them.
                        if (events.size() > 1) {
                            CollectionsKt.sortWith(events, new FilterPredicate(6));
                        }
                        Result.Companion.getClass();
                    } catch (UnknownAppUseException e) {
                        Result.Companion.getClass();
                        outcome = new kotlin.Result.Failure(e);
                    }
                    return new Result(outcome);
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (type) {
            case 0:
                // Both branches do the same thing: create a copy bound to this continuation, then
                // run it once.
                return ((UsageQueryLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((UsageQueryLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (type) {
            case 0:
                return new UsageQueryLambda(usageSource, range, packageFilter, continuation, 0);
            default:
                // Any non-zero type becomes 1 in the copy, and 1 still takes the default query
                // branch.
                return new UsageQueryLambda(usageSource, range, packageFilter, continuation, 1);
        }
    }
}

/*
 * Predicate over ScheduleEntry objects whose kind picks one of three branches in test, yet every
 * branch returns false, so it never matches. and, or and negate defer to the Predicate defaults,
 * whatever the kind.
 */
package app.launcher;


import java.util.function.Predicate;

public final class IntPredicate implements Predicate {
    public final int kind;

    public IntPredicate(int i) {
        this.kind = i;
    }

    public Predicate and(Predicate predicate) {
        int i = this.kind;
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        // Because test is always false, the default negate yields a predicate that is always true.
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public Predicate or(Predicate predicate) {
        int i = this.kind;
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                ScheduleEntry it = (ScheduleEntry) obj;
                int mode = EntryFilters.mode;
                return false;
            case 1:
                ScheduleEntry it2 = (ScheduleEntry) obj;
                int mode2 = EntryFilters.mode;
                return false;
            default:
                ScheduleEntry pb = (ScheduleEntry) obj;
                return false;
        }
    }
}

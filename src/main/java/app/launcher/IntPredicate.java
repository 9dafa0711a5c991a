package app.launcher;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Predicate over ScheduleEntry objects whose branch is chosen by kind. Kinds 0 and 1 read
 * EntryFilters.mode, and any other value takes the default branch.
 */
public final class IntPredicate implements Predicate {
    public final int kind;

    public IntPredicate(int i) {
        this.kind = i;
    }

    /**
     * and, or and negate use the default composition for every kind, so kind only affects test.
     */
    public Predicate and(Predicate predicate) {
        int i = this.kind;
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public Predicate or(Predicate predicate) {
        int i = this.kind;
        return Predicate$_CC.$default$or(this, predicate);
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

package app.launcher;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * One price of a Pro plan: its billing period, the formatted price shown to the user, the amount
 * it stands for (compared and divided to work out savings) and its free-trial duration.
 */
public final class PlanPrice {
    public final BillingPeriod kind;
    public final String price;
    public final BigDecimal amount;
    public final PlanDuration duration;
    /** The plan's purchase when the price carries one (a web-shop plan's checkout: PlanBuilder); else null. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> purchase;

    public PlanPrice(BillingPeriod kind, String price, BigDecimal amount, PlanDuration duration) {
        this.kind = kind;
        this.price = price;
        this.amount = amount;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanPrice)) {
            return false;
        }
        PlanPrice that = (PlanPrice) other;
        return kind == that.kind && Objects.equals(price, that.price)
                && Objects.equals(amount, that.amount) && Objects.equals(duration, that.duration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, price, amount, duration);
    }
}

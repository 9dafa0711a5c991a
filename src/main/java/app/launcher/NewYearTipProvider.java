/*
 * Supplies the new-year usage statistics tip. check allows it only when YearlyUsageGate allows
 * yearly usage and at least nine months have passed since the stored last-shown time. resolve then
 * builds the tip, with the current year formatted into its message.
 */
package app.launcher;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

import java.util.Calendar;

public final class NewYearTipProvider implements SurveyPromptProvider, KoinComponent {
    public final SharedPreferences preferences;
    public final Context context;
    public final PhoneUsageStats tipState;
    public final YearlyUsageGate usageGate;

    public NewYearTipProvider(SharedPreferences preferences, Context context, PhoneUsageStats tipState,
            YearlyUsageGate usageGate) {
        this.preferences = preferences;
        this.context = context;
        this.tipState = tipState;
        this.usageGate = usageGate;
    }

    @Override
    public final TipResult resolve(BatchEvent tip, BatchEventArgs animator) {
        // Only NEW_YEAR_STATISTICS is handled; any other event makes resolve throw
        // IllegalArgumentException.
        if (tip != BatchEvent.NEW_YEAR_STATISTICS) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        YearlyUsageGate.Companion.getClass();
        int currentYear = CurrentYear.get();
        TipFactory factory = animator.builder;
        // The year fills the format argument of tip_usage_stats_message.
        Object[] args = {currentYear};
        return TipFactory.buildTip(factory, animator, 0,
                this.context.getString(R.string.tip_usage_stats_message, args), R.string.button_show,
                R.drawable.ic_deprecated_rewind, null, new ViewActionHandler(20, this), 210);
    }

    @Override
    public final Koin getKoin() {
        // Koin lookups go through the global context rather than an injected instance.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final boolean check(BatchEvent tip) {
        if (!this.usageGate.shouldShowYearlyUsage()) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        // A missing key reads as 0L, the epoch, and nine months past the epoch lies far in the
        // past, so a tip never shown before passes the time check.
        instance.setTimeInMillis(this.preferences.getLong("dralalio.launcher.key.LAST_NEW_YEAR_USAGE_TIP_SHOWN_TIME",
                0L));
        // shown again only once nine months have passed since the last time
        instance.add(2, 9);
        // The comparison is strict: at exactly nine calendar months later, at the same clock time,
        // this still returns false, and any later moment returns true.
        return instance.getTimeInMillis() < currentTimeMillis;
    }
}

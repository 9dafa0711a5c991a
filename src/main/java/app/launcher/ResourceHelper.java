/*
 * Builds OptionItem entries, using the held Context to turn string resource ids into text. create
 * reads its optional arguments from mask bits, resolves title and summary, picks the action and
 * level, and stamps a fresh id. The two other static methods pass everything through to create
 * unchanged.
 */
package app.launcher;

import android.content.Context;

public final class ResourceHelper {
    public final Context context;

    public ResourceHelper(Context context) {
        this.context = context;
    }

    // Bits set in mask make the matching arguments fall back to their defaults.
    public static OptionItem create(ResourceHelper resourceHelper, HintType hintType, int actionId, int titleRes, CharSequence title, int summaryRes, CharSequence summary, int mask) {
        if ((mask & 2) != 0) {
            actionId = 0;
        }
        // A nonzero actionId becomes a DbQueryFunction(actionId, 8). A zero id, whether passed in
        // or forced by mask bit 2, uses ActionType.NO_VALUE_FOR_CONTEXT.
        kotlin.jvm.functions.Function1 actionType = actionId != 0 ? new DbQueryFunction(actionId, 8) : ActionType.NO_VALUE_FOR_CONTEXT;
        if ((mask & 8) != 0) {
            titleRes = 0;
        }
        CharSequence resolvedTitle = title;
        if ((mask & 0x10) != 0) {
            // Without bit 0x10 the passed title is used as it is, even when titleRes is nonzero.
            // With it, titleRes 0 gives null. Example: mask 0x50 with a nonzero titleRes and
            // summaryRes 0 gives getString(titleRes) as the title and null as the summary.
            resolvedTitle = titleRes != 0 ? resourceHelper.context.getString(titleRes) : null;
        }
        if ((mask & 0x20) != 0) {
            summaryRes = 0;
        }
        CharSequence resolvedSummary = summary;
        if ((mask & 0x40) != 0) {
            resolvedSummary = summaryRes != 0 ? resourceHelper.context.getString(summaryRes) : null;
        }
        // Every call takes the next shared counter value, so identical arguments still yield
        // distinct ids.
        long id = IdGenerator.counter.getAndIncrement();
        // Bit 0x100 selects level 2, otherwise level 4.
        int level = (mask & 0x100) != 0 ? 2 : 4;
        boolean flag = (mask & 0x200) != 0;
        // Throws NullPointerException for a null resourceHelper, even when no string had to be
        // resolved.
        resourceHelper.getClass();
        return new OptionItem(hintType, resolvedTitle, resolvedSummary, actionType, level, id, flag);
    }

    /** The same option item (create); the app options sheet calls this one. */
    public static OptionItem createOption$default(ResourceHelper resourceHelper, HintType hintType, int actionId, int titleRes, CharSequence title, int summaryRes, CharSequence summary, int mask) {
        return create(resourceHelper, hintType, actionId, titleRes, title, summaryRes, summary, mask);
    }

    /** The same option item (create); the app list's option rows call this one. */
    public static OptionItem context(ResourceHelper resourceHelper, HintType hintType, int actionId, int titleRes, CharSequence title, int summaryRes, CharSequence summary, int mask) {
        return create(resourceHelper, hintType, actionId, titleRes, title, summaryRes, summary, mask);
    }
}

/*
 * Lists every answer value used across the survey questions, each mapped to a fixed string that
 * getSerialized returns for ReaderFactory.
 */
package dralalio.launcher.usage.survey;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import app.launcher.ReaderFactory;

public enum SurveyResponseType implements ReaderFactory {
    DECLINE_TO_ANSWER("decline_to_answer"),
    OTHER("other"),
    /**
     * A six-step satisfaction scale, from very dissatisfied to very satisfied.
     */
    VERY_DISSATISFIED("very_dissatisfied"),
    DISSATISFIED("dissatisfied"),
    SLIGHTLY_DISSATISFIED("slightly_dissatisfied"),
    SLIGHTLY_SATISFIED("slightly_satisfied"),
    SATISFIED("satisfied"),
    VERY_SATISFIED("very_satisfied"),
    /**
     * The percentage bands serialize as fraction ranges; for example, PERCENTAGE_20_TO_40 gives
     * "0.2-0.4".
     */
    PERCENTAGE_0_TO_20("0.0-0.2"),
    PERCENTAGE_20_TO_40("0.2-0.4"),
    PERCENTAGE_40_TO_60("0.4-0.6"),
    PERCENTAGE_60_TO_80("0.6-0.8"),
    PERCENTAGE_80_TO_100("0.8-1.0"),
    /**
     * A six-step intensity scale, from not at all to extremely.
     */
    NOT_AT_ALL("not_at_all"),
    SLIGHTLY("slightly"),
    SOMEWHAT("somewhat"),
    MODERATELY("moderately"),
    VERY("very"),
    EXTREMELY("extremely"),
    MORE_MINDFUL("more_mindful"),
    NO_CHANGE("no_change"),
    MORE_FRUSTRATING("more_frustrating"),
    /**
     * Yes, maybe and no answers; the later constants are free-standing suggestion choices.
     */
    YES("yes"),
    MAYBE("maybe"),
    NO("no"),
    NEED_CLARITY("need_clarity"),
    WANT_FEEDBACK("want_feedback"),
    MORE_INTRUSIVE("more_intrusive"),
    LESS_INTRUSIVE("less_intrusive"),
    MORE_CONTROL("more_control");

    private static final EnumEntries $ENTRIES;
    private final String serialized;

    static {
        // values() is wrapped once, so getEntries hands out the same list each time.
        SurveyResponseType[] values = values();
        $ENTRIES = EnumEntriesKt.enumEntries(values);
    }

    SurveyResponseType(String str) {
        this.serialized = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public String getSerialized() {
        return this.serialized;
    }
}

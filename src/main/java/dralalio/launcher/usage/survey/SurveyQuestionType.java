/*
 * Lists the survey questions, each paired with a fixed wire string that getSerialized returns for
 * the ReaderFactory interface.
 */
package dralalio.launcher.usage.survey;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import app.launcher.ReaderFactory;

public enum SurveyQuestionType implements ReaderFactory {
    PHONE_SATISFACTION("phone_satisfaction"),
    UNWANTED_APP_USE("unwanted_app_use"),
    USAGE_BREAKER_AWARENESS("usage_breaker_awareness"),
    /**
     * Here the serialized string is longer than the constant name, so code that matches on text
     * must use getSerialized rather than name().
     */
    USAGE_BREAKER_REDUCE_UNWANTED("usage_breaker_reduce_unwanted_phone_use"),
    USAGE_BREAKER_PHONE_USAGE_AFTER("usage_breaker_phone_usage_after"),
    USAGE_BREAKER_CONTINUE("usage_breaker_continue"),
    USAGE_BREAKER_IMPROVEMENTS("usage_breaker_improvements"),
    USAGE_BREAKER_OTHER_FEEDBACK("usage_breaker_other_feedback");

    private static final EnumEntries $ENTRIES;
    private final String serialized;

    static {
        // values() is wrapped once at class initialisation, so getEntries returns the same list on
        // each call instead of cloning the array.
        SurveyQuestionType[] values = values();
        $ENTRIES = EnumEntriesKt.enumEntries(values);
    }

    SurveyQuestionType(String str) {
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

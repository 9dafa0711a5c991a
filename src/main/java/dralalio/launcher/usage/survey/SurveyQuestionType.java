package dralalio.launcher.usage.survey;

import shared.ArrayEnumEntryList;
import shared.EnumEntryList;
import shared.SerializedEnum;

/**
 * Each constant carries the string used in serialized form. Renaming a constant keeps data
 * compatible; changing its string breaks matching with data already written.
 */
public enum SurveyQuestionType implements SerializedEnum {
    PHONE_SATISFACTION("phone_satisfaction"),
    UNWANTED_APP_USE("unwanted_app_use"),
    USAGE_BREAKER_AWARENESS("usage_breaker_awareness"),
    USAGE_BREAKER_REDUCE_UNWANTED("usage_breaker_reduce_unwanted_phone_use"),
    USAGE_BREAKER_PHONE_USAGE_AFTER("usage_breaker_phone_usage_after"),
    USAGE_BREAKER_CONTINUE("usage_breaker_continue"),
    USAGE_BREAKER_IMPROVEMENTS("usage_breaker_improvements"),
    USAGE_BREAKER_OTHER_FEEDBACK("usage_breaker_other_feedback");

    private static final EnumEntryList $ENTRIES;
    private final String serialized;

    static {
        // Entries keep declaration order.
        SurveyQuestionType[] values = values();
        $ENTRIES = new ArrayEnumEntryList(values);
    }

    SurveyQuestionType(String str) {
        this.serialized = str;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    @Override
    public String getSerialized() {
        return this.serialized;
    }
}

/*
 * Builds one ErrorParser over an enum class chosen by type: 1 selects SurveyQuestionType, and any
 * other value selects NotificationCategory.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.usage.survey.SurveyQuestionType;

public final class EnumValuesCache {

    public final ErrorParser values;

    public EnumValuesCache(final int type) {

        switch(type) {
            case 1:
                this.values = new ErrorParser(SurveyQuestionType.class);
                break;
            default:
                this.values = new ErrorParser(NotificationCategory.class);
                break;
        }
    }

}

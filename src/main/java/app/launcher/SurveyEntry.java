/*
 * Holds one survey question's fixed data, set once in the constructor: its question type, four
 * strings, two long values and two ints. A shared SurveyCompanion instance is reachable as a
 * static field.
 */
package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;

public final class SurveyEntry {

    public static final SurveyCompanion Companion = new SurveyCompanion();

    public final SurveyQuestionType questionType;

    public final String title;

    public final String prompt;

    /**
     * getResponse returns this field unchanged, so changing its meaning changes what is read back
     * as the stored answer.
     */
    public final String hint;

    public final String label;

    public final long startTime;

    public final int sortOrder;

    public final long endTime;

    public final int priority;

    public SurveyEntry(SurveyQuestionType questionType, String title, String prompt, String hint, String label, long startTime, int sortOrder, long endTime, int priority) {
        this.questionType = questionType;
        this.title = title;
        this.prompt = prompt;
        this.hint = hint;
        this.label = label;
        this.startTime = startTime;
        this.sortOrder = sortOrder;
        this.endTime = endTime;
        this.priority = priority;
    }

    /** The stored answer data (response_data), as UsageRepository reads a previous answer. */
    public final String getResponse() {
        return hint;
    }
}

package app.launcher;

import dralalio.launcher.usage.survey.SerializableSurveyResponse;

/**
 * One chosen option of a multiple-choice survey answer: the option shown and the response stored
 * for it (its type, and the free text given with "Other").
 */
public final class SurveyOptionAnswer {
    public final SurveyResponseOption option;
    public final SerializableSurveyResponse response;

    public SurveyOptionAnswer(SurveyResponseOption option, SerializableSurveyResponse response) {
        this.option = option;
        this.response = response;
    }
}

package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;

/**
 * One question of a usage survey, as UsageRepository asks them in turn: a multiple-choice
 * question (SurveyConfig) or a free-text one. Answers are stored under its type and id, and the
 * dialogs show its title.
 */
public interface SurveyQuestion {
    SurveyQuestionType getType();

    String getId();

    CharSequence getTitle();

    /** The question as stored with its answer (UsageRepository's question text). */
    CharSequence getLabel();

    /** A line stored below the label, or null when the question has none. */
    CharSequence getPrompt();
}

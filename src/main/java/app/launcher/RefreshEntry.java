package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;

/**
 * A free-text survey question: the dialog's title, the label (and optional prompt) stored with
 * the answer, and an optional message shown under the input (SurveyDialogBuilder).
 */
public final class RefreshEntry implements SurveyQuestion {
    public final SurveyQuestionType type;
    public final String id;
    public final CharSequence title;
    public final CharSequence label;
    public final CharSequence prompt;
    public final CharSequence message;

    public RefreshEntry(SurveyQuestionType type, String id, CharSequence title, CharSequence label,
            CharSequence prompt, CharSequence message) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.label = label;
        this.prompt = prompt;
        this.message = message;
    }

    @Override
    public SurveyQuestionType getType() {
        return type;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public CharSequence getLabel() {
        return label;
    }

    @Override
    public CharSequence getPrompt() {
        return prompt;
    }
}

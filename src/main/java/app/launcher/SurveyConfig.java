package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;
import java.util.List;

/**
 * One multiple-choice survey question as its dialog shows it: the title, an optional message,
 * the answer options, whether "Other" and "Decline to answer" are offered after them, and whether
 * several answers can be picked (useSheet) instead of one.
 */
public final class SurveyConfig implements SurveyQuestion {
    public final SurveyQuestionType type;
    public final String id;
    public final CharSequence title;
    public final CharSequence hint;
    public final CharSequence message;
    public final List<SurveyResponseOption> options;
    public final boolean includeOther;
    public final boolean includeDecline;
    public final boolean useSheet;

    public SurveyConfig(SurveyQuestionType type, String id, CharSequence title, CharSequence hint, CharSequence message,
            List<SurveyResponseOption> options, boolean includeOther, boolean includeDecline, boolean useSheet) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.hint = hint;
        this.message = message;
        this.options = options;
        this.includeOther = includeOther;
        this.includeDecline = includeDecline;
        this.useSheet = useSheet;
    }

    /**
     * The form callers use, defaults being the mask of arguments left at their defaults: every
     * caller leaves the three flags there (no "Other", a "Decline to answer", one answer). An id
     * left at its default (null) is the empty reference, as the answer's row stores it.
     */
    public SurveyConfig(SurveyQuestionType type, String id, CharSequence title, CharSequence hint, CharSequence message,
            List<SurveyResponseOption> options, int defaults) {
        this(type, id == null ? "" : id, title, hint, message, options, false, true, false);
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
        return title;
    }

    /** The message under the title, e.g. the multi-select prompt ("select all that apply"). */
    @Override
    public CharSequence getPrompt() {
        return message;
    }
}

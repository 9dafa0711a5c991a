/*
 * Provides one callback whose invoke method does one of three jobs, chosen by kind and shaped by
 * enabled. For two of the kinds it configures the DialogBuilder it is given and returns Unit. For
 * the other it reads strings from the Context it is given and returns the list of usage-breaker
 * survey questions. invoke casts its argument without checking, so callers must pass the type that
 * matches kind.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.List;
import kotlin.Unit;

// kind 0: enable-setting dialog, kind 1: usage breaker survey questions, otherwise: weather location dialog
public final class SettingsDialogAction implements ValueFunction {
    /**
     * Only 0 and 1 are matched explicitly; every other value, negatives included, falls through to
     * the weather location branch.
     */
    public final int kind;
    /**
     * Its effect depends on kind: it is passed to AutocorrectToggleBinder, it adds the continue
     * question to the survey, or it picks the fixed-location title and drops the notice.
     */
    public final boolean enabled;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Both dialog branches return this Unit; only the survey branch returns a real value.
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                // A wrong argument type here fails with ClassCastException.
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                dialogBuilder.setTitle(dialogBuilder.context.getText(R.string.icon_assistant));
                // Marks the dialog as not cancelable before its content is set.
                dialogBuilder.options.cancelable = false;
                // The enable-setting layout is attached together with a binder that receives the
                // enabled flag.
                dialogBuilder.setContentView(R.layout.dialog_content_enable_setting, new AutocorrectToggleBinder(enabled));
                return unit;
            }
            case 1:
                // This branch expects a Context, which it uses only to read string resources.
                Context context2 = (Context) obj;
                SurveyQuestionType surveyQuestionType = SurveyQuestionType.USAGE_BREAKER_AWARENESS;
                CharSequence text = context2.getText(R.string.wi_survey_usage_breaker_awareness_title);
                SurveyResponseType surveyResponseType = SurveyResponseType.NOT_AT_ALL;
                CharSequence text2 = context2.getText(R.string.wi_survey_usage_breaker_option_not_at_all);
                // Every response option in this branch is built with the same two trailing
                // arguments, 0 and 12.
                SurveyResponseOption surveyResponseOption = new SurveyResponseOption(surveyResponseType, text2, 0, 12);
                SurveyResponseType surveyResponseType2 = SurveyResponseType.SLIGHTLY;
                CharSequence text3 = context2.getText(R.string.wi_survey_usage_breaker_option_slightly);
                SurveyResponseOption surveyResponseOption2 = new SurveyResponseOption(surveyResponseType2, text3, 0, 12);
                SurveyResponseType surveyResponseType3 = SurveyResponseType.SOMEWHAT;
                CharSequence text4 = context2.getText(R.string.wi_survey_usage_breaker_option_somewhat);
                SurveyResponseOption surveyResponseOption3 = new SurveyResponseOption(surveyResponseType3, text4, 0, 12);
                SurveyResponseType surveyResponseType4 = SurveyResponseType.MODERATELY;
                CharSequence text5 = context2.getText(R.string.wi_survey_usage_breaker_option_moderately);
                SurveyResponseOption surveyResponseOption4 = new SurveyResponseOption(surveyResponseType4, text5, 0, 12);
                SurveyResponseType surveyResponseType5 = SurveyResponseType.VERY;
                CharSequence text6 = context2.getText(R.string.wi_survey_usage_breaker_option_very);
                SurveyResponseOption surveyResponseOption5 = new SurveyResponseOption(surveyResponseType5, text6, 0, 12);
                SurveyResponseType surveyResponseType6 = SurveyResponseType.EXTREMELY;
                CharSequence text7 = context2.getText(R.string.wi_survey_usage_breaker_option_extremely);
                // The first question is awareness, with six options in order from not at all to
                // extremely. The second, fourth and fifth arguments are null here, and the last
                // one is 954.
                SurveyConfig surveyConfig = new SurveyConfig(surveyQuestionType, null, text, null, null, ListFactory.listOf(new SurveyResponseOption[]{surveyResponseOption, surveyResponseOption2, surveyResponseOption3, surveyResponseOption4, surveyResponseOption5, new SurveyResponseOption(surveyResponseType6, text7, 0, 12)}), 954);
                SurveyQuestionType surveyQuestionType2 = SurveyQuestionType.USAGE_BREAKER_REDUCE_UNWANTED;
                CharSequence text8 = context2.getText(R.string.wi_survey_usage_breaker_reduce_unwanted_phone_use_title);
                // The second question reuses the same six response types, but it reads the labels
                // again and builds new option objects instead of sharing the first list.
                CharSequence text9 = context2.getText(R.string.wi_survey_usage_breaker_option_not_at_all);
                CharSequence text10 = context2.getText(R.string.wi_survey_usage_breaker_option_slightly);
                CharSequence text11 = context2.getText(R.string.wi_survey_usage_breaker_option_somewhat);
                CharSequence text12 = context2.getText(R.string.wi_survey_usage_breaker_option_moderately);
                CharSequence text13 = context2.getText(R.string.wi_survey_usage_breaker_option_very);
                CharSequence text14 = context2.getText(R.string.wi_survey_usage_breaker_option_extremely);
                SurveyConfig surveyConfig2 = new SurveyConfig(surveyQuestionType2, null, text8, null, null, ListFactory.listOf(new SurveyResponseOption[]{new SurveyResponseOption(surveyResponseType, text9, 0, 12), new SurveyResponseOption(surveyResponseType2, text10, 0, 12), new SurveyResponseOption(surveyResponseType3, text11, 0, 12), new SurveyResponseOption(surveyResponseType4, text12, 0, 12), new SurveyResponseOption(surveyResponseType5, text13, 0, 12), new SurveyResponseOption(surveyResponseType6, text14, 0, 12)}), 954);
                // The third question has three options: more mindful, no change and more
                // frustrating.
                SurveyQuestionType surveyQuestionType3 = SurveyQuestionType.USAGE_BREAKER_PHONE_USAGE_AFTER;
                CharSequence text15 = context2.getText(R.string.wi_survey_usage_breaker_phone_usage_after_title);
                SurveyResponseType surveyResponseType7 = SurveyResponseType.MORE_MINDFUL;
                CharSequence text16 = context2.getText(R.string.wi_survey_usage_breaker_phone_usage_option_more_mindful);
                SurveyResponseOption surveyResponseOption6 = new SurveyResponseOption(surveyResponseType7, text16, 0, 12);
                SurveyResponseType surveyResponseType8 = SurveyResponseType.NO_CHANGE;
                CharSequence text17 = context2.getText(R.string.wi_survey_usage_breaker_phone_usage_option_no_change);
                SurveyResponseOption surveyResponseOption7 = new SurveyResponseOption(surveyResponseType8, text17, 0, 12);
                SurveyResponseType surveyResponseType9 = SurveyResponseType.MORE_FRUSTRATING;
                CharSequence text18 = context2.getText(R.string.wi_survey_usage_breaker_phone_usage_option_more_frustrating);
                SurveyConfig surveyConfig3 = new SurveyConfig(surveyQuestionType3, null, text15, null, null, ListFactory.listOf(new SurveyResponseOption[]{surveyResponseOption6, surveyResponseOption7, new SurveyResponseOption(surveyResponseType9, text18, 0, 12)}), 954);
                // Starts as null; the continue question below is always built, but it is only
                // assigned here when enabled.
                SurveyConfig surveyConfig4 = null;
                SurveyQuestionType surveyQuestionType4 = SurveyQuestionType.USAGE_BREAKER_CONTINUE;
                CharSequence text19 = context2.getText(R.string.wi_survey_usage_breaker_continue_title);
                SurveyResponseType surveyResponseType10 = SurveyResponseType.YES;
                CharSequence text20 = context2.getText(R.string.survey_yes_no_question_option_yes);
                SurveyResponseOption surveyResponseOption8 = new SurveyResponseOption(surveyResponseType10, text20, 0, 12);
                SurveyResponseType surveyResponseType11 = SurveyResponseType.MAYBE;
                CharSequence text21 = context2.getText(R.string.survey_yes_no_question_option_maybe);
                SurveyResponseOption surveyResponseOption9 = new SurveyResponseOption(surveyResponseType11, text21, 0, 12);
                SurveyResponseType surveyResponseType12 = SurveyResponseType.NO;
                CharSequence text22 = context2.getText(R.string.survey_yes_no_question_option_no);
                SurveyConfig surveyConfig5 = new SurveyConfig(surveyQuestionType4, null, text19, null, null, ListFactory.listOf(new SurveyResponseOption[]{surveyResponseOption8, surveyResponseOption9, new SurveyResponseOption(surveyResponseType12, text22, 0, 12)}), 954);
                if (enabled) {
                    surveyConfig4 = surveyConfig5;
                }
                // The last question also passes the multiselect prompt (text24) as its fifth
                // argument, and 42 in place of the 954 the other questions use.
                SurveyQuestionType surveyQuestionType5 = SurveyQuestionType.USAGE_BREAKER_IMPROVEMENTS;
                CharSequence text23 = context2.getText(R.string.wi_survey_usage_breaker_change_title);
                CharSequence text24 = context2.getText(R.string.survey_multiselect_question_prompt);
                SurveyResponseType surveyResponseType13 = SurveyResponseType.NEED_CLARITY;
                CharSequence text25 = context2.getText(R.string.wi_survey_usage_breaker_change_option_need_clarity);
                SurveyResponseOption surveyResponseOption10 = new SurveyResponseOption(surveyResponseType13, text25, 0, 12);
                SurveyResponseType surveyResponseType14 = SurveyResponseType.WANT_FEEDBACK;
                CharSequence text26 = context2.getText(R.string.wi_survey_usage_breaker_change_option_want_feedback);
                SurveyResponseOption surveyResponseOption11 = new SurveyResponseOption(surveyResponseType14, text26, 0, 12);
                SurveyResponseType surveyResponseType15 = SurveyResponseType.MORE_INTRUSIVE;
                CharSequence text27 = context2.getText(R.string.wi_survey_usage_breaker_change_option_more_intrusive);
                SurveyResponseOption surveyResponseOption12 = new SurveyResponseOption(surveyResponseType15, text27, 0, 12);
                SurveyResponseType surveyResponseType16 = SurveyResponseType.LESS_INTRUSIVE;
                CharSequence text28 = context2.getText(R.string.wi_survey_usage_breaker_change_option_less_intrusive);
                SurveyResponseOption surveyResponseOption13 = new SurveyResponseOption(surveyResponseType16, text28, 0, 12);
                SurveyResponseType surveyResponseType17 = SurveyResponseType.MORE_CONTROL;
                CharSequence text29 = context2.getText(R.string.wi_survey_usage_breaker_change_option_more_control);
                List listOf = ListFactory.listOf(new SurveyResponseOption[]{surveyResponseOption10, surveyResponseOption11, surveyResponseOption12, surveyResponseOption13, new SurveyResponseOption(surveyResponseType17, text29, 0, 12)});
                // the continue question is only present when enabled
                return ArrayUtils.listOfNotNull(new SurveyConfig[]{surveyConfig, surveyConfig2, surveyConfig3, surveyConfig4, new SurveyConfig(surveyQuestionType5, null, text23, null, text24, listOf, 42)});
            default: {
                // The default branch expects a DialogBuilder.
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                Context context = dialogBuilder.context;
                // enabled picks the fixed-location title; false picks the plain weather location
                // title.
                dialogBuilder.setTitle(context.getText(enabled ? R.string.weather_location_fixed : R.string.weather_location));
                // The tag is set to the literal "WEATHER_LOCATION".
                dialogBuilder.tag = "WEATHER_LOCATION";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The message always starts with the fixed-location text, whichever title was
                // chosen.
                spannableStringBuilder.append(context.getText(R.string.weather_location_fixed_message));
                if (!enabled) {
                    // Only when enabled is false is DimensionUtils.addNotice applied, and the
                    // notice text appended after it.
                    DimensionUtils.addNotice(spannableStringBuilder);
                    spannableStringBuilder.append(context.getText(R.string.weather_location_notice));
                }
                DialogHelpers.setMessage(dialogBuilder, spannableStringBuilder, 6);
                // An okay button is added with the remaining arguments left as null or false.
                DialogHelpers.setTitleAndOptions$default(dialogBuilder, context.getText(R.string.button_okay), null, false, false, null, 62);
                // A neutral action labelled choose manually is added with no handler passed.
                DialogHelpers.setNeutralAction(dialogBuilder, context.getText(R.string.weather_location_fixed_choose_manually), null, 6);
                return unit;
            }
        }
    }

    /**
     * The arguments come as enabled then kind, for example new SettingsDialogAction(true, 1)
     * yields the five-question survey list.
     */
    public SettingsDialogAction(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }
}

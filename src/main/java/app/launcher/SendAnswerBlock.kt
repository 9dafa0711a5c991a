package app.launcher

/**
 * The survey question dialog UsageRepository uses: [SurveyDialogBuilder], with its
 * free-text form (question, previous answer, position, count, notes holder) and its multiple-choice
 * form (question, position, count, previous choices, notes holder).
 */
typealias SendAnswerBlock = SurveyDialogBuilder

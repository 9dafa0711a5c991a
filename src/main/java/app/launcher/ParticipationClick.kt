package app.launcher

import kotlin.coroutines.Continuation

/**
 * The wellbeing initiative join prompt's buttons (DialogLambda 1): kind 0 ("count me in") opts the
 * user in, kind 1 ("no thanks") opts out, which also records when the prompt was dismissed.
 * Called with (sheet, view, continuation) as a dialog button action.
 */
class ParticipationClick(
    @JvmField val controller: WellbeingTipsController,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : DialogAction {

    override fun invoke(sheet: Any?, view: Any?, completion: Any?): Any? {
        (controller.participationState as UsageReporter).setWellbeingOptIn(kind == 0)
        return Unit
    }
}

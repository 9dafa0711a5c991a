package app.launcher

/** Whether the first start dialog is on its way out (FirstStartDialog.isFinishing); it starts as [NotFinishing]. */
sealed interface FinishState

object NotFinishing : FinishState

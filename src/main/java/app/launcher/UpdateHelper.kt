package app.launcher

/**
 * The update tip's deferred update flow as UpdateManager posts it (the op it hands
 * TutorialEntryTracker.updateEntry): JobHandle's tip provider holds it as its state.
 */
typealias UpdateHelper = suspend () -> UpdateAction

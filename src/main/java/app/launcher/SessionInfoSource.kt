package app.launcher

/**
 * What PreviewLoadCoroutine asks the app model for when LabelDecoder.decode finds no app to name
 * as the preview's sender: an entry of its own. Nothing in the code implements it, so that
 * fallback's cast fails when the model shows no apps.
 */
interface SessionInfoSource {
    fun sessionInfo(): AppEntry?
}

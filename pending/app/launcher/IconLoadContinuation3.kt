/*
 * Applies an icon request's view and action to the updater's text holder; a nonzero caseId runs
 * that on the IO dispatcher, then refreshes the notifier.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun iconLoadContinuation3(updater: Updater, param: IconRequest, view: View, caseId: Int) {
    if (caseId == 0) {
        updater.textHolder.environment.view = param.view
        param.action?.run(updater.textHolder, view)
    } else {
        withContext(Dispatchers.IO) {
            iconLoadContinuation3(updater, param, view, 0)
        }
        updater.notifier.refresh()
    }
}

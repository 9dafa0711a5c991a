package app.launcher

import android.app.Activity
import android.content.Intent

suspend fun BackupRestorer.pickFileAndRestore() {
    val pick =
        Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
    val result = (permissionHelper as WallpaperLauncher).startForResult(pick, 5404, null) as ActivityResult2?
    // A cancelled or failed pick, or no result at all, ends without restoring anything.
    if (result?.resultCode != Activity.RESULT_OK) return
    // The picked content URI is in the returned intent's data; without one there is nothing to
    // restore.
    val uri = result.data?.data ?: return
    restoreFromUri(uri, false)
}

suspend fun BackupRestorer.runBackupThenReturn() {
    runBackup()
}

/**
 * The two bodies above as the coroutine block Java launches (new PickFileCoroutine(restorer, null,
 * kind)): kind 0 restores from a picked file (the "restore backup" path), kind 1 creates a backup
 * (the "create backup" item, ClickHandler2 mode 1).
 */
class PickFileCoroutine(
    private val restorer: BackupRestorer,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) restorer.pickFileAndRestore() else restorer.runBackupThenReturn()
    }
}

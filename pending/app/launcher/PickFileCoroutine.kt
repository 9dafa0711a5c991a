package app.launcher

import android.app.Activity
import android.content.Intent

suspend fun BackupRestorer.pickFileAndRestore() {
    val pick =
        Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
    val result = permissionHelper.awaitActivityResult(pick, 5404)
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

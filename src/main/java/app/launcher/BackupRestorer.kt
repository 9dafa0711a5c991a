package app.launcher

import android.Manifest
import android.content.Context
import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.backup.BackupException
import dralalio.launcher.util.FileSaver
import dralalio.launcher.util.FileSaver.FileSaveException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess
// The backup messages (6 invalid file, 7 invalid user, 8 wrong extension, 9 restore confirmation)
// are BackupTask's dialog builders.
import app.launcher.BackupTask as MessageAction
// The view is the dialog host, a StateStore (ComponentFactory2 case 20 resolves it).
import app.launcher.StateStore as ViewContract
// The backup manager the container binds under Migrator (file name, backup into a stream, restore).
import app.launcher.Migrator as PathProvider
// HomeActivity looks BackupRestorer up under WidgetStateStore, its binding's second key.
import app.launcher.WidgetStateStore as BackupActions

class BackupRestorer(
    @JvmField val scope: CoroutineScope3,
    @JvmField val view: ViewContract,
    internal val pathProvider: PathProvider,
    private val context: Context,
    internal val permissionHelper: EventBus,
    private val callback: ErrorHandler,
    @JvmField val handler: DialogPresenter,
    private val helper: AccountService,
    @JvmField val config: AccountRepository,
    private val permissionRequester: ConfigHolder3
) : BackupActions {
    /** The account service (helper); the backup-created dialog reads this field (DialogLambda 24). */
    @JvmField val accountManager: AccountService = helper

    suspend fun runBackup() {
        // Below Android Q the write permission is required. If it is denied, the method returns
        // with no dialog and no error.
        if (!BuildVersions.atLeastQ && !(permissionRequester as PermissionChecker).requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) return

        Analytics.post(view, DialogActionHandler2(10))
        val startTime = System.currentTimeMillis()

        try {
            val fileName = pathProvider.generateFileName()
            val file = withContext(Dispatchers.IO) {
                TextUtils2.saveFile(context, fileName, StorageLocation.DOWNLOADS, null, BackupWriter(this@BackupRestorer))
            }

            // A missing file after save is reported like a save failure, through the same error
            // callback.
            if (!file.exists()) throw FileSaveException("Backup file not found.")

            // Wait until at least 1500 ms have passed since the backup started
            val elapsed = System.currentTimeMillis() - startTime
            // Example: a backup that finishes in 400 ms is held for another 1100 ms. A backup that
            // takes 1500 ms or longer is not delayed.
            if (elapsed < 1500L) delay(1500L - elapsed)

            view.publishValue(DialogLambda(24, file, this))
        } catch (e: FileSaveException) {
            callback.onError(null, e)
        } catch (e: BackupException) {
            callback.onError(null, e)
        }
    }


    suspend fun restoreFromUri(uri: Uri, overwrite: Boolean) {
        val filePath = TextUtils2.getFileInfo(context, uri)?.name

        if (filePath == null) {
            Analytics.send(view, DialogActionHandler2(12))
            return
        }

        // Only files ending in ".nlb" are restored. Any other name shows a message and returns
        // without restoring.
        if (!filePath.endsWith(".nlb")) {
            Analytics.send(view, MessageAction(filePath, 8))
            return
        }

        if (overwrite) {
            // Ask the user to confirm before restoring
            val result = view.awaitDialog(MessageAction(filePath, 9))
            // Any result other than the positive button, including dismissal, cancels the restore.
            if (result.result != DialogResult.POSITIVE) return
        }

        Analytics.post(view, DialogActionHandler2(13))
        try {
            pathProvider.restore(uri)
            Analytics.send(view, DialogActionHandler2(9))
            // The process exits right after a successful restore, so nothing after this line runs
            // on the success path.
            exitProcess(0)
        } catch (e: BackupException) {
            val message = context.getString(R.string.backup_restore_failed)
            // Ordinal 0 and 2 show a message, 1 posts a BackupTask with the message, 3 goes to the
            // error callback. Reordering the reason enum changes which branch runs.
            when (e.errorCode - 1) {
                0 -> Analytics.send(view, MessageAction(message, 6))
                1 -> Analytics.send(view, DialogLambda(23, message, this))
                2 -> Analytics.send(view, MessageAction(message, 7))
                3 -> callback.onError(message, e)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    companion object
}

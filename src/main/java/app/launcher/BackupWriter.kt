package app.launcher

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import java.io.OutputStream

/**
 * Writes the backup into the file BackupRestorer.runBackup saves (TextUtils2.saveFile's writer):
 * the restorer's Migrator zips, encrypts and writes the launcher's data into the stream.
 */
class BackupWriter(private val restorer: BackupRestorer) : suspend (OutputStream) -> Unit {
    override suspend fun invoke(output: OutputStream) {
        restorer.pathProvider.backup(output)
    }
}

/** Writes a backup of the database and preferences into [output] on the IO dispatcher (SuspendLauncherTask 24). */
suspend fun Migrator.backup(output: OutputStream) {
    CoroutineBuilders.withContext(Dispatchers.IO, SuspendLauncherTask(this, output, null, 24))
}

/** Restores the backup file at [uri] over the launcher's data on the IO dispatcher (SuspendLauncherTask 25). */
suspend fun Migrator.restore(uri: Uri) {
    CoroutineBuilders.withContext(Dispatchers.IO, SuspendLauncherTask(this, uri, null, 25))
}

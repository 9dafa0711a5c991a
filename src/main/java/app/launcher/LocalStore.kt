package app.launcher

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app category database's local copies, the store CategoryDatabaseCache reads before it
 * downloads (the category module's unqualified LocalStore binding, ServiceFactory5 case 8): one
 * file per version, named by its version number, in the app's no-backup files.
 */
class LocalStore(@JvmField val context: Context) {

    private val directory: File
        get() = File(context.noBackupFilesDir, DIRECTORY)

    private fun fileOf(version: CategoryVersion) = File(directory, "${version.version}$SUFFIX")

    /** The file that holds category database [version]. */
    fun fileFor(version: Int): File = fileOf(CategoryVersion(version))

    /** The versions stored, in no particular order; none when nothing was stored yet. */
    suspend fun loadVersions(): List<CategoryVersion> = withContext(Dispatchers.IO) {
        directory.listFiles()
            ?.mapNotNull { file ->
                if (file.isFile && file.name.endsWith(SUFFIX)) {
                    file.name.removeSuffix(SUFFIX).toIntOrNull()?.let { CategoryVersion(it) }
                } else {
                    null
                }
            }
            ?: emptyList()
    }

    /** The stored copy of [version] mapped into memory, or null when it is not stored. */
    suspend fun readCached(version: CategoryVersion): MappedByteBuffer? = withContext(Dispatchers.IO) {
        val file = fileOf(version)
        if (!file.isFile) {
            null
        } else {
            FileInputStream(file).channel.use { channel ->
                channel.map(FileChannel.MapMode.READ_ONLY, 0L, file.length())
            }
        }
    }

    /**
     * Stores [buffer] (all of it, whatever its position) as [version]. The data is written to a
     * temporary file first and renamed, so a reader never maps a half-written copy.
     */
    suspend fun storeVersion(version: CategoryVersion, buffer: ByteBuffer) = withContext(Dispatchers.IO) {
        val dir = directory
        dir.mkdirs()
        val temp = File(dir, "${version.version}$SUFFIX.tmp")
        val data = buffer.duplicate()
        data.rewind()
        FileOutputStream(temp).channel.use { channel ->
            while (data.hasRemaining()) {
                channel.write(data)
            }
        }
        if (!temp.renameTo(fileOf(version))) {
            temp.delete()
        }
    }

    /** Removes the stored copy of [version], if any. */
    suspend fun deleteVersion(version: CategoryVersion) = withContext(Dispatchers.IO) {
        fileOf(version).delete()
    }

    private companion object {
        const val DIRECTORY = "category_databases"
        const val SUFFIX = ".cdb"
    }
}

package app.launcher

import kotlin.Result
import java.nio.MappedByteBuffer

/**
 * The app category database's upstream source (the binding qualified "upstream" that
 * CategoryDatabaseCache downloads through; ServiceFactory5 case 7 builds it from the device id
 * service and the backend client): downloads one version of the database from the backend and
 * maps it into memory (LauncherSuspendTask.runRequest).
 */
class CategoryDatabaseDownloader(
    @JvmField val config: ApiService,
    @JvmField val endpoint: ApiClient,
) {
    suspend fun download(version: CategoryVersion): Result<MappedByteBuffer> =
        LauncherSuspendTask(version.version).runRequest(this)
}

/*
 * Fetches a remote asset by key through coil's network fetcher and writes it to a file. fetchAsset
 * builds the request and turns HTTP and I/O failures into the launcher's own exceptions.
 * downloadAsset calls fetchAsset, then writes the fetched source to the target file on the IO
 * dispatcher. Both lazy caches are created at most once per downloader and shared by every fetch.
 */
package app.launcher

import kotlin.Result

import android.content.Context
import dralalio.launcher.util.exception.ClientIsOutdatedException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import coil3.network.HttpException as CoilHttpException
import coil3.size.Size as ImageSize
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.io.FileAlreadyExistsException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
// coil3's network fetcher and its request types, as this file names them.
import coil3.network.NetworkFetcher as AssetFetcher
import coil3.request.Options
import coil3.size.Scale
import coil3.Extras as RequestExtras
import coil3.fetch.FetchResult as AssetFetchResult
import coil3.fetch.SourceFetchResult as AssetSourceResult
import coil3.network.CacheStrategy
import coil3.network.ConnectivityChecker
import coil3.request.CachePolicy
import coil3.size.Precision

class AssetDownloader(
    private val context: Context,
    private val settings: ArcadeSettings,
) {
    private val cache = lazy { ProviderFactory2(4).create() as coil3.network.NetworkClient }
    private val fallbackCache = lazy { ProviderFactory2(5).create() as coil3.disk.DiskCache }

    /**
     * Returns a failure instead of throwing for an outdated client, an HTTP error or an I/O error;
     * any other exception propagates.
     */
    suspend fun fetchAsset(key: String): Result<AssetFetchResult> {
        // Checked before any request is built, so an outdated client never reaches the network.
        if ((settings as DefaultLauncherManager).updateRequired) {
            return Result.failure(ClientIsOutdatedException())
        }

        // The request model is a fixed prefix with the key appended unchanged.
        val model = "https://assets.example/" + key
        val size = ImageSize.ORIGINAL
        val fileSystem = okio.FileSystem.SYSTEM
        val extras = RequestExtras.EMPTY
        // All three cache policies passed here are ENABLED.
        val options = Options(context, size, Scale.FIT, Precision.EXACT, key, fileSystem, CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED, extras)
        val cacheStrategy = lazy { CacheStrategy.DEFAULT }
        val connectivityChecker = ConnectivityChecker(context)
        val fetcher = AssetFetcher(model, options, cache, fallbackCache, cacheStrategy, connectivityChecker)
        return try {
            // fetch runs on the IO dispatcher so network work does not block the caller's thread.
            withContext(Dispatchers.IO) {
                Result.success(fetcher.fetch())
            }
        } catch (e: CoilHttpException) {
            val code = e.response.code
            // A 504 status counts as an unreachable server; any other status, such as 404, becomes
            // an HttpException carrying that code.
            val ex = if (code == 504) {
                ServerUnreachableException(2, e)
            } else {
                HttpException(code, e)
            }
            Result.failure(ex)
        } catch (e: IOException) {
            Result.failure(ServerUnreachableException(2, e))
        }
    }

    /**
     * Fetch failures are returned, not thrown, but a fetch result that is not a source result
     * throws IllegalStateException.
     */
    suspend fun downloadAsset(key: String, targetFile: File, blur: Boolean): Result<Unit> {
        val fetched = fetchAsset(key).getOrElse {
            return Result.failure(it as ServerConnectionException)
        }
        if (fetched !is AssetSourceResult) {
            throw IllegalStateException("Unexpected result type")
        }
        return try {
            withContext(Dispatchers.IO) {
                fetched.writeTo(targetFile, blur)
                Result.success(Unit)
            }
        } catch (e: FileAlreadyExistsException) {
            // An existing target file is reported to the caller, not turned into a connection error.
            throw e
        } catch (e: IOException) {
            // Write failures other than an existing file become ServerUnreachableException, the
            // same as I/O errors during the fetch.
            Result.failure(ServerUnreachableException(2, e))
        }
    }
}

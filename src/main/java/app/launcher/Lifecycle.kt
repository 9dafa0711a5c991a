/*
 * Runs synchronous HTTP calls through a client built with connect and read timeouts and a retry
 * interceptor, plus a disk cache when the remote "enable_http_cache" flag is set. execute refuses
 * to run once an update is required, turns transport failures and non-2xx codes into exceptions,
 * and hands 2xx responses to a parser before closing them. retryWithBackoff waits until a HEAD
 * ping reaches the server, clearing pooled connections before each try. Connectivity helpers read
 * a lazily fetched ConnectivityManager.
 */
package app.launcher

import app.launcher.RemoteSettings as RemoteConfig
import app.launcher.HttpTimeouts as Timeouts
import app.launcher.DiskCacheWrapper as CacheWrapper
import app.launcher.BuildVersions.atLeastMarshmallow
import app.launcher.BuildVersions.atLeastNougat
import app.launcher.BuildVersions.atLeastQ

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.core.content.getSystemService
import dralalio.launcher.util.exception.ClientIsOutdatedException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class Lifecycle(
    @JvmField val context: Context,
    private val serializer: Drawer,
    private val config: ArcadeSettings,
    remoteConfig: RemoteConfig
) : ApiClient {
    private val httpClient = HttpClientBuilder().apply {
        connectTimeout(Timeouts.CONNECT.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        readTimeout(Timeouts.READ.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        interceptors += RetryInterceptor()
        // The cache is attached only when the value equals true exactly, so a missing key or a
        // non-Boolean value leaves the client uncached.
        if (remoteConfig["enable_http_cache"] == true) {
            cache = CacheWrapper(File(context.cacheDir, "http_cache"))
        }
    }.build()

    /** The JSON format request bodies are encoded with (RequestBodyKt.buildPostRequest). */
    @JvmField
    val format: Drawer = serializer

    /**
     * Looked up on first use; the !! throws if the service is unavailable.
     */
    val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService<ConnectivityManager>()!!
    }

    fun openNetworkSettings() {
        // On Q and later the connectivity panel opens; older versions open Wi-Fi settings in a
        // cleared task. NEW_TASK is needed because the context may not be an Activity.
        context.startActivity(
            if (atLeastQ) {
                Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } else {
                Intent(Settings.ACTION_WIFI_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            }
        )
    }

    fun isNetworkAvailable() =
        if (atLeastMarshmallow) {
            // A SecurityException, a null active network or null capabilities all give false.
            try {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            } catch (e: SecurityException) {
                false
            }
        } else {
            // Only Wi-Fi, mobile or Ethernet count; with no active network the type is null, so
            // the result is false.
            when (connectivityManager.activeNetworkInfo?.type) {
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_ETHERNET
                -> true
                else -> false
            }
        }

    private suspend fun pingServer() {
        // Returns normally when the HEAD request succeeds; retryWithBackoff treats a thrown
        // ServerConnectionException as a failed attempt.
        executeOnIo {
            head {
                applyBaseUrl(secure = false)
            }
        }
    }

    suspend fun retryWithBackoff() {
        // Short pause first, then retry on server connection errors with a doubling delay
        // capped at two hours; the last attempt gives up quietly.
        delay(2000L)

        var retryCount = 0
        var backOffDelay = 1000L
        // Two hours
        val maxBackOffDelay = 7_200_000L

        while (retryCount < Int.MAX_VALUE - 1) {
            try {
                withContext(Dispatchers.IO) {
                    // Evicting pooled connections makes each ping open a fresh connection instead
                    // of reusing one that may be stale.
                    httpClient.connectionPool.evictAll()
                }
                pingServer()
                return
            } catch (e: ServerConnectionException) {
            }
            delay(backOffDelay)
            // The delay doubles from 1000 ms to 2000, 4000 and so on; the 14th value would be
            // 8,192,000 ms, so the cap holds it at two hours.
            backOffDelay = min((backOffDelay * 2.0).toLong(), maxBackOffDelay)
            retryCount++
        }

        // A failure here is swallowed, so the caller sees a normal return whether or not the
        // server answered.
        try {
            withContext(Dispatchers.IO) {
                httpClient.connectionPool.evictAll()
            }
            pingServer()
        } catch (e: ServerConnectionException) {
        }
    }

    fun <T, Q : Any> execute(
        request: Request,
        handler: BackendResponseParser,
        errorFactory: ErrorFactory
    ): Q {
        // Checked before any network work, so every request fails fast once an update is flagged.
        if ((config as DefaultLauncherManager).updateRequired) {
            throw ClientIsOutdatedException()
        }

        // Both exception types become ServerUnreachableException with the same code.
        val response = try {
            httpClient.newCall(request).execute()
        } catch (e: IOException) {
            throw ServerUnreachableException(2, e)
        } catch (e: IllegalStateException) {
            throw ServerUnreachableException(2, e)
        }
        // use closes the response after parsing. A 404, for example, throws HttpException(404, …)
        // with an error built from the body.
        val result = response.use {
            val responseCode = it.code
            if (responseCode !in 200..299) {
                throw HttpException(responseCode, errorFactory.create(it, serializer))
            }
            (handler.parseResponse(it, serializer) as Q).also { r ->
                require(r != it) {
                    "You're not allowed to return the response because it will be closed directly after."
                }
            }
        }

        return result
    }

    /**
     * True only on Nougat and later, when the active network is metered and background data is
     * restricted for this app.
     */
    val isBackgroundDataRestricted: Boolean
        get() = atLeastNougat && connectivityManager.isActiveNetworkMetered &&
            connectivityManager.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED

    companion object
}

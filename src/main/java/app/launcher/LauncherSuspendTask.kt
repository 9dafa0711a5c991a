/*
 * Runs one step of a first-start introduction as a suspend block over a CoroutineScope, and also
 * offers suspend helpers for billing connection, category database download and icon rendering.
 * The constructor index picks the step, and the helpers use it as a database key, icon id or
 * callback id. Only the secondary constructor sets the screen, so only a task built that way can
 * be invoked. invoke hands that screen to runPlaybackSequence, which reads the screen's video
 * state and moves it on by calling setStep with a later step number.
 */
package app.launcher

import kotlin.Result

import dralalio.launcher.R
import dralalio.launcher.categorization.AppCategoryDatabaseProvider
import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.ServerConnectionException

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import okio.buffer
import okio.sink

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class LauncherSuspendTask(private val index: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The introduction screen whose step this task runs, in FirstStartDialog.setStep's form. */
    private var screen: FirstStartDialog? = null

    /** FirstStartDialog.setStep's block: runs step [index] of [screen]'s introduction. */
    constructor(index: Int, completion: kotlin.coroutines.Continuation<*>?, screen: FirstStartDialog) : this(index) {
        this.screen = screen
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // A task built with the primary constructor has a null screen here, so checkNotNull throws
        // IllegalStateException instead of running a step.
        runPlaybackSequence(checkNotNull(screen))
    }

    /**
     * Registers a pending callback and suspends until it resumes the continuation.
     */
    suspend fun awaitCallback(registry: CallbackRegistry): Any? =
        suspendCancellableCoroutine { continuation ->
            val callback = PendingCallback(index, registry, continuation)
            registry.callbacks.register(callback)
            // This is set up after the callback is registered, so cancelling the suspended caller
            // passes that same registry and callback to CallbackCancellation.
            continuation.invokeOnCancellation(CallbackCancellation(0, registry, callback))
        }

    /**
     * Starts the client connection unless the client is already ready and logs the result.
     */
    suspend fun runConnect(connector: BillingConnector, attempt: Int) {
        val client = connector.client
        // When the client is ready, the method returns without starting a connection or awaiting a
        // setup result.
        if (client.isReady()) {
            return
        }

        AppLog.debug("Trying to start connection (attempt #$attempt)")
        client.startConnection(connector)
        val result = connector.setupResult.awaitResult()
        // Code 0 and codes -3, 3 and 5 only log and return normally. Code -1 throws without
        // reaching ErrorLogger. Any other code, such as 7, is logged to ErrorLogger and then
        // thrown.
        when (result.responseCode) {
            -3 -> AppLog.warn(result.toString())
            3 -> AppLog.error(result.toString())
            5 -> AppLog.warn(result.toString())
            -1 -> throw BrException(result)
            0 -> AppLog.debug("onConnected")
            else -> {
                val brException = BrException(result)
                ErrorLogger.log(brException)
                throw brException
            }
        }
    }

    /**
     * Prepares the category database for [index].
     */
    suspend fun runCategoryDatabaseLoad(
        provider: AppCategoryDatabaseProvider,
    ) {
        provider.prepareDatabaseWithRetry(index)
    }

    /**
     * Downloads the category database into a temporary file and maps it into memory.
     */
    suspend fun runRequest(provider: CategoryDatabaseDownloader): Result<MappedByteBuffer> {
        val config = provider.config.getToken()
        val tokenProvider = LabelKey(config, false)
        val requestTimestamp = System.currentTimeMillis()
        val requestBuilder = ApiRequests.buildRequest(AppsDatabaseRequest(index, requestTimestamp))
        val requestSpec = RequestBuilder().url(requestBuilder)
        ApiRequests.addDeviceHeaders(requestSpec, tokenProvider)
        val request = requestSpec.build()
        // If the temp file can't be created, the method returns a failure with code 3 before the
        // try/finally, so there is no file to delete.
        val file = try {
            File.createTempFile("cdb_", ".tmp")
        } catch (exception: IOException) {
            ErrorLogger.log(exception)
            return Result.failure(CategoryDatabaseRetrievalException(3, exception))
        }

        return try {
            // The backend client streams the response body into the temp file.
            RequestBodyKt.executeRequest(provider.endpoint, request, BackendResponseParser { response, _ ->
                response.body?.source()?.use { body -> file.sink().buffer().use { it.writeAll(body) } }
                Unit
            })
            // The whole file, from offset 0 to its length, is mapped read-only, and `use` closes
            // the channel once the buffer is returned.
            FileInputStream(file).channel.use { fileStream ->
                Result.success(fileStream.map(FileChannel.MapMode.READ_ONLY, 0L, file.length()))
            }
        } catch (exception: ServerConnectionException) {
            Result.failure(CategoryDatabaseRetrievalException(3, exception))
        } catch (exception: FileNotFoundException) {
            Result.failure(CategoryDatabaseRetrievalException(2, exception))
        } catch (exception: IOException) {
            Result.failure(CategoryDatabaseRetrievalException(3, exception))
        } finally {
            // The temp file is deleted on the success path and on every caught failure.
            file.delete()
        }
    }

    /**
     * Runs the introduction step selected by [index].
     */
    suspend fun runPlaybackSequence(screen: FirstStartDialog) {
        // Branches are offset by one: index 4 hits branch 3 and plays the video. Index 5 does
        // nothing, index 7 finishes the introduction, and index 1 throws IllegalStateException.
        // Index 0, negatives, or 8 and above throw NoWhenBranchMatchedException.
        when (index - 1) {
            0 -> throw IllegalStateException("Switching to initial state not allowed")
            1 -> {
                screen.prepareVideo()
                screen.setStep(3)
            }
            2 -> when (screen.videoState) {
                VideoReady -> screen.setStep(4)
                VideoLoading -> {
                    // After the 3 s wait, the video state is not checked again, so a video still
                    // loading also moves to step 7.
                    delay(3000L)
                    screen.setStep(7)
                }
                VideoPlaying, VideoPaused, is VideoFailed -> screen.setStep(7)
                VideoEnded -> throw IllegalArgumentException("Video ended before it was started")
            }
            3 -> {
                screen.playVideo()
                // 0 is View.VISIBLE, so the container, surface and caption are all shown together
                // with playback.
                screen.videoContainer.visibility = 0
                screen.videoSurface.visibility = 0
                screen.videoCaption.apply {
                    visibility = 0
                    setText(R.string.introduction_video_caption_old_home_screen)
                }
                val transition = screen.videoController.fadeOutOverlay
                transition.prepare()
                transition.animateTo(1, true)
                screen.setStep(5)
            }
            4 -> {}
            5 -> {
                delay(3000L)
                screen.setStep(7)
            }
            6 -> screen.finishIntroduction()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Renders the icon for [index] and applies it to the holder's icon view.
     */
    suspend fun runIconLoad(holder: IconHolder): Any? {
        val wallpaperLauncher = holder.iconRenderer
        val requiredParam = holder.context.dimenPixels(
            R.dimen.medium_icon_size,
        )
        // The size is the medium_icon_size dimension in pixels, and index is passed both as the
        // icon id and inside the KeyValue.
        val drawable = wallpaperLauncher.renderIcon(index, IconOptions(1, 4, null), requiredParam, KeyValue(null, index))
        // If the host or its view is not the expected type, the casts throw ClassCastException;
        // otherwise setIcon's result is returned.
        return ((holder.iconHost as IconHostView).iconView() as IconView).setIcon(drawable, null, false)
    }
}

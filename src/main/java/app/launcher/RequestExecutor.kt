package app.launcher

import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerUnreachableException
import java.io.IOException

/** Sends a backend request on an HttpClient directly (without a Lifecycle's update check). */
object RequestExecutor {
    /**
     * Runs [request] on [client] and hands a 2xx response to [handler], closing it afterwards. A
     * transport failure becomes ServerUnreachableException and any other status an HttpException
     * with that status, as Lifecycle.execute reports them.
     */
    fun <T> execute(client: HttpClient, request: Request, handler: (okhttp3.Response) -> T): T {
        val response = try {
            client.newCall(request).execute()
        } catch (e: IOException) {
            throw ServerUnreachableException(2, e)
        } catch (e: IllegalStateException) {
            throw ServerUnreachableException(2, e)
        }
        return response.use {
            if (it.code !in 200..299) {
                throw HttpException(it.code, IOException("HTTP " + it.code + " " + it.message))
            }
            handler(it)
        }
    }

    /** Sends [request] through the backend client (RequestBodyKt.encodeBody); LauncherTask 10 sends the account's requests so. */
    @JvmStatic
    fun encodeBody(client: ApiClient, request: Request, handler: InstallResultCallback): Any? =
        RequestBodyKt.encodeBody(client, request, handler)
}

package app.launcher

import java.io.InputStream
import java.net.HttpURLConnection

/** An opened HTTP connection's answer: its status, headers and body. */
class HttpResponse(val connection: HttpURLConnection) {
    val statusCode: Int
        get() = connection.responseCode

    fun header(name: String): String? = connection.getHeaderField(name)

    /** The body; the error stream for failed requests. */
    fun body(): InputStream? =
        if (statusCode in 200..299) connection.inputStream else connection.errorStream

    fun close() {
        connection.disconnect()
    }
}

package app.launcher

/** Sends a backend request through the backend client, as the container binds it ([ApiClient], a Lifecycle). */
object RequestExecutor {
    /**
     * Runs [request] on [client] (Lifecycle.execute: refused while an update is required, a
     * transport failure as ServerUnreachableException, any other status as an HttpException) and
     * hands the 2xx response to [handler], closing it afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> execute(client: ApiClient, request: Request, handler: (okhttp3.Response) -> T): T =
        (client as Lifecycle).execute<Any, Any>(
            request,
            BackendResponseParser { response, _ -> handler(response) as Any },
            BackendErrorMapper(),
        ) as T

    /** Sends [request] through the backend client (RequestBodyKt.encodeBody); LauncherTask 10 sends the account's requests so. */
    @JvmStatic
    fun encodeBody(client: ApiClient, request: Request, handler: BackendResponseParser): Any? =
        RequestBodyKt.encodeBody(client, request, handler)
}

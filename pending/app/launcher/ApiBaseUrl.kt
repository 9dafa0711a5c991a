package app.launcher

import okhttp3.HttpUrl

/** The Kotlin callers' forms of ApiRequests.applyBaseUrl, which reads the backend's address setting. */
fun HttpUrl.Builder.applyBaseUrl(secure: Boolean = true) = ApiRequests.applyBaseUrl(this, secure)

fun applyBaseUrl(builder: HttpUrl.Builder, secure: Boolean = true) = ApiRequests.applyBaseUrl(builder, secure)

fun HttpUrl.Builder.applyApiBase(secure: Boolean = true) = ApiRequests.applyBaseUrl(this, secure)

fun applyApiBase(builder: HttpUrl.Builder, secure: Boolean = true) = ApiRequests.applyBaseUrl(builder, secure)

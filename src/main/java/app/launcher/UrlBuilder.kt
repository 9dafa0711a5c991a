package app.launcher

import okhttp3.HttpUrl

/** OkHttp's URL builder. */
typealias UrlBuilder = HttpUrl.Builder

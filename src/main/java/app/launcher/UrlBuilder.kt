package app.launcher

import okhttp3.HttpUrl

/** OkHttp's URL builder, under the name these callers use. */
typealias UrlBuilder = HttpUrl.Builder

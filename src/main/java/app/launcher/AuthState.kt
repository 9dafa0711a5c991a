package app.launcher

import okhttp3.HttpUrl

/** OkHttp's parsed URL of a backend request (what RequestExecutor.buildRequest and the sign-in calls take). */
typealias AuthState = HttpUrl

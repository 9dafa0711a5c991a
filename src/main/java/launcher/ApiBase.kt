package launcher

import app.launcher.ApiRequests
import okhttp3.HttpUrl

/** ApiRequests.applyBaseUrl (which reads the backend's address setting) as this package calls it. */
fun HttpUrl.Builder.applyApiBase(secure: Boolean = true) = ApiRequests.applyBaseUrl(this, secure)

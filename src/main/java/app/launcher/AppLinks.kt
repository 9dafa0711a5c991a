package app.launcher

import android.net.Uri

/** Whether this is one of the app's own links (https://homescreen.example/app-link/...). */
fun Uri.isAppLink(): Boolean = BodyProvider.isAppLink(this)

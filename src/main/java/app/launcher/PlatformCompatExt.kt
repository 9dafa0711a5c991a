package app.launcher

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/** PlatformCompat.getApplicationInfoCompat in the extension form Kotlin callers use. */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getApplicationInfoCompat(packageName: String, withMetaData: Boolean): ApplicationInfo =
    PlatformCompat.getApplicationInfoCompat(this, packageName, withMetaData)

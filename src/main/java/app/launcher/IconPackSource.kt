package app.launcher

import android.content.Context

/**
 * IconPackManager's fourth dependency (the IconPackSource the container builds over the app
 * context, ServiceFactory case 10). The manager reads nothing of it: packs are loaded by
 * package name through its own ThemeResourceCache (iconPackMap.create).
 */
class IconPackSource(private val context: Context)

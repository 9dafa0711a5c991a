package app.launcher

/** Loads the drawable of [p] with the context of [holder]. */
suspend fun loadDrawable(p: IconSource, holder: IconHolder) = p.loadDrawable(holder.context)

/** Loads the icon of [p] with the context of [holder]. */
suspend fun loadIcon(p: IconSource, holder: IconHolder) = p.loadIcon(holder.context)

package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Delegates to the static-style IconPackLoader4.loadDrawable, passing this loader explicitly as
 * the first argument, so it runs on the caller's dispatcher.
 */
suspend fun IconPackLoader4.loadDrawableForCategory(context: Context, dataSource: CategoryItem) =
    loadDrawable(context, dataSource)

// Runs the card binding block on the given dispatcher and returns its result.
suspend fun IconPackLoader4.bindCardInBackground(context: Context, dataSource: CategoryItem) = withContext(Dispatchers.Main, CardBinder(this, dataSource, context))

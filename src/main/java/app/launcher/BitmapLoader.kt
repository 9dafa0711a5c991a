package app.launcher

import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorFilter
import java.io.ByteArrayOutputStream
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BitmapLoader(
  val cacheStore: ActivityDataSource,
  val fetcher: IconFetcher,
  val retryPolicy: AnalyticsLogger,
  val diskCache: HandlerRef,
  val dispatcher: RequestState,
  val callback: BadgeProvider
) {

  /**
   * Returns null when nothing could be loaded. Unless forceRefresh is set, cached bytes are tried
   * before the fetcher; the disabled state is applied to whichever icon comes back.
   */
  suspend fun loadBitmap(itemInfo: CategoryItem, forceRefresh: Boolean): BitmapIconDrawable? {
    val icon2 = withContext(Dispatchers.IO) {
      // Fast path - disk cache lookup
      if (!forceRefresh) {
        val cached = try {
          cacheStore.getById(itemInfo.componentKey.sub)?.iconData
        } catch (e: SQLException) {
          ErrorLogger.log(e)
          null
        }

        // Database errors and empty or undecodable bytes all fall through to a fresh fetch rather
        // than failing the load.
        if (cached != null && cached.isNotEmpty()) {
          val cachedBitmap = try {
            BitmapFactory.decodeByteArray(cached, 0, cached.size, null as BitmapFactory.Options?)
          } catch (ignored: IllegalArgumentException) {
            null
          }
          if (cachedBitmap != null) return@withContext BitmapIconDrawable(cachedBitmap)
        }
      }

      // Slow path - fetch and store
      return@withContext fetchAndStore(itemInfo, forceRefresh)
    }

    if (icon2 != null) {
      icon2.setIconOptions(itemInfo.isDisabled)
    }
    return icon2
  }

  private suspend fun CoroutineScope.fetchAndStore(itemInfo: CategoryItem, forceRefresh: Boolean): BitmapIconDrawable? {
    val icon = withContext(Dispatchers.Default) {
      fetcher.fetchIcon(itemInfo, forceRefresh)
    }
    // A forced refresh is never written back to the cache; other fetches are saved in a separate
    // coroutine without waiting for the save to finish.
    val fetched = icon as BitmapIconDrawable?
    if (fetched != null && !forceRefresh) {
      // Persist the fetched icon in the background
      launch { cacheStore.saveIcon(itemInfo, fetched) }
    }
    return fetched
  }

  // Waits 30 s per attempt, capped at the policy's maximum, then asks for a retry
  // (WorkManager's UnfinishedWorkListener retry step and its logger; its cap MAX_DELAY_MS is
  // private to that library file, with no public counterpart: the library sets it to one hour.)
  suspend fun retryDelay(attempt: Long): Boolean {
    val _d = androidx.work.Logger.get()

    // Delay grows linearly and is capped at one hour, e.g. attempt 3 gives 90000 ms.
    val _waitMillis = min(attempt * 30000, java.util.concurrent.TimeUnit.HOURS.toMillis(1))
    delay(_waitMillis)
    return true
  }
}

/** The greyed-out look of a disabled app's icon (ProviderFactory2 kind 17, BitmapIconDrawable's). */
private val disabledIconFilter: ColorFilter by lazy { ProviderFactory2(17).create() as ColorFilter }

/** Shows the icon greyed out while its app is disabled, plain otherwise. */
private fun BitmapIconDrawable.setIconOptions(disabled: Boolean) {
  setColorFilter(if (disabled) disabledIconFilter else null)
}

/**
 * Stores the fetched icon as PNG bytes in the app's App row (the icon data loadBitmap reads back
 * first next time); an app with no row stores nothing.
 */
private fun ActivityDataSource.saveIcon(itemInfo: CategoryItem, icon: BitmapIconDrawable) {
  val row = getById(itemInfo.componentKey.sub) ?: return
  val bitmap = icon.bitmap
  val bytes = ByteArrayOutputStream(bitmap.width * bitmap.height * 4)
  bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
  row.iconData = bytes.toByteArray()
  try {
    DBUtil.performBlocking(id, false, true, DialogLambda(6, this, row))
  } catch (e: SQLException) {
    ErrorLogger.log(e)
  }
}

package app.launcher

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * WeatherProvider.refreshLocation's probe, run on Dispatchers.IO, whether the coarse location
 * permission (the one requestLocationPermission goes on with) is granted; without it the location
 * dialog is shown instead.
 */
class ProbeSuspendLambda(
    @JvmField val kind: Int,
    @JvmField val context: Context,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}

package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The device's country code (the SIM's, else the network's, upper-cased), or null when neither is
 * known: DeviceProbeCoroutine's mode 1, run on the IO dispatcher. PricingOverviewLoader sends it as
 * the pricing request's country.
 */
suspend fun resolveCountryCode(context: Context): OptionalResult? = withContext(Dispatchers.IO) {
    DeviceProbeCoroutine(1, context, null).invoke(this, null) as OptionalResult?
}

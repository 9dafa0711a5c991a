/*
 * Returns the install referrer details, fetching them from the Play install referrer service only
 * while no cached copy exists and caching them as JSON in shared preferences. Later calls decode
 * the cached string and never contact the service. fetchInstallReferrer turns the listener
 * callbacks into a suspending call, and parseReferrerQuery splits the raw referrer into ordered
 * key/value pairs.
 */
package dralalio.launcher.play_store

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.launcher.InstallReferralRepository
import app.launcher.Drawer as JsonCodec
import app.launcher.logE
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import java.net.URLDecoder
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.SerializationException

internal class PlayReferrerRepository(
    private val context: Context,
    private val json: JsonCodec,
    private val prefs: SharedPreferences,
) : InstallReferralRepository {

    override suspend fun loadReferrerDetails(): ReferrerDetails? {
        // The empty default stands for nothing cached yet, so only a non-empty string is decoded.
        val dataJsonStorage = prefs.getString("dralalio.launcher.key.PLAY_REFERRAL_INFO", "") ?: return null
        if (dataJsonStorage.isNotEmpty()) {
            return try {
                json.decodeFromString(dataJsonStorage, ReferrerDetails.serializer())
            } catch (e: SerializationException) {
                // A corrupt cached value surfaces as ReferrerException and is not refetched or
                // cleared.
                throw ReferrerException(cause = e)
            }
        }

        val data = fetchInstallReferrer()

        val encoded = data?.let {
            try {
                json.encodeToString(ReferrerDetails.serializer(), data)
            } catch (e: SerializationException) {
                logE(e)
                // This leaves loadReferrerDetails entirely, so nothing is written and the fetched
                // details are dropped.
                return null
            }
        }

        prefs.edit {
            // When encoded is null, putString removes the key, so the next call queries the
            // service again.
            putString("dralalio.launcher.key.PLAY_REFERRAL_INFO", encoded)
        }

        return data
    }

    // Connects to the Play Store referrer service, waits for the referrer and closes the connection again.
    private suspend fun fetchInstallReferrer(): ReferrerDetails? {
        val client = openInstallReferrerClient()
        val details = suspendCancellableCoroutine<ReferrerDetails?> { continuation ->
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Non-OK response codes and blank referrers give null; for "a=1&b" the result
                    // is the install begin timestamp with the map {a=1}.
                    val result = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        client.installReferrer.installReferrer
                            ?.takeIf { it.isNotBlank() }
                            ?.parseReferrerQuery()
                            ?.let { ReferrerDetails(client.installReferrer.installBeginTimestampSeconds, it) }
                    } else {
                        null
                    }
                    // Resuming happens only from the setup callback; a disconnect before setup
                    // leaves the coroutine waiting until it is cancelled.
                    continuation.resume(result)
                }

                override fun onInstallReferrerServiceDisconnected() = Unit
            })
            // Cancellation skips the endConnection below, so the client is closed here instead.
            continuation.invokeOnCancellation { client.endConnection() }
        }
        client.endConnection()
        return details
    }

    private fun openInstallReferrerClient() =
        InstallReferrerClient.newBuilder(context).build()

    // Splits a URL query into its decoded key/value pairs; pairs without '=' are logged and skipped.
    private fun String.parseReferrerQuery(): LinkedHashMap<String, String> {
        val results = LinkedHashMap<String, String>()
        for (field in split("&")) {
            val indexKeyMark = field.indexOf("=")
            if (indexKeyMark == -1) {
                logE(IndexOutOfBoundsException("Invalid referer query: $this"))
                continue
            }
            // A malformed escape such as "%zz" makes URLDecoder throw: that pair is logged and
            // skipped. No escape spans the '=', so the whole pair decodes exactly when both halves do.
            val decodable = try {
                URLDecoder.decode(field, "UTF-8")
                true
            } catch (e: IllegalArgumentException) {
                logE(e)
                false
            }
            if (!decodable) continue
            // Only the first '=' splits the pair, so "k=a=b" yields name "k" and value "a=b".
            val name = URLDecoder.decode(field.substring(0, indexKeyMark), "UTF-8")
            val value = URLDecoder.decode(field.substring(indexKeyMark + 1), "UTF-8")

            // A repeated key keeps its first position but takes the later value: "a=1&a=2" gives
            // {a=2}.
            results[name] = value
        }
        return results
    }
}

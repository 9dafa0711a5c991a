package app.launcher

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/**
 * The device's id for backend calls (sent as X-Device-ID by ApiRequests.addDeviceHeaders): made
 * once, a random UUID, and kept in the app's preferences so every later call sends the same one.
 */
class ApiService(private val context: Context, private val preferences: SharedPreferences) {

    @Synchronized
    fun getToken(): String {
        val stored = preferences.getString(KEY_DEVICE_ID, null)
        if (stored != null) {
            return stored
        }
        val created = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_DEVICE_ID, created).apply()
        return created
    }

    fun fetchToken(): String = getToken()

    fun fetchAccessToken(): String = getToken()

    fun fetchSessionKey(): String = getToken()

    fun fetchLabel(): String = getToken()

    companion object {
        const val KEY_DEVICE_ID = "dralalio.launcher.key.DEVICE_ID"
    }
}

package app.launcher

import android.content.SharedPreferences

class AppCategoryPrefs(val prefs: SharedPreferences, val dispatcher: StateHost) {

    /** The same preferences as prefs; SimilarAppsRepository reads this one. */
    val preferences: SharedPreferences
        get() = prefs

    /**
     * Stores whether app categorization is enabled.
     */
    fun setAppCategorizationEnabled(enabled: Boolean) {
        Analytics.putBoolean(prefs, "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", enabled)
    }

    /**
     * Awaits the user's decision on enabling app categorization; true if it was positive.
     */
    suspend fun awaitAppCategorizationEnabled(dialogBuilder: IconPackType): Boolean {
        // Assumes the dispatcher is a DialogDispatcher; any other EventDispatcher throws
        // ClassCastException here.
        val result: DialogResult =
            showDialog(dispatcher, DialogLambda(15, dialogBuilder, this))
        // Any outcome besides the positive button, including a dismissal, yields false.
        return result == DialogResult.POSITIVE
    }

}

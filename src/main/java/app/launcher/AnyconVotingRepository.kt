/*
 * Keeps a user's votes for apps. syncVotes sends the voted package names to a remote voting
 * endpoint using the signed-in user's token. saveVotes and getVotes store and reload package-name
 * and label pairs as one JSON list in SharedPreferences under a single key. getVotingTimeLeft
 * counts down to an end time read from remote settings.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit
import okhttp3.HttpUrl as Request
import dralalio.launcher.icon.anycon_voting.AppVoteRecord
import dralalio.launcher.niagarald.AccountManager
import dralalio.launcher.util.exception.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlin.math.max

class AnyconVotingRepository(
    @JvmField val settings: RemoteSettings,
    override val preferences: SharedPreferences,
    @JvmField val scope: ApiClient,
    val client: AccountService,
    val remote: ApiService,
    val json: Drawer,
) : VotingRepository, CompanionHolder {
    companion object {
        private const val KEY_VOTES = "dralalio.launcher.key.ANYCON_VOTING_VOTES"
    }

    @Throws(HttpException::class)
    override suspend fun syncVotes(votes: List<CategoryItem>) {
        val endpoint = Request.Builder().apply {
            ApiRequests.applyBaseUrl(this, true)
            addPathSegment("voting")
            addPathSegment("anycons")
        }.build()

        // Without a current user or token, this throws HttpException 400 before the request is
        // built, so nothing is sent.
        val token = (client as AccountManager).getCurrentUser()?.token
            ?: throw HttpException(400, null)

        // The request body is the voted package names serialized as a JSON list of strings, with
        // the session key and token paired in UserLabelKey.
        val request = scope.buildRequest(
            endpoint,
            votes.map { it.userInfo.packageName },
            ListSerializer(String.serializer()),
            UserLabelKey(remote.fetchSessionKey(), token)
        )
        // The blocking call runs on the IO dispatcher, and its JsonObject result is discarded.
        withContext(Dispatchers.IO) {
            scope.executePendingRequest<JsonObject>(request)
        }
    }

    override fun getVotes(): List<AppVoteRecord> {
        val jsonString = preferences.getString(KEY_VOTES, "")
        // A missing key and an empty stored string both yield an empty list instead of a decode
        // attempt.
        if (jsonString.isNullOrEmpty()) {
            return emptyList()
        }
        return Json.decodeFromString(ListSerializer(AppVoteRecord.serializer()), jsonString)
    }

    override fun saveVotes(votes: List<CategoryItem>) {
        // Each item keeps only its package name and label, in list order.
        val serialized = votes.map { AppVoteRecord(it.userInfo.packageName, it.label) }
        preferences.edit {
            putString(KEY_VOTES, json.encodeToString(ListSerializer(AppVoteRecord.serializer()), serialized))
        }
    }

    // Milliseconds until voting ends, never negative.
    override fun getVotingTimeLeft(): Long =
        max(0L, (settings.getLong("anycon_voting_end_date") ?: 0L) - System.currentTimeMillis())
}

package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.icon.anycon_voting.AppVoteRecord
import kotlin.coroutines.Continuation

/**
 * Where the icon-voting screen's votes go: sent to the server (syncVotes), kept on the device
 * (saveVotes / getVotes), and how long voting stays open.
 */
interface VotingRepository {
    val preferences: SharedPreferences

    suspend fun syncVotes(votes: List<CategoryItem>)

    fun getVotes(): List<AppVoteRecord>

    fun saveVotes(votes: List<CategoryItem>)

    fun getVotingTimeLeft(): Long

    /** syncVotes with an explicit continuation, for the hand-written coroutine state machines. */
    fun submitVotes(votes: List<*>, continuation: Continuation<*>): Any? =
        VotingCalls.syncVotes(this, votes, continuation)

    /** Records the votes as cast on this device. */
    @Suppress("UNCHECKED_CAST")
    fun markVoted(votes: List<*>) = saveVotes(votes as List<CategoryItem>)
}

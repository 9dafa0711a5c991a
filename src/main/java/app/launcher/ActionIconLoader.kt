package app.launcher

import android.content.Context
import dralalio.launcher.R
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Action icons, loaded through the icon pack.
internal suspend fun IconPackLoader4.loadVoteIcon(context: Context, state: IconResolver2) =
    loadIconFromPack(context, state, R.drawable.ic_ip_act_vote)
/**
 * These three differ only in the drawable resource passed on, so each needs a matching icon.
 */
internal suspend fun IconPackLoader4.loadContactsIcon(context: Context, state: IconResolver2) =
    loadIconFromPack(context, state, R.drawable.ic_ip_cat_contacts)
internal suspend fun IconPackLoader4.loadPlusIcon(context: Context, state: IconResolver2) =
    loadIconFromPack(context, state, R.drawable.ic_ip_act_plus_circle)

/**
 * The voting results sheet's tile icons as DialogHelpers takes them (a suspend (size, context)
 * function): kind 0 the vote icon (total votes), 1 the contacts icon (participants), any other
 * the plus icon (added icons), each loaded through the icon pack (new ActionIconLoader(loader,
 * pack, null, kind) in DialogActionLambda).
 */
internal class ActionIconLoader(
    private val loader: IconPackLoader4,
    private val pack: IconResolver2,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : DialogAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Any?, context: Any?, continuation: Any?): Any? =
        suspend {
            when (kind) {
                0 -> loader.loadVoteIcon(context as Context, pack)
                1 -> loader.loadContactsIcon(context as Context, pack)
                else -> loader.loadPlusIcon(context as Context, pack)
            }
        }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}

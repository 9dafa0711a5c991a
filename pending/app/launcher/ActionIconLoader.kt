package app.launcher

import android.content.Context
import dralalio.launcher.R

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

/*
 * Suspend extensions for the voting tip: one loads vote results into the tip host's sticker icons
 * and marks the results tip dismissed; the other records the tip as shown in state.
 */
package app.launcher

suspend fun AnyconVotingTip.showVotingTip() {
    tipHost.loadStickerIcons((source as AnyconVotingRepository).getVotes().toMutableList())
    preferences.putBoolean("dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", true)
}

internal suspend fun IconPackInfo.postVotingTip() {
    // Content compositions pass through unchanged, so only an activity composition records the tip
    // as shown.
    dispatcher.delayThenGet { state ->
        copy(
            composition = when (val composition = composition) {
                is IconPackComposition.ActivityComposition -> {
                    composition.copy(isVotingTipShown = true)
                }
                is IconPackComposition.ContentComposition -> composition
            }
        )
    }
}

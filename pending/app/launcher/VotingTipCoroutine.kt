package app.launcher

internal suspend fun IconPackInfo.showVotingTip() {
    // Sticker icons are loaded from the votes before the tip is marked dismissed.
    stickerLoader.loadStickerIcons(anycon.getVotes())
    preferences.putBoolean("dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", true)
}

internal suspend fun IconPackInfo.postVotingTip() {
    // Only an activity composition records the tip as shown; a content composition is kept
    // unchanged.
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

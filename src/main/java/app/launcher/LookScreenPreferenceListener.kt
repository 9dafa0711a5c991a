package app.launcher

import kotlinx.coroutines.launch

/**
 * Two entries of the look settings screen: as the icon pack entry's action it shows the icon pack
 * picker (IconPackInfo.onPageChanged, given the screen's navigator) in the screen's scope; as the
 * tint-background switch's change listener it lets the switch store the new value (the all-apps
 * and search pages read the preference when they are built).
 */
class LookScreenPreferenceListener(private val owner: LookSettingsScreen) : TipFilter, TimedQueue {

    override fun accepts(holder: IconViewHolder): Boolean {
        owner.environment.launch { owner.hintSource.onPageChanged(owner.screenNavigator) }
        return false
    }

    override fun shouldChange(holder: IconViewHolder, newValue: Boolean): Boolean = true
}

package app.launcher

import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet

/**
 * How the icon pack screen is composed (VotingTipCoroutine.postVotingTip): as an activity, which
 * records whether the Anycons voting tip has been shown, or as content inside another screen.
 */
sealed class IconPackComposition {
    data class ActivityComposition(val isVotingTipShown: Boolean) : IconPackComposition()

    object ContentComposition : IconPackComposition()
}

/** The icon pack screen's state: its composition. */
data class IconPackScreenState(val composition: IconPackComposition)

/** Holds the icon pack screen's state; delayThenGet applies a change and gives back the new state. */
class IconPackStateStore(initial: IconPackScreenState) {
    @JvmField val state = MutableStateFlow(initial)

    suspend fun delayThenGet(transform: IconPackScreenState.(IconPackScreenState) -> IconPackScreenState): IconPackScreenState =
        state.updateAndGet { it.transform(it) }
}

private val iconPackStates = WeakHashMap<IconPackInfo, IconPackStateStore>()

/** The state store of this icon pack screen (one per IconPackInfo; starts as an activity whose tip is not shown). */
internal val IconPackInfo.dispatcher: IconPackStateStore
    get() = synchronized(iconPackStates) {
        iconPackStates.getOrPut(this) { IconPackStateStore(IconPackScreenState(IconPackComposition.ActivityComposition(false))) }
    }

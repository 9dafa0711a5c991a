package app.launcher

import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The icon pack picker's Anycons entries (IconPackSettingsAction kind 0): kind 0 shows the voting
 * results sheet, kind 1 the Anycons explanation sheet; either way the picker counts as answered.
 */
class InfoAction(
    private val state: BooleanRef,
    private val iconPackInfo: IconPackInfo,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(host: Any?, view: Any?) {
        state.owner = true
        when (kind) {
            0 -> {
                val votes = (iconPackInfo.featureFlags as AnyconVotingRepository).getVotes().toMutableList()
                val loader = GlobalContext.get().get<IconPackLoader4>()
                (host as ActivityHolder2).scope.launch { loader.loadStickerIcons(votes) }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (iconPackInfo.dialogHost as StateStore).publishValue(ThicknessOperation(26, AnyconsInfo(iconPackInfo.ctxHolder)) as (ActionDialog) -> Any?)
            }
        }
    }
}

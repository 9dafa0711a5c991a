@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.launcher

import android.view.inputmethod.InputMethodManager
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.text.ClockFontListLoader as FontPickerModel
import dralalio.launcher.text.RemoteFont
import dralalio.launcher.text.FontManager as RemoteFontLoader
import dralalio.launcher.ui.HomeActivity
import org.koin.android.ext.android.getKoinScope
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Typeface
import app.launcher.PreferenceScreen as SettingsItem

/**
 * One emitter class serving many roles: marker picks the branch, and action and nextFlow are cast
 * to whatever that branch expects, so a mismatched pair fails with ClassCastException at emit
 * time.
 */
class SuspendActionFlow(
    @JvmField val marker: Int,
    @JvmField val action: Any?,
    @JvmField val nextFlow: Any?
) : Emitter {

    /**
     * The predicate goes into nextFlow and the downstream collector into action, which is the
     * reverse of the argument order.
     */
    constructor(predicate: suspend (Any?) -> Boolean, collector: Emitter) : this(2, collector, predicate)

    constructor(collector: Emitter, onEach: suspend (Any?) -> Unit) : this(3, collector, onEach)

    /**
     * emit in the continuation-passing form ActionFlowContinuation calls it by: runs emit(value)
     * on the given continuation, returning the suspension marker while it is suspended.
     */
    fun invoke(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { emit(value) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (marker) {
            // loads the remote font and passes the loaded result on
            0 -> {
                val collector = action as Emitter
                val font = value as RemoteFont
                // getOrThrow rethrows a load failure, so a single failed font ends the collection
                // instead of being skipped.
                val loaded = ((nextFlow as FontPickerModel).fontLoader as RemoteFontLoader).loadFont(font).getOrThrow()
                collector.emit(loaded)
            }

            1 -> forwardItem(value as ListItem)

            // passes values on while the predicate holds, then aborts the flow
            2 -> {
                val predicate = nextFlow as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (action as Emitter).emit(value)
                } else {
                    // Throwing with this as owner lets the collecting operator tell its own abort
                    // from one raised by another flow.
                    throw AbortFlowException(this)
                }
            }

            // runs the action on each value before passing it on
            3 -> {
                val collector = action as Emitter
                (nextFlow as suspend (Any?) -> Unit)(value)
                collector.emit(value)
            }

            4 -> {
                val activity = action as HomeActivity
                when ((value as EasterEggEvent).ordinal) {
                    0 -> activity.pagerHolder.pager.showPage(0)
                    1 -> {
                        val recyclerView = activity.homeList.binding.recyclerView
                        recyclerView.layoutManager?.smoothScrollToPosition(recyclerView, null, 0)
                    }
                    2 -> activity.pagerHolder.pager.stopScrolling()
                    3 -> activity.homeList.setEditing(false)
                    4 -> {
                        val eip = nextFlow as HomeScrollController
                        val homeList = activity.homeList
                        // Both fields are cleared before launching, so a repeated command finds
                        // null and returns without opening the item twice.
                        val dataToShow = eip.itemInfo ?: return
                        eip.itemInfo = null
                        val clickedItem = eip.itemPosition ?: return
                        eip.itemPosition = null

                        // The item is removed from the tracker before the open task starts.
                        eip.tracker.remove(clickedItem)

                        eip.scope.launchTask(
                            block = OpenClickedItemTask(
                                clickedItem,
                                homeList,
                                dataToShow,
                                null
                            )
                        )
                    }
                    5 -> activity.pagerHolder.pager.requestDisallowInterceptTouchEvent(true)
                    6 -> activity.pagerHolder.pager.requestDisallowInterceptTouchEvent(false)
                    // updateMode is skipped while the activity is not in the foreground, so these
                    // commands are dropped rather than deferred.
                    7 -> if (activity.isForeground) activity.updateMode(false, false)
                    8 -> if (activity.isForeground) activity.updateMode(true, false)
                    9 -> {
                        activity.pagerHolder.pager.stopScrolling()
                        val searchBar = activity.searchBar
                        val inputView = searchBar.inputView
                        inputView.requestFocus()
                        searchBar.keyboard.inputMethodManager().showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT)
                    }
                    10 -> {
                        // The container lookup and cast throw if no ClockDialogArgs is registered.
                        val clockArgs = activity.getKoinScope().get<Any?>(ClockDialogArgs::class, null, null) as ClockDialogArgs
                        HomeLayoutHelper(
                            activity,
                            clockArgs.preferences,
                            clockArgs.appRepository,
                            clockArgs.iconRepository,
                            clockArgs.fontRepository,
                            clockArgs.themeRepository,
                            clockArgs.calendarRepository,
                            clockArgs.alarmRepository,
                            clockArgs.weatherRepository
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            5 -> (action as SettingsActivity).settingsModel.select(nextFlow as SettingsItem)

            // passes on the words that match any of the received phrases, if there are any
            6 -> {
                val collector = action as Emitter
                val phrases = value as Set<String>
                // A set is used because a word matching several phrases would otherwise be added
                // once per phrase.
                buildSet {
                    for (pkg in nextFlow as Array<String>) {
                        for (phrase in phrases) {
                            if (pkg.contains(phrase, true)) {
                                add(pkg)
                            }
                        }
                    }
                }.takeIf { it.isNotEmpty() }?.let {
                    collector.emit(it)
                }
            }

            7 -> {
                val items = action as ArrayList<ListItem>
                items.add(value as ListItem)
                val model = nextFlow as ItemListModel
                // A copy goes into the snapshot so later additions to items do not change a
                // snapshot already handed out.
                model.snapshot = ItemSnapshot(ArrayList(items))
                // The refresh happens only when the model is marked dirty or a query is active;
                // the dirty flag is cleared first.
                if (model.isDirty || model.query.isNotEmpty()) {
                    model.isDirty = false
                    model.refresh()
                }
            }

            else -> (action as UpdateHandler).handleUpdate(nextFlow as UpdateTarget, value as UpdateEvent)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun forwardItem(item: ListItem) {
        (action as Emitter).emit(item)
        (nextFlow as ArrayList<ListItem>).add(item)
    }
}

// Kind 4's HomeActivity members, read from what the activity already holds: the search toolbar is
// its searchToolbarController (the field it focuses, the activity that holds the keyboard service),
// foreground means started and not yet stopped (ActivityState.visible, set in onStart, cleared in
// onStop), and updateMode is the status-bar show/hide of ImmersiveModeActivity.
private val HomeActivity.searchBar: SearchToolbarController
    get() = searchToolbarController

private val SearchToolbarController.inputView: SearchEditText
    get() = searchEditText

private val SearchToolbarController.keyboard: HomeActivity
    get() = activity

private val HomeActivity.isForeground: Boolean
    get() = activityState.visible

private fun HomeActivity.updateMode(hidden: Boolean, force: Boolean) =
    updateSystemUiVisibility(hidden, force)

// Kind 0's font loader: the clock font picker's FontManager, loading a remote font as its list does
// (FontManager.loadDownloadedTypeface, a font that cannot be loaded failing).
private val FontPickerModel.fontLoader
    get() = settingsHolder

private suspend fun RemoteFontLoader.loadFont(font: RemoteFont): kotlin.Result<Typeface> = runCatching {
    RemoteFontLoader.loadDownloadedTypeface(this, font) ?: throw IllegalStateException("Font $font could not be loaded")
}

// Kind 4's home list and pager: the activity's list (AlphabetScrollController, which holds the home
// RecyclerView); showing a page scrolls the list there, stopping stops its scroll. Editing is the
// home screen's edit mode (HomeController, as SecretCommandHandler's command 74 leaves it).
private val HomeActivity.pagerHolder: AlphabetScrollController
    get() = alphabetScrollController

private val HomeActivity.homeList: AlphabetScrollController
    get() = alphabetScrollController

private val AlphabetScrollController.pager: RecyclerView
    get() = recyclerView

private val AlphabetScrollController.binding: AlphabetScrollController
    get() = this

private fun RecyclerView.showPage(position: Int) = scrollToPosition(position)

private fun RecyclerView.stopScrolling() = stopScroll()

private fun AlphabetScrollController.setEditing(editing: Boolean) =
    org.koin.core.context.GlobalContext.get().get<HomeController>().setEditMode(editing)

// The scroll request kind 4 takes is the controller's own pending one (itemPosition/itemInfo):
// removing the item drops that request if it is still for the item.
private val HomeScrollController.tracker: HomeScrollController
    get() = this

private fun HomeScrollController.remove(item: AppEntry) {
    if (itemPosition == item) {
        itemPosition = null
        itemInfo = null
    }
}

private fun CoroutineScope.launchTask(block: OpenClickedItemTask) = launch { block.run() }

// Kind 5: the picked settings page is shown in the activity showing settings, as a step after the
// page on screen (the navigation step ClickActionHandler shows).
private val SettingsActivity.settingsModel: SettingsViewModel
    get() = viewModelProvider.value as SettingsViewModel

private fun SettingsViewModel.select(item: SettingsItem) {
    val activity = usageStats ?: return
    activity.binding?.show(BadgeAnimator(item, item.build(activity, SesamePreferenceScreen(activity)), null, 20))
}

// The last branch: a two-argument function handed the fixed target and each value.
private typealias UpdateHandler = Function2<Any?, Any?, Any?>
private typealias UpdateTarget = Any
private typealias UpdateEvent = Any

private fun UpdateHandler.handleUpdate(target: UpdateTarget, event: UpdateEvent) {
    invoke(target, event)
}

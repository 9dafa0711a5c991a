/*
 * Shows a group's notifications in a popup panel placed near the point the user touched, with an
 * inline reply field and, in compact layout, a height slider for widgets. The constructor takes
 * its views from the PopupContainer and registers listeners and observers on the
 * ShortcutPopupPresenter. The first updateYPosition call on an attached root plays a circular
 * reveal; later layout or content changes only move the panel vertically. setActiveReply opens or
 * closes the reply field, restoring or saving a draft, and onDetach clears most of what init
 * registered before playing a shrink-and-fade exit around the touch point.
 */
package app.launcher

import android.view.inputmethod.InputMethodManager
import app.launcher.CoroutineLauncher as ScopeUtils
import androidx.lifecycle.findViewTreeLifecycleOwner
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dralalio.launcher.R
import dralalio.launcher.dialog.DialogDismissView
import dralalio.launcher.ui.ElasticDragDismissFrameLayout
import dralalio.launcher.ui.MaxLinearLayout

import com.google.android.material.slider.Slider

/**
 * Constructor parameters are kept under different field names below, for example widgetPresenter
 * as draftStore and installationId as notifierHolder. The init block also reads some parameters
 * directly rather than through those fields.
 */
class NotificationPopup(
    item: Item,
    popup: ShortcutPopupPresenter,
    widgetPresenter: WidgetPanelPresenter,
    tipManager: Cache,
    notificationState: PopupContainer,
    payload: Payload2,
    eventBus: EventBus,
    analyticsLogger: AnalyticsLogger,
    dotsController: Cache,
    installationId: WidgetHostManager
) : ActivityHolder2(item, popup, payload), InputConnectionHandler,
    View.OnLayoutChangeListener, TextWatcher, PopupCallbacks, DragDismissible {

    /**
     * Holds at most one ReplyDraft. setActiveReply writes it when the reply field closes with text
     * in it, and sendQuickReply clears it after a send attempt.
     */
    val draftStore: WidgetPanelPresenter = widgetPresenter
    val bubbleHolder: Cache = tipManager
    val notificationState: PopupContainer = notificationState
    val gestureConfig: EventBus = eventBus
    val eventTracker: AnalyticsLogger = analyticsLogger
    val dotsController: Cache = dotsController
    val notifierHolder: WidgetHostManager = installationId

    /**
     * Read only by updateYPosition. When false the panel jumps to its new Y; when true the move is
     * animated.
     */
    var isAnimateMovement: Boolean = false
    /**
     * Set to true by the first updateYPosition call made while the root is attached, so the reveal
     * animation runs once and later calls only reposition.
     */
    var isAnimatingEntry: Boolean = false

    val rootView: View = notificationState.rootView
    val popupLayout: MaxLinearLayout = notificationState.popupLayout
    val dragDismissLayout: ElasticDragDismissFrameLayout = notificationState.dragDismissLayout
    val recyclerView: RecyclerView = notificationState.recyclerView
    val headerTextView: TextView = rootView.findViewById(R.id.header_text_view)
    val clearAllView: View = rootView.findViewById(R.id.clear_all_view)
    val dismissView: DialogDismissView = rootView.findViewById(R.id.dismiss_view)
    val replyGroup: View = rootView.findViewById(R.id.reply_group)
    val replySendButton: View = rootView.findViewById(R.id.reply_send_button)
    val replySendIcon: AppCompatImageView = rootView.findViewById(R.id.reply_send_button_icon)
    val replyEditText: EditText = notificationState.replyEditText
    /**
     * clearAllWatcher observes popup.loadingState and replyStateWatcher observes popup.stateValue;
     * onDetach removes both.
     */
    val clearAllWatcher: ReplyWatcher = ReplyWatcher(this, 0)
    val replyStateWatcher: ReplyWatcher = ReplyWatcher(this, 1)
    val layoutListener: PopupLifecycleListener = PopupLifecycleListener(this)

    /**
     * Stays null unless the resize layout is visible and there is at least one item, which is why
     * onDetach uses a safe call on it.
     */
    var resizeSlider: Slider? = null
    val inlineReplyController: ItemTouchHelper

    init {
        notificationState.isCompact = true

        // Sets popupLayout.maxHeight from the current insets before the first layout pass.
        onEvent(layoutState)

        // Chooses the side from the touch point. With a root 1080 wide, a touch at x 700 is past
        // 540 and aligns the panel to END; a touch at exactly 540 is not greater, so it aligns to
        // START.
        val isNotificationRight = popup.touchPoint.x > rootView.width / 2
        val gravity = Gravity.TOP or if (isNotificationRight) Gravity.END else Gravity.START
        (popupLayout.layoutParams as FrameLayout.LayoutParams).apply {
            this.gravity = gravity
        }.also { popupLayout.layoutParams = it }

        // Layout changes and drag-dismiss events drive updateYPosition and dismiss; both
        // registrations are removed in onDetach.
        dragDismissLayout.notifier.add(this)
        popupLayout.addOnLayoutChangeListener(this)
        (dotsController as NotificationDotsController).listeners.add(this)

        clearAllView.setOnClickListener(OnClickDispatcher(8, popup))
        replySendButton.setOnClickListener(ReplyClickListener(this, 1))
        dismissView.setOnClickListener(ReplyClickListener(this, 2))

        // observeForever is not tied to a lifecycle, so these observers stay active until onDetach
        // removes them.
        popup.stateValue.observeForever(ObserverWrapper(1, replyStateWatcher))
        popup.loadingState.observeForever(ObserverWrapper(1, clearAllWatcher))

        // An already inflated resize layout only has its visibility set to match layoutCompact.
        // Otherwise the stub is inflated only when compact, so resizeLayout stays null when
        // neither holds.
        val isCompact = popup.layoutCompact
        var resizeLayout = rootView.findViewById<ViewGroup>(R.id.action_widget_resize_layout)
        if (resizeLayout != null) {
            resizeLayout.isVisible = isCompact
        } else if (isCompact) {
            resizeLayout = rootView.findViewById<ViewStub>(R.id.action_widget_resize_stub).inflate() as ViewGroup
        }
        @Suppress("UNCHECKED_CAST") val itemIds = popup.popupUpdateJob.items as List<UserAppItem>
        // Builds one entry per item, in the same order. An entry is null when there is no widget
        // host, no host view for the item's itemType, or the view is a DeferredWidgetView.
        val notifyItems = itemIds.map { widget ->
            val widgetHost = installationId.getWidgetHost()
            if (widgetHost != null) {
                (widgetHost.hostViews[widget.itemType] as HomeWidgetHostView?)
                    ?.takeUnless { it is DeferredWidgetView }
            } else {
                null
            }
        }
        if (resizeLayout != null && resizeLayout.isVisible && itemIds.isNotEmpty()) {
            resizeSlider = resizeLayout.findViewById(R.id.action_widget_resize_slider)
            val doneButton = resizeLayout.findViewById<View>(R.id.action_widget_resize_done_button)
            // Throws IllegalStateException with this message when computeSize returns null, which
            // aborts construction of the popup.
            val sliderDimens = checkNotNull(
                PaddingResultFactory.computeSize(
                    installationId,
                    itemIds,
                    notifyItems
                )
            ) { "Failed to load widget resize dimensions" }
            val bounds = sliderDimens.size
            // The slider's range comes from the computed bounds, and its start value is the
            // current height. WidgetResizeListener receives the same item list.
            resizeSlider!!.valueFrom = bounds.range.first.toFloat()
            resizeSlider!!.valueTo = bounds.range.last.toFloat()
            resizeSlider!!.value = sliderDimens.height.toFloat()
            resizeSlider!!.addOnChangeListener(WidgetResizeListener(this, itemIds))
            doneButton.setOnClickListener(ReplyClickListener(this, 0))
        }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

        // Make the root visible for one layout pass so the list gets measured before the reveal.
        rootView.visibility = View.VISIBLE
        recyclerView.requestLayout()
        rootView.visibility = View.INVISIBLE

        // The adapter is attached only after the forced measuring pass above.
        recyclerView.adapter = popup.listAdapter
        val replyInfo = popup.group
        // The header shows the container's prefix followed by the group title.
        SpannableStringBuilder().apply {
            HeaderFormatter.appendPrefix(this, notificationState.headerPrefix)
            append(replyInfo.title)
        }.also { headerTextView.text = it }

        // The long-click handler is set only when the group supports it; onDetach replaces it with
        // noLongClickListener.
        if (replyInfo.supportsLongClick()) {
            headerTextView.setOnLongClickListener(LongClickListener(1, this, replyInfo))
        }
        // Swipe and drag handling on the list goes through AnimationCallbacks over the same
        // adapter.
        inlineReplyController = ItemTouchHelper(
            AnimationCallbacks(popup.listAdapter, feedbackHelper)
        ).also { it.attachToRecyclerView(recyclerView) }
        replyEditText.setOnEditorActionListener(ReplyEditorActionListener(this))

        // View.setOnScrollChangeListener exists only on API 23 and later. The BooleanRef is a
        // mutable flag shared with the listener across scroll events.
        if (BuildVersions.atLeastMarshmallow) {
            val scrollTracker = kotlin.jvm.internal.Ref.BooleanRef()
            recyclerView.setOnScrollChangeListener(ScrollStateListener(this, scrollTracker))
        }

        // Runs RefreshTask with variant 0; onNotificationChanged starts variant 1.
        ScopeUtils.launch(scope, null, 0, RefreshTask(this, null, 0), 3)

        popupLayout.requestFocus()
        // Nothing is observed when the view tree has no lifecycle owner; layoutListener.release()
        // in onDetach pairs with this.
        popupLayout.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(layoutListener)
    }

    override fun onDetach() {
        layoutListener.release()

        // Closing the active reply first hides the keyboard and saves any typed text as a draft.
        val popup = this.popupState as ShortcutPopupPresenter
        if (popup.stateValue.value != null) {
            setActiveReply(null)
        }
        // The pivot is the touch point relative to the panel's screen position. A touch at (900,
        // 600) with the panel at (500, 400) gives pivot (400, 200), so the panel shrinks toward
        // the finger while it scales to 0.2 and fades out over 250 ms.
        val touchPoint = popup.touchPoint
        val location = IntArray(2).also { popupLayout.getLocationOnScreen(it) }
        val contentPosition = Point(location[0], location[1])
        popupLayout.pivotX = (touchPoint.x - contentPosition.x).toFloat()
        popupLayout.pivotY = (touchPoint.y - contentPosition.y).toFloat()
        popupLayout.animate()
            .scaleX(0.2f)
            .scaleY(0.2f)
            .alpha(0.0f)
            .setDuration(250L)
            .setInterpolator(Interpolators.exitInterpolator)
            .withEndAction(PopupEndAction(this, 1))
            .start()

        // Taps during the exit animation no longer reach the popup's handlers.
        clearAllView.setOnClickListener(null)
        replySendButton.setOnClickListener(null)
        dismissView.setOnClickListener(null)
        headerTextView.run {
            if (isLongClickable) {
                // noLongClickListener returns false, so a long press is not consumed.
                setOnLongClickListener(noLongClickListener)
                isLongClickable = false
            }
        }

        popupLayout.removeOnLayoutChangeListener(this)
        dragDismissLayout.notifier.remove(this)
        replyEditText.setOnEditorActionListener(null)
        popup.loadingState.removeObserver(ObserverWrapper(1, clearAllWatcher))
        popup.stateValue.removeObserver(ObserverWrapper(1, replyStateWatcher))
        (dotsController as NotificationDotsController).listeners.remove(this)

        if (BuildVersions.atLeastMarshmallow) {
            recyclerView.setOnScrollChangeListener(null)
        }
        resizeSlider?.clearOnChangeListeners()

        // The parent's detach runs only after this popup's own teardown.
        super.onDetach()
    }

    /**
     * A content change can alter the panel height, so its vertical position is recomputed.
     */
    override fun onContentChanged() {
        updateYPosition()
    }

    /** Dragged past the dismiss distance (ElasticDragDismissFrameLayout's notifier): the popup closes. */
    override fun onDragDismissed() {
        dismiss()
    }

    /**
     * Caps the panel height to the space below a 64 dp top margin. With screenHeight 2000, density
     * 2.75, top inset 100, bottom inset 50 and bottomPadding 80: topLimit is 276, the space is
     * 2000 minus 356, which is 1644, and that is clamped to the 220 to 1375 range, giving 1375.
     * Despite its name, touchY holds the screen height.
     */
    override fun onEvent(state: Network2) {
        state as FavoritesPaddingController
        val touchY = state.screenHeight
        val gestureInsets = state.primaryInsets
        val topInset = gestureInsets.top
        val bottomInset = gestureInsets.bottom
        val topLimit = topInset + (64 * state.density).toInt()
        val maxTopHeight = touchY - (topLimit + bottomInset.coerceAtLeast(state.bottomPadding))
        val layoutHeight = maxTopHeight.coerceIn((80 * state.density).toInt(), (500 * state.density).toInt())
        popupLayout.maxHeight = layoutHeight
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The send button is enabled only while the field holds text.
        setSendEnabled(!s.isNullOrEmpty())
    }

    override fun afterTextChanged(s: Editable?) {
        // no-op
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    /**
     * Empty input returns early. With no active reply, nothing is sent, but the field and draft
     * are still cleared. The text goes into a Bundle under the RemoteInput result key and is
     * attached to the intent. If the PendingIntent was cancelled, the analytics event is skipped.
     */
    fun sendQuickReply(input: Editable?) {
        if (input.isNullOrEmpty()) return
        (popupState as ShortcutPopupPresenter).run {
            val reply = stateValue.value ?: return@run
            Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply {
                val result = Bundle().apply {
                    putString(reply.remoteInput.resultKey, input.toString())
                }
                RemoteInput.addResultsToIntent(reply.action.remoteInputs, this, result)
            }.also {
                try {
                    reply.pendingIntent.send(appContext, 0, it)
                } catch (e: PendingIntent.CanceledException) {
                    return@also
                }
                Analytics.logEvent(eventTracker, "quick_reply_sent")
            }
        }
        replyEditText.setText("")
        draftStore.draft = null
    }

    /**
     * Tints the send icon with the primary color when enabled and the secondary background color
     * when disabled, and enables the button to match.
     */
    fun setSendEnabled(flag: Boolean) {
        val context = replyEditText.context
        ColorStateList.valueOf(
            ThemeAttrs.resolveColor(
                context,
                if (flag) R.attr.primaryColorThin else R.attr.onBackgroundSecondaryColor,
                null,
                6
            )
        ).also { androidx.core.widget.ImageViewCompat.setImageTintList(replySendIcon, it) }
        replySendButton.setEnabled(flag)
    }

    fun setActiveReply(reply: ReplyAction?) {
        val isVisible = replyGroup.isVisible
        val hasReply = reply != null
        // Returns early when the field's visibility already matches the request. A new reply
        // arriving while one is already shown therefore does not reload the text or hint.
        if (isVisible == hasReply) return

        replyGroup.isVisible = hasReply

        val popup = this.popupState as ShortcutPopupPresenter
        val holder = draftStore
        val editText = replyEditText

        // On close, the keyboard is hidden and non-empty text is saved with the group key and
        // current time. The field is cleared while the watcher is still attached, so onTextChanged
        // disables the send button before the watcher is removed.
        if (reply == null) {
            (host as BaseActivity).inputMethodManager().hideSoftInputFromWindow(editText.windowToken, 0)

            // Keep unsent text as a draft for this notification group.
            val input = TextFunctions.getTextString(editText)
            if (!input.isNullOrEmpty()) {
                holder.draft = ReplyDraft(
                    popup.group.key,
                    System.currentTimeMillis(),
                    input
                )
            }

            editText.setText("")
            editText.removeTextChangedListener(this)
            return
        }

        reply.action.also { action ->
            val input = (holder.draft?.text as String?).orEmpty()
            editText.setText(input)
            editText.hint = action.title
            setSendEnabled(input.isNotEmpty())

            // The keyboard is only raised while a reply is still active and the popup was opened
            // for that notification (openNotification).
            if (popup.stateValue.value != null && popup.forcePopup) {
                editText.isVisible = true
                editText.requestFocus()
                (host as BaseActivity).inputMethodManager().showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                editText.setSelection(editText.text.length)
            }
        }

        // The watcher is added after setText, so restoring the draft does not fire onTextChanged.
        editText.addTextChangedListener(this)
    }

    override fun dispatch(i: Int, event: NotificationEntry) {
        // no-op
    }

    /**
     * Refreshes when the change belongs to the focused item's user, and ignores changes for users
     * with no item in the popup. When the list already has items, no placeholders and nothing
     * pending, only the suggestions are hidden. Otherwise the adapter receives the rebuilt list.
     */
    override fun onNotificationChanged(key: PackageUser, change: WorkGroupList, flag: Boolean) {
        val popup = this.popupState as ShortcutPopupPresenter
        if (key == popup.focusedItem.userInfo) {
            ScopeUtils.launch(scope, null, 0, RefreshTask(this, null, 1), 3)
        }

        if (!popup.items.any { it.userInfo == key }) return

        val itemController = popup.listAdapter
        val hasItems = itemController.hasItems()
        val entries = popup.buildItemList()
        if (hasItems && !entries.any { it is PlaceholderItem } && itemController.pendingItems.isEmpty()) {
            popup.widgetPanel.hideSuggestions()
            return
        }

        popup.listAdapter.update(recyclerView, items = entries)
    }

    /**
     * Starts the inline reply task asynchronously and returns true without waiting for it.
     */
    override fun matches(reply: ReplyAction, sequence: CharSequence): Boolean {
        ScopeUtils.launch(scope, null, 0, InlineReplyTask(this, reply, sequence, null, 9), 3)
        return true
    }

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        updateYPosition()
    }

    /**
     * Positions the panel from the touch Y. With touchY 1200, height 600, top inset 100,
     * topPadding 40, screenHeight 2000, bottom limit 1744: targetY is max(900, 140), which is 900,
     * and maxY is 1144, so Y is 900. A touch at 1700 gives target 1400, which is capped to 1144.
     */
    fun updateYPosition() {
        val popup = popupState as ShortcutPopupPresenter
        val touchY = popup.touchPoint.y
        val layoutHeight = popupLayout.height

        val insetsHolder = layoutState as FavoritesPaddingController
        val gestureInsets = insetsHolder.primaryInsets
        val top = gestureInsets.top
        val bottomLimit = insetsHolder.screenHeight -
            (gestureInsets.bottom.coerceAtLeast(insetsHolder.bottomPadding) + (64 * insetsHolder.density).toInt())

        // Center on the touch point, but keep the popup between the top inset and the bottom limit.
        val targetY = maxOf(
            touchY - layoutHeight / 2,
            maxOf(top, minOf(insetsHolder.primaryInsets.top + insetsHolder.topPadding, touchY))
        )
        val maxY = maxOf(top, bottomLimit - layoutHeight)
        val finalY = (if (targetY > maxY) maxY else targetY).toFloat()

        // The first attached call places the panel, posts a 300 ms circular reveal from the touch
        // point, plays a haptic effect and returns without animating movement.
        if (!isAnimatingEntry && rootView.isAttachedToWindow) {
            isAnimatingEntry = true
            popupLayout.y = finalY
            val animator = AnimationHelper.createCircularReveal(rootView, popup.touchPoint.x, popup.touchPoint.y).apply {
                duration = 300L
                addListener(ViewAnimatorListener(0, rootView))
            }
            rootView.post { animator.start() }
            (feedbackHelper as Registry).createHapticEffect(1, BillingActionRunner(19)).onClick(rootView)
            return
        }

        // When Y is unchanged, no move is started.
        if (finalY == popupLayout.y) return

        if (!isAnimateMovement) {
            popupLayout.y = finalY
            return
        }

        // ViewPropertyAnimator starts on the next frame without an explicit start call.
        popupLayout.animate()
            .setInterpolator(Interpolators.DEFAULT)
            .y(finalY)
            .withEndAction(PopupEndAction(this, 0))
    }

    override fun onActiveSessionChanged(state: ActiveSession?) {
        // no-op
    }

    companion object {
        /**
         * A single shared listener that returns false, used by onDetach to replace the header's
         * long-click handler.
         */
        @JvmField
        val noLongClickListener = View.OnLongClickListener { false }
    }
}

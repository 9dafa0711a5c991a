/*
 * Shows and hides a search toolbar above a scrolling list, and manages the soft keyboard for its
 * text field. The constructor sizes the toolbar, subscribes to view-model data and a scrolling
 * flag, and wires the focus, editor-action and text listeners. Scroll callbacks and flag changes
 * both go through onDragStateChanged, which sets isVisible and calls animateToolbar only when that
 * value changes. While the field has focus, scrolling past a fixed physical distance hides the
 * keyboard.
 */
package app.launcher

import kotlin.Lazy
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity

class SearchToolbarController(
    val activity: HomeActivity,
    val recyclerView: RecyclerView,
    val toolbarState: Lazy<*>,
    val searchState: RemoteSettings,
    val viewModel: ThemeViewModel,
    val toolbarMetrics: Network2,
    val searchController: ResultHolder3,
    val keyboardViewModel: HomeScrollController,
    val focusHelper: AccountService
) : OnScrollListener() {

    /**
     * While null, list position never makes the toolbar visible, and onScrolled skips the
     * visibility check.
     */
    var scrollThreshold: Int? = null
    /**
     * Vertical scroll accumulated while the search field has focus; it is reset to zero each time
     * it passes dpThreshold.
     */
    var scrollDistance = 0
    /**
     * animateToolbar slides the toolbar in only while this is true; otherwise it can only hide it.
     */
    var shouldShow: Boolean = false
    var isVisible: Boolean = false
    val toolbarBox: View = activity.rootView.findViewById(R.id.toolbar_box)
    val searchEditText: SearchEditText = activity.rootView.findViewById(R.id.toolbar_text)
    val toolbarButton: AppCompatImageView = activity.rootView.findViewById(R.id.toolbar_button)
    val dpThreshold: Float

    init {
        // ydpi divided by 2.54 gives pixels per centimetre. For example, 420 ydpi gives about
        // 165.4 px/cm, so the threshold is about 115.8 px.
        val density = activity.resources.displayMetrics.ydpi
        // 0.7 cm expressed in pixels
        dpThreshold = density / 2.54f * 0.7f
        // Margins are applied once here and again whenever loadedData emits.
        updateToolbarMargins()

        viewModel.loadedData.observe(activity, ObserverWrapper {
            updateToolbarMargins()
        })

        // The current screen's toolbar placeholder (ThemeViewModel.onStateChanged publishes it).
        viewModel.paletteData.observe(activity, ObserverWrapper(0, TextBinder(this, 0) as (Any?) -> Any?))

        keyboardViewModel.scrollingFlag.observe(activity, ObserverWrapper {
            onDragStateChanged()
        })

        searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // SHOW_IMPLICIT requests the keyboard on focus without forcing it.
                activity.inputMethodManager().showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        searchEditText.apply {
            // IME_NULL is included as well as the search action, so an Enter key that reports no
            // action also submits. The keyboard is hidden before the submit runs.
            setOnEditorActionListener(ImeActionListener(
                intArrayOf(EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_NULL)
            ) {
                activity.inputMethodManager().hideSoftInputFromWindow(searchEditText.windowToken, 0)
                // The submit (DispatchTask4 kind 17): a "/" command runs, other text picks the first result.
                DispatchTask4(17, this@SearchToolbarController).get()
            })

            addTextChangedListener(SearchTextWatcher(this@SearchToolbarController))
        }
    }

    fun onDragStateChanged() {
        val threshold = scrollThreshold
        // The toolbar counts as visible while the scrolling flag is true, or once the first
        // visible item reaches the threshold. For example, with a threshold of 3 it is visible
        // when item 3 or later is at the top.
        val shouldBeVisible = keyboardViewModel.scrollingFlag.value as Boolean ||
                (threshold != null &&
                 (recyclerView.layoutManager as LinearLayoutManager)
                     .findFirstVisibleItemPosition() >= threshold)

        // Animating only on a change avoids restarting the animation on every scroll event.
        if (shouldBeVisible != isVisible) {
            isVisible = shouldBeVisible
            animateToolbar()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (scrollThreshold != null) {
            onDragStateChanged()
        }
        val searchView: View = searchEditText
        // Scrolling is only accumulated while the search field has focus
        if (searchView.hasFocus()) {
            scrollDistance += dy
            // Both directions count, because the absolute value is compared, so small
            // back-and-forth scrolls can also add up.
            if (Math.abs(scrollDistance).toFloat() > dpThreshold) {
                // The reset means the keyboard is hidden at most once per threshold distance
                // scrolled.
                scrollDistance = 0
                activity.inputMethodManager().hideSoftInputFromWindow(searchView.windowToken, 0)
            }
        }
    }

    fun updateToolbarMargins() {
        val layoutParams = toolbarBox.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.apply {
            topMargin = (toolbarMetrics as FavoritesPaddingController).toolbarMargin
            height = toolbarMetrics.toolbarHeight
        }
        toolbarBox.layoutParams = layoutParams

        // A hidden toolbar is moved up by its bottom coordinate after layout, so it starts fully
        // above its parent. This matches where the hide animation leaves it.
        if (toolbarBox.visibility == View.INVISIBLE) {
            toolbarBox.doOnLayout {
                it.translationY = -it.bottom.toFloat()
            }
        }
    }

    fun animateToolbar() {
        activity.updateScrollbarInsets()
        val view = toolbarBox
        // The show branch sets VISIBLE before animating so the slide-in can be seen. The hide
        // branch runs only if the toolbar is currently VISIBLE, so repeated hides do nothing.
        if (shouldShow && !isVisible) {
            view.visibility = View.VISIBLE
            view.animate()
                .translationY(0.0f)
                .setDuration(400L)
                .setInterpolator(Interpolators.enterInterpolator)
                .start()
        } else if (view.visibility == View.VISIBLE) {
            // The toolbar slides up by its bottom coordinate after a 100 ms delay, and is made
            // INVISIBLE only when the animation ends.
            view.animate()
                .translationY(-view.getBottom().toFloat())
                .setStartDelay(100L)
                .setDuration(250L)
                .setInterpolator(Interpolators.exitInterpolator)
                .withEndAction { view.visibility = View.INVISIBLE }
                .start()
        }
    }

    companion object
}

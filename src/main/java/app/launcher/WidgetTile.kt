/*
 * Models a home-screen tile holding a non-empty list of AppSet widget items. When bound, it sets
 * the view's margins from alignEnd and a resource flag, replaces its top padding, and hands the
 * items to a WidgetTileHolder. A click reaches handleWidgetEvent only if a widget is found for the
 * clicked view and that widget can resize. Sorting goes through BitmapUtils.compareItems, and
 * diffing goes through hasSameContent.
 */
package app.launcher

import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R
import org.koin.core.context.GlobalContext

internal class WidgetTile(
    val items: List<AppSet>,
    val paddingTop: Int,
    val alignEnd: Boolean,
    val onboardingState: OnboardingState,
    @JvmField val settings: HomeScreenFragment,
) : EventHandler(54, 412316860419L), TileOrder {
    init {
        // An empty list makes construction throw IllegalArgumentException.
        require(items.isNotEmpty())
    }

    override val fixedSize
        get() = true

    override val order
        get() = 1

    @get:JvmName("getTileViewType")
    val viewType
        get() = 4

    override val span
        get() = 0

    override fun compareTo(other: TileOrder) = BitmapUtils.compareItems(this, other)

    override fun handleClick(event: EventContext, holder: ViewHolderBase, view: View): Boolean {
        // Any other holder type makes require throw.
        require(holder is WidgetTileHolder)
        return with(holder) {
            // Returns false, leaving the event unhandled, when the view maps to no widget or when
            // that widget cannot resize.
            val b = getWidget(view) ?: return@with false
            if (!b.canResize) return@with false
            handleWidgetEvent(event, b)
            true
        }
    }

    override fun bind(holder: ViewHolderBase) {
        require(holder is WidgetTileHolder)
        val view = holder.itemView
        val resources = view.resources
        val margin = resources.getDimensionPixelSize(R.dimen.tile_horizontalMargin)
        val marginEnd = resources.getDimensionPixelSize(R.dimen.tile_horizontalMargin_end_combined)

        val start: Int
        val end: Int
        // With alignEnd, negative margins pull the view outward on both sides. In the centered
        // case, the end margin is margin minus marginEnd, so margin 16 and marginEnd 24 give an
        // end margin of -8.
        if (alignEnd) {
            start = -margin
            end = -marginEnd
        } else if (resources.getBoolean(R.bool.center_custom_widgets)) {
            start = 0
            end = margin - marginEnd
        } else {
            start = 0
            end = 0
        }

        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.marginStart = start
            this.marginEnd = end
            // Assigning layoutParams back to the view makes it apply the changed margins.
            view.layoutParams = this
        }

        // Only the top padding is replaced; the other three sides keep their current values.
        view.setPadding(view.paddingLeft, paddingTop, view.paddingRight, view.paddingBottom)

        // Two widgets side by side when the home screen's widgets are set to two columns on a large
        // screen (the DI SuggestionProvider keeps HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN; changing
        // it makes HomeScreenFragment.updateTwoColumns rebind this tile).
        val layout = GlobalContext.get().get<SuggestionProvider>()
        holder.bindItems(items, onboardingState, layout.homeWidgetTwoColumns && layout.isTwoColumnLayout(view.context))
    }

    override fun toString(): String = "Whsi(i=${items.joinToString()})"

    /**
     * The same instance matches at once. Otherwise other must be a WidgetTile, and only items,
     * paddingTop and alignEnd are compared, while onboardingState and settings are ignored.
     */
    override fun hasSameContent(other: EventHandler) = super.hasSameContent(other) && (this === other || run {
        require(other is WidgetTile)
        items == other.items && paddingTop == other.paddingTop && alignEnd == other.alignEnd
    })
}

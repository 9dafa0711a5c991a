package app.launcher

import android.util.TypedValue
import android.widget.TextView
import dralalio.launcher.R

/**
 * A page row holding one block: a [TextBlock] on the text-only tile (view type 51) or a
 * [SpaceBlock] on the padding tile (view type 40).
 */
class CardItem(
    @JvmField val block: Any,
) : EventHandler(if (block is SpaceBlock) 40 else 51, IdGenerator.counter.getAndIncrement()) {
    override fun isFullSpan(): Boolean = true

    override fun isSameAs(other: EventHandler?): Boolean =
        other is CardItem && other.block == block

    override fun bind(holder: ViewHolderBase) {
        val view = holder.itemView
        when (block) {
            is TextBlock -> view.findViewById<TextView>(R.id.header_text_view).apply {
                text = block.text
                setTextSize(TypedValue.COMPLEX_UNIT_SP, block.textSizeSp.toFloat())
            }
            is SpaceBlock -> view.layoutParams = view.layoutParams.apply {
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, block.heightDp.toFloat(), view.resources.displayMetrics,
                ).toInt()
            }
        }
    }
}

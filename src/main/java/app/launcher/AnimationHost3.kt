package app.launcher

import android.content.Context
import android.view.View

/**
 * What a list row shows: its title, its secondary text (with the most lines it may take), its
 * icon resource and its style.
 */
class RowContent(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val subtitleMaxLines: Int,
    @JvmField val iconRes: Int,
    @JvmField val style: Int,
)

/**
 * A list row built by [AnimationHost3]: its [content], the launcher item it stands for (an
 * [IconResolver], as ButtonFactory builds for buttons), the section it is listed under, whether
 * it is enabled, its style group and the action a tap runs. The action is the callers' click
 * callback: a (entry, view, row, extras) QuadFunction, which the entry's launch runs as
 * IconResolver does, a one-argument function taking the row, or a function of no arguments.
 */
class ActionRow(
    @JvmField val content: RowContent,
    @JvmField val entry: IconResolver,
    @JvmField val section: ComparableKey?,
    @JvmField val enabled: Boolean,
    @JvmField val category: RowCategory?,
    id: Long,
    @JvmField val action: Any?,
) : ListRow(null, id, viewTypeFor(content, category)) {

    override fun isEnabled(): Boolean = enabled

    override fun bind(holder: ViewHolderBase) {
        // A two-line row's holder (LabelHolder, a SwipeableViewHolder) is also a HeaderIconViewHolder:
        // it gets the title and icon as one-line rows do, then its second line.
        if (holder is HeaderIconViewHolder) {
            holder.headerTextView.text = content.title
            if (content.iconRes != 0) holder.iconImageView.setImageResource(content.iconRes)
        }
        if (holder is LabelHolder) {
            holder.applyLabel(Int.MAX_VALUE, content.subtitleMaxLines.coerceAtLeast(1), content.subtitle, enabled)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onControlClick(badge: Badge?, holder: ViewHolderBase?, view: View?) {
        when (val a = action) {
            is Function4<*, *, *, *, *> -> entry.launch(badge, view, this, null)
            is Function1<*, *> -> (a as Function1<Any?, Any?>).invoke(this)
            is Function0<*> -> a.invoke()
        }
    }

    companion object {
        /** Indented rows use the indented tile (3), rows with secondary text the two-line tile (2), others the default tile (0). */
        fun viewTypeFor(content: RowContent, category: RowCategory?): Int = when {
            category == RowCategory.INDENTED -> 3
            content.subtitle != null -> 2
            else -> 0
        }
    }
}

/**
 * Builds the action rows of the lists and sheets (settings rows, search rows, info rows). The
 * title and the secondary text are each given as a string resource or as text; a resource wins
 * when it is not 0. Kotlin callers name the parameters after their own screens, so each form
 * below hands its arguments to [row]; Java callers use the static create that takes the bit mask of
 * the arguments left at their defaults, as Kotlin's default-argument calls do.
 */
class AnimationHost3(
    @JvmField val buttonFactory: ButtonFactory,
    @JvmField val context: Context,
) {

    @Suppress("UNCHECKED_CAST")
    fun row(
        titleRes: Int = 0,
        title: String? = null,
        style: Int = 0,
        subtitleRes: Int = 0,
        subtitle: String? = null,
        subtitleMaxLines: Int = 0,
        iconRes: Int = 0,
        section: ComparableKey? = null,
        enabled: Boolean = false,
        category: RowCategory? = null,
        id: Long = 0L,
        action: Any? = null,
    ): ListRow {
        val titleText = if (titleRes != 0) context.getString(titleRes) else title.orEmpty()
        val subtitleText = if (subtitleRes != 0) context.getString(subtitleRes) else subtitle
        val rowId = if (id != 0L) id else IdGenerator.counter.getAndIncrement()
        // The entry carries the title as its label and the action as its launch listener; flag
        // 256 gives it the current user.
        val entry = IconResolver(
            buttonFactory.resources, titleRes, titleText, iconRes, null,
            action as? Function4<Any?, Any?, Any?, Any?, Any?>, 0, enabled, null, 256,
        )
        return ActionRow(
            RowContent(titleText, subtitleText, subtitleMaxLines, iconRes, style), entry,
            section, enabled, category, rowId, action,
        )
    }

    /** The icon editor's names: description is the secondary text, iconArrow the section. */
    fun create(
        title: Int = 0,
        titleText: String? = null,
        style: Int = 0,
        description: Int = 0,
        descriptionText: String? = null,
        icon: Int = 0,
        iconArrow: ComparableKey? = null,
        enabled: Boolean = false,
        category: RowCategory? = null,
        uniqueId: Long = 0L,
        action: Any? = null,
    ): ListRow = row(title, titleText, style, description, descriptionText, 0, icon, iconArrow, enabled, category, uniqueId, action)

    /** The voting screen's names: icon is the section, pic the icon, removable the enabled state. */
    fun create(
        titleRes: Int = 0,
        text: String? = null,
        icon: ComparableKey? = null,
        pic: Int = 0,
        removable: Boolean = false,
        id: Long = 0L,
        onClick: (() -> Unit)? = null,
    ): ListRow = row(titleRes, text, 0, 0, null, 0, pic, icon, removable, null, id, onClick)

    /** The app selection screen's names: showDragIcon is the style group, onActionTap the action. */
    fun buildRow(
        titleRes: Int = 0,
        icon: Int = 0,
        section: ComparableKey? = null,
        enabled: Boolean = false,
        showDragIcon: RowCategory? = null,
        onActionTap: Any? = null,
    ): ListRow = row(titleRes, null, 0, 0, null, 0, icon, section, enabled, showDragIcon, 0L, onActionTap)

    /** The search suggestions' names: setLayout is the enabled state. */
    fun createRow(
        titleRes: Int = 0,
        title: String? = null,
        subtitleRes: Int = 0,
        subtitle: String? = null,
        subtitleMaxLines: Int = 0,
        iconRes: Int = 0,
        setLayout: Boolean = false,
        category: RowCategory? = null,
        id: Long = 0L,
        onClick: (() -> Unit)? = null,
    ): ListRow = row(titleRes, title, 0, subtitleRes, subtitle, subtitleMaxLines, iconRes, null, setLayout, category, id, onClick)

    companion object {
        /**
         * The Java form: (titleRes, title, style, subtitleRes, subtitle, subtitleMaxLines, iconRes,
         * unused, section, enabled, category, id, action) and the mask of defaulted arguments
         * (bit n for argument n, counted from 0). A defaulted argument takes the value given
         * here as its default, which every caller passes anyway, except the icon (bit 6) and
         * the id (bit 11), whose defaults are none and a fresh id.
         */
        @JvmStatic
        fun create(
            host: AnimationHost3, titleRes: Int, title: String?, style: Int, subtitleRes: Int,
            subtitle: String?, subtitleMaxLines: Int, iconRes: Int, unused: Any?, section: ComparableKey?,
            enabled: Boolean, category: RowCategory?, id: Long, action: Any?, mask: Int,
        ): ListRow = host.row(
            titleRes, title, style, subtitleRes, subtitle, subtitleMaxLines,
            if (mask and 0x40 != 0) 0 else iconRes, section, enabled, category,
            if (mask and 0x800 != 0) 0L else id, action,
        )
    }
}

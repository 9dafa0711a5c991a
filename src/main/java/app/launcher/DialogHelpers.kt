/*
 * Fills dialog sheets (ActionDialog) and dialogs under construction (DialogBuilder) with tiles,
 * messages, buttons, text inputs and header icons, alongside small utilities for view visibility,
 * image sizing, subtitle parsing, purchase text and string building. Most dialog helpers take a
 * trailing mask whose set bits replace particular parameters with defaults, and the same bit means
 * different parameters in different helpers. They then append an item to the target's items list,
 * indexed by the list size before the add, or set fields on the builder. Every tile helper for a
 * sheet ends in addTile, which picks the layout from the mode and picks or checks the tile's
 * selection group. Many methods only forward unchanged under another name, and the builder's
 * message and positive button can each be set only once.
 */
package app.launcher

import android.text.Spanned
import coil3.size.Dimension as SizeDimension
import coil3.size.Dimension.Pixels as PixelDimension
import coil3.size.Dimension.Undefined
import coil3.size.Size as ImageSize
import coil3.size.ViewSizeResolver
import app.launcher.CompoundItem as TileItem
import app.launcher.DeferredFlag as SelectionGroup
import app.launcher.DialogResult as ItemTint
import app.launcher.TileLambda as TileAction
import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.text.InputType
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperThemeManager as ThemeManager
import dralalio.launcher.usage.survey.SurveyQuestionType
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.CuesWithTimingSubtitle
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import com.google.common.collect.ImmutableList

/** A dialog tile's long-click and secondary actions: Kotlin one-argument lambdas. */
typealias TileLambda = Function1<Any?, Any?>

/**
 * A dialog tile's click handler: a Kotlin two-argument lambda (a suspend lambda's invoke(value,
 * continuation)), or a DialogAction itself that the tile runs as it is.
 */
private typealias ClickHandler = Any

// Functions taking a trailing `mask` use its bits to select the default value of the matching parameters.
object DialogHelpers {

    /**
     * Moves a view between states chosen by EnumOrdinals.ordinal(state). Ordinal 0 detaches it
     * from its ViewGroup parent if it has one, and 1 attaches it to container when it has no
     * parent, then makes it VISIBLE. Ordinal 2 makes it GONE and 3 makes it INVISIBLE, while any
     * other ordinal changes nothing. Only ordinals 0 and 1 change the view hierarchy; 2 and 3
     * leave the view attached wherever it already is.
     */
    @JvmStatic
    fun applyState(state: Int, view: View, container: ViewGroup) {
        FragmentLogging.isLoggingEnabled(2)
        val ordinal = EnumOrdinals.ordinal(state)
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (FragmentLogging.isLoggingEnabled(2)) {
                    view.toString()
                }
                // The add runs only for a view with no ViewGroup parent, since ViewGroup.addView
                // throws IllegalStateException for a view that already has one; a view that is
                // already in another container stays there and is only made visible.
                if ((view.parent as? ViewGroup) == null) {
                    if (FragmentLogging.isLoggingEnabled(2)) {
                        view.toString()
                        container.toString()
                    }
                    container.addView(view)
                }
                view.visibility = View.VISIBLE
                return
            }
            if (ordinal == 2) {
                if (FragmentLogging.isLoggingEnabled(2)) {
                    view.toString()
                }
                view.visibility = View.GONE
                return
            }
            if (ordinal == 3) {
                if (FragmentLogging.isLoggingEnabled(2)) {
                    view.toString()
                }
                view.visibility = View.INVISIBLE
                return
            }
        } else {
            val parent = view.parent as? ViewGroup
            if (parent != null) {
                if (FragmentLogging.isLoggingEnabled(2)) {
                    view.toString()
                    parent.toString()
                }
                parent.removeView(view)
            }
        }
    }

    /**
     * The central tile builder that every sheet tile helper ends in. Mask bits: 0x20 sets the tint
     * to NEUTRAL, 0x80 drops the long click, 0x200 forces enabled, 0x400 forces non-persistent,
     * 0x800 discards the given group and 0x1000 drops the secondary action. Title, subtitle, icon,
     * onClick, checked and id are always used as given. For example, mask 0x820 gives a neutral
     * tint and lets the sheet pick the group.
     */
    @JvmStatic
    fun addTile(sheet: ActionDialog, mode: Int, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                icon: DialogAction?, tint: ItemTint?, onClick: DialogAction?, longClickAction: TileAction?,
                checked: Boolean, enabled: Boolean, persistent: Boolean, group: SelectionGroup?,
                secondaryAction: TileAction?, mask: Int) {
        val resolvedTint = if (mask and 0x20 != 0) ItemTint.NEUTRAL else tint
        val resolvedLongClick = if (mask and 0x80 != 0) null else longClickAction
        val resolvedEnabled = if (mask and 0x200 != 0) true else enabled
        val resolvedPersistent = if (mask and 0x400 != 0) false else persistent
        var resolvedGroup = if (mask and 0x800 != 0) null else group
        val resolvedSecondary = if (mask and 0x1000 != 0) null else secondaryAction
        val items = sheet.items
        val groups = sheet.selectionGroups
        // The layout comes from EnumOrdinals.ordinal(mode), not from mode itself; an ordinal
        // outside 0..3 throws NoWhenBranchMatchedException before anything is added to the sheet.
        val layout = when (EnumOrdinals.ordinal(mode)) {
            0 -> R.layout.dialog_sheet_tile_switch
            1 -> R.layout.dialog_sheet_tile_radio_button
            2 -> R.layout.dialog_sheet_tile_checkbox
            3 -> R.layout.dialog_sheet_tile_no_selection_indicator
            else -> throw NoWhenBranchMatchedException()
        }
        // Radio buttons belong to an exclusive selection group, all other tiles to a non-exclusive one.
        val exclusive = mode == 2
        // A group passed in must carry the exclusive flag that the mode implies, or require throws
        // IllegalArgumentException and no tile is added; for example, a non-exclusive group passed
        // with mode 2 fails.
        if (resolvedGroup != null) {
            require(resolvedGroup.exclusive == exclusive)
        } else if (exclusive) {
            resolvedGroup = groups.exclusiveGroup
        } else {
            resolvedGroup = groups.defaultGroup
        }
        // The new tile's index is the item count before the add, so items are numbered 0, 1, 2 and
        // so on in the order they were added, counting every item already on the sheet, not only
        // tiles.
        val size = items.size
        items.add(TileItem(title, subtitle, icon, resolvedTint, onClick, resolvedLongClick, size, id, checked,
                layout, resolvedGroup, resolvedPersistent, resolvedEnabled, resolvedSecondary))
    }

    /**
     * [addTile] on a sheet still being built (HelpSettings' help articles): the same defaults by
     * mask; without a group the tile joins the builder's exclusive or default one, as on a sheet.
     */
    @JvmStatic
    fun addTile(builder: DialogBuilder, mode: Int, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                icon: DialogAction?, tint: ItemTint?, onClick: DialogAction?, longClickAction: TileAction?,
                checked: Boolean, enabled: Boolean, persistent: Boolean, group: SelectionGroup?,
                secondaryAction: TileAction?, mask: Int) {
        val resolvedTint = if (mask and 0x20 != 0) ItemTint.NEUTRAL else tint
        val resolvedLongClick = if (mask and 0x80 != 0) null else longClickAction
        val resolvedEnabled = if (mask and 0x200 != 0) true else enabled
        val resolvedPersistent = if (mask and 0x400 != 0) false else persistent
        // Unlike the sheet form, a group passed in is kept without its exclusive flag being
        // compared to the mode; only a missing group is replaced, by the exclusive group for mode
        // 2 and the default group for any other mode.
        val resolvedGroup = (if (mask and 0x800 != 0) null else group)
                ?: if (mode == 2) builder.selectionGroups.exclusiveGroup else builder.selectionGroups.defaultGroup
        val resolvedSecondary = if (mask and 0x1000 != 0) null else secondaryAction
        val layout = when (EnumOrdinals.ordinal(mode)) {
            0 -> R.layout.dialog_sheet_tile_switch
            1 -> R.layout.dialog_sheet_tile_radio_button
            2 -> R.layout.dialog_sheet_tile_checkbox
            3 -> R.layout.dialog_sheet_tile_no_selection_indicator
            else -> throw NoWhenBranchMatchedException()
        }
        // The index is builder.items.size read before addItem runs, which gives the same numbering
        // as on a sheet.
        builder.addItem(TileItem(title, subtitle, icon, resolvedTint, onClick, resolvedLongClick, builder.items.size, id,
                checked, layout, resolvedGroup, resolvedPersistent, resolvedEnabled, resolvedSecondary))
    }

    /**
     * Adds a text input to the dialog and, optionally, a button that submits it. Mask bits: 1
     * drops the title, 2 the hint, 4 the message, 0x10 sets maxLength to 0, 0x20 uses
     * TYPE_CLASS_TEXT, 0x40 skips the focus request, 0x80 uses the button_okay text, 0x100 drops
     * the validator and 0x400 drops onChange. No bit affects onSubmit, so it always reaches both
     * the input item and the button.
     */
    @JvmStatic
    fun showTextInput(builder: DialogBuilder, title: CharSequence?, hint: String?, message: CharSequence?,
                      maxLength: Int, inputType: Int, positiveText: CharSequence?, validator: InputValidator?,
                      onSubmit: DialogAction?, onChange: DialogAction?, mask: Int) {
        val resolvedTitle = if (mask and 1 != 0) null else title
        val resolvedHint = if (mask and 2 != 0) null else hint
        val resolvedMessage = if (mask and 4 != 0) null else message
        val resolvedMaxLength = if (mask and 0x10 != 0) 0 else maxLength
        val resolvedInputType = if (mask and 0x20 != 0) InputType.TYPE_CLASS_TEXT else inputType
        val requestFocus = mask and 0x40 == 0
        val text = if (mask and 0x80 != 0) builder.context.getText(R.string.button_okay) else positiveText
        val resolvedValidator = if (mask and 0x100 != 0) null else validator
        val resolvedOnChange = if (mask and 0x400 != 0) null else onChange
        // The InputType.CLASS flags are mutually exclusive, so one of them needs to be set
        // in order for the input editor to have the correct behavior.
        require(resolvedInputType and InputType.TYPE_MASK_CLASS != 0) {
            "You need to set the class of the input type, e.g. InputType.TYPE_CLASS_TEXT"
        }
        builder.hasInput = true
        builder.addLayout(R.layout.dialog_content_text_input, TextInputItem(resolvedInputType, resolvedOnChange,
                resolvedMaxLength, resolvedValidator, onSubmit, resolvedTitle, resolvedHint, resolvedMessage, null,
                requestFocus))
        // A null positiveText with bit 0x80 clear leaves the dialog without this button; onSubmit
        // is still stored in the TextInputItem.
        if (text != null) {
            builder.setButton(text, false, ActionContinuation(onSubmit, null, 12))
        }
    }

    /**
     * Sets the builder's positive button, not a dialog title. The title becomes the button text
     * and the subtitle its secondary text, and the title itself has no mask bit. Mask bits: 2
     * drops the subtitle, 4 makes positiveButtonClearsPreviousDialog false, 8 makes
     * positiveButtonClearsDialogGroupFromBackstack false (true otherwise), 0x10 makes
     * closeOnPositiveButtonPress true and 0x20 drops the action.
     */
    @JvmStatic
    fun setTitle(builder: DialogBuilder, title: CharSequence?, subtitle: CharSequence?, titleBold: Boolean,
                 defaultOption: Boolean, titleAction: DialogAction?, mask: Int) {
        val resolvedSubtitle = if (mask and 2 != 0) null else subtitle
        val resolvedBold = if (mask and 4 != 0) false else titleBold
        val dismissible = mask and 8 == 0
        val resolvedDefaultOption = if (mask and 0x10 != 0) true else defaultOption
        val resolvedAction = if (mask and 0x20 != 0) null else titleAction
        // The positive button can be set only once per builder: a second call through this method
        // or any of its aliases (setPositiveButton, addButton, positiveButton and the others)
        // throws IllegalStateException before any field changes.
        check(builder.positiveButtonText == null)
        builder.positiveButtonText = title
        builder.positiveButtonSecondaryText = resolvedSubtitle
        builder.positiveButtonClearsPreviousDialog = resolvedBold
        builder.closeOnPositiveButtonPress = resolvedDefaultOption
        builder.onPositiveButtonPressed = resolvedAction
        builder.positiveButtonClearsDialogGroupFromBackstack = dismissible
    }

    /**
     * Adds a tile in mode 4 with a POSITIVE tint, or NEUTRAL when mask bit 0x10 is set; bits 4, 8
     * and 0x20 drop the subtitle, icon and handler. The parameter named persistent becomes the
     * tile's enabled flag, and bit 0x80 forces it to true. The tile's persistence comes only from
     * bit 0x100: clear means persistent. The mask 2048 passed on sets only the group bit, so the
     * tile joins the sheet's default group with no long click or secondary action.
     */
    @JvmStatic
    fun addActionTile(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                      icon: DialogAction?, clickHandler: ClickHandler?, persistent: Boolean, mask: Int) {
        val resolvedSubtitle = if (mask and 4 != 0) null else subtitle
        val resolvedIcon = if (mask and 8 != 0) null else icon
        val tint = if (mask and 0x10 != 0) ItemTint.NEUTRAL else ItemTint.POSITIVE
        val resolvedHandler = if (mask and 0x20 != 0) null else clickHandler
        val resolvedEnabled = if (mask and 0x80 != 0) true else persistent
        val resolvedPersistent = mask and 0x100 == 0
        // A handler that is already a DialogAction is passed as it is, any other non-null handler
        // is wrapped in WrappedAction(7, handler), and null stays null.
        addTile(sheet, 4, id, title, resolvedSubtitle, resolvedIcon, tint,
                if (resolvedHandler is DialogAction) resolvedHandler else if (resolvedHandler != null) WrappedAction(7, resolvedHandler) else null, null, false,
                resolvedEnabled, resolvedPersistent, null, null, 2048)
    }

    /**
     * Bitwise OR of the four values, with 0x80 always set as well; for example, (1, 2, 4, 8) gives
     * 0x8F. Overlapping bits merge, so argument order does not change the result.
     */
    @JvmStatic
    fun combineFlags(first: Int, second: Int, third: Int, fourth: Int): Int {
        return first or second or third or 0x80 or fourth
    }

    /**
     * Turns a layout parameter and the measured view size, each minus padding, into an image
     * dimension. A parameter of -2 (WRAP_CONTENT) gives Undefined. Otherwise a positive parameter
     * minus padding is used first, so 200 with 20 padding gives Pixels(180). MATCH_PARENT (-1), or
     * a parameter no larger than the padding, falls back to the view size: 300 minus 20 gives 280.
     * When both results are 0 or less, as for a view not yet laid out, the method returns null.
     */
    @JvmStatic
    fun dimensionOf(paramSize: Int, viewSize: Int, paddingSize: Int): SizeDimension? {
        if (paramSize == -2) {
            return Undefined
        }
        val insetParamSize = paramSize - paddingSize
        if (insetParamSize > 0) {
            require(insetParamSize > 0) { "px must be > 0." }
            return PixelDimension(insetParamSize)
        }
        val insetViewSize = viewSize - paddingSize
        if (insetViewSize > 0) {
            require(insetViewSize > 0) { "px must be > 0." }
            return PixelDimension(insetViewSize)
        }
        return null
    }

    /**
     * Sets the builder's message, which can be set only once. The message is bold by default; mask
     * bit 4 turns bold off and bit 2 makes the message not selectable.
     */
    @JvmStatic
    fun setMessage(builder: DialogBuilder, message: CharSequence?, mask: Int) {
        var bold = true
        val selectable = mask and 2 == 0
        if (mask and 4 != 0) {
            bold = false
        }
        // A second call through this method or its aliases (inputItem, message,
        // setMessage$default) throws IllegalStateException and leaves the first message in place.
        check(builder.message == null) {
            "You already set the message; it cannot be set twice."
        }
        builder.message = message
        builder.messageSelectable = selectable
        builder.messageBold = bold
    }

    /**
     * The action is always wrapped in WrappedAction(8, action), even when it is null, and
     * hasDismissAction is set either way, so the sheet counts a dismiss action whatever action is.
     */
    @JvmStatic
    fun setDismissListener(sheet: ActionDialog, action: DialogAction?) {
        sheet.dismissAction = WrappedAction(8, action)
        sheet.hasDismissAction = true
    }

    /**
     * The char is appended last even though it is the first parameter: ('!', "ab", "cd") gives
     * "abcd!".
     */
    @JvmStatic
    fun concatWithChar(suffix: Char, first: String, second: String): String {
        return StringBuilder(first).append(second).append(suffix).toString()
    }

    /**
     * Puts the two entries in order. If firstKey equals secondKey, secondValue overwrites
     * firstValue and the entry keeps the position of the first insertion; a key already in the map
     * also keeps its old position, since a LinkedHashMap keeps insertion order when a key is put
     * again.
     */
    @JvmStatic
    fun putPair(firstValue: Int, map: LinkedHashMap<String, Int>, firstKey: String, secondValue: Int,
                secondKey: String) {
        map.put(firstKey, firstValue)
        map.put(secondKey, secondValue)
    }

    /**
     * Adds a mode 1 tile. Mask bits 4, 8 and 0x10 drop the subtitle, icon and onClick, and 0x80
     * makes the tile non-persistent. The mask 2592 (0x800, 0x200 and 0x20) passed on gives a
     * neutral tint, enabled, and the sheet's default group, because mode 1 is not exclusive; the
     * tile has no long click or secondary action.
     */
    @JvmStatic
    fun addSwitchTile(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                      icon: DialogAction?, onClick: DialogAction?, checked: Boolean, mask: Int) {
        val resolvedSubtitle = if (mask and 4 != 0) null else subtitle
        val resolvedIcon = if (mask and 8 != 0) null else icon
        val resolvedOnClick = if (mask and 0x10 != 0) null else onClick
        val persistent = mask and 0x80 == 0
        addTile(sheet, 1, id, title, resolvedSubtitle, resolvedIcon, null, resolvedOnClick, null, checked, false,
                persistent, null, null, 2592)
    }

    /**
     * A negative button with the button_cancel text and no action of its own.
     */
    @JvmStatic
    fun addCancelButton(sheet: ActionDialog) {
        sheet.setNegativeButton(sheet.context.getText(R.string.button_cancel), null)
    }

    /**
     * source must be a WallpaperThemeManager, or the cast throws ClassCastException. The cached
     * home dark-mode flag is read once, at call time, so the context returned does not follow
     * later changes of that flag.
     */
    @JvmStatic
    fun currentTheme(source: ThemeSource): Pair<android.view.ContextThemeWrapper, Int> {
        val active = (source as ThemeManager).cachedHomeDarkMode.get()
        return source.getNightModeContext(active)
    }

    /** Launches the page's update job (NodeUpdateJob) in the page's own scope. */
    @JvmStatic
    fun launchUpdate(feature: DeferredUpdateNode) {
        val controller = feature
        CoroutineLauncher.launch(controller.binding, null, 0, NodeUpdateJob(controller), 3)
    }

    @JvmStatic
    fun addSpacer(builder: DialogBuilder) {
        builder.addItem(SpacerItem(3, 2, null))
    }

    /**
     * adapter must be an ItemAdapter, or the cast throws ClassCastException; the item goes to
     * enqueueAddWidget with false as its second argument.
     */
    @JvmStatic
    fun setAdapterItem(adapter: WidgetPlacer, item: CheckedPartition) {
        (adapter as ItemAdapter).enqueueAddWidget(item, false)
    }

    /**
     * Adds a mode 2 tile, which belongs to the exclusive selection. Mask bits: 4 subtitle, 8 icon,
     * 0x10 onClick, 0x20 long click, 0x40 unchecked, 0x80 non-persistent, 0x100 no group, 0x200 no
     * secondary action. The mask 544 (0x200 and 0x20) passed on gives a neutral tint and enabled
     * but keeps the group, so a given group must be exclusive or addTile throws; a null group
     * becomes the sheet's exclusive group.
     */
    @JvmStatic
    fun addRadioTile(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                     icon: DialogAction?, onClick: DialogAction?, longClickAction: TileAction?, checked: Boolean,
                     persistent: Boolean, group: SelectionGroup?, secondaryAction: TileAction?, mask: Int) {
        val resolvedSubtitle = if (mask and 4 != 0) null else subtitle
        val resolvedIcon = if (mask and 8 != 0) null else icon
        val resolvedOnClick = if (mask and 0x10 != 0) null else onClick
        val resolvedLongClick = if (mask and 0x20 != 0) null else longClickAction
        val resolvedChecked = if (mask and 0x40 != 0) false else checked
        val resolvedPersistent = if (mask and 0x80 != 0) false else persistent
        val resolvedGroup = if (mask and 0x100 != 0) null else group
        val resolvedSecondary = if (mask and 0x200 != 0) null else secondaryAction
        addTile(sheet, 2, id, title, resolvedSubtitle, resolvedIcon, null, resolvedOnClick, resolvedLongClick,
                resolvedChecked, false, resolvedPersistent, resolvedGroup, resolvedSecondary, 544)
    }

    /**
     * 1 gives HEADER, 2 gives CATEGORIES and 3 gives FOOTER. Any other value, 0 included, returns
     * the four-letter string "null", not a null reference.
     */
    @JvmStatic
    fun sectionName(section: Int): String {
        if (section != 1) {
            if (section != 2) {
                if (section != 3) {
                    return "null"
                }
                return "FOOTER"
            }
            return "CATEGORIES"
        }
        return "HEADER"
    }

    /**
     * Adds the dialog_sheet_video layout, bound by a VideoBinder that holds the player and the
     * media item.
     */
    @JvmStatic
    fun addVideo(sheet: ActionDialog, source: MediaItem, player: ComponentBundle) {
        sheet.addLayout(R.layout.dialog_sheet_video, VideoBinder(13, player, source))
    }

    /**
     * For each answer, in list order, runs two suspending operations on dao.database: first
     * SurveyResponseDbOperation with the question type and prompt, then DaoBlock with the answer
     * itself. Each operation completes before the next starts, so an exception ends the loop and
     * leaves the later answers unwritten. An empty list writes nothing.
     */
    @JvmStatic
    suspend fun insertAnswers(dao: LaunchDao, answers: ArrayList<SurveyEntry>) {
        for (answer in answers) {
            val questionType: SurveyQuestionType = answer.questionType
            val text = answer.prompt
            performSuspending(dao.database, false, true,
                    SurveyResponseDbOperation(dao, questionType, text, 0))
            performSuspending(dao.database, false, true, DaoBlock(29, dao, answer))
        }
    }

    /**
     * The Int is appended as decimal text: ("id=", -5) gives "id=-5".
     */
    @JvmStatic
    fun concatWithInt(prefix: String, value: Int): String {
        return StringBuilder(prefix).append(value).toString()
    }

    /**
     * Adds a mode 3 tile that starts checked unless mask bit 0x40 is set. Bits 4 and 8 drop the
     * subtitle and icon. The tile is always non-persistent and has no click or long-click action.
     * The mask 2592 passed on gives a neutral tint, enabled, and the default group.
     */
    @JvmStatic
    fun addCheckboxTile(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: String?,
                        icon: DialogAction?, mask: Int) {
        val resolvedSubtitle = if (mask and 4 != 0) null else subtitle
        val resolvedIcon = if (mask and 8 != 0) null else icon
        val checked = mask and 0x40 == 0
        addTile(sheet, 3, id, title, resolvedSubtitle, resolvedIcon, null, null, null, checked, false, false,
                null, null, 2592)
    }

    /**
     * Mask bit 2 forces the uncentered layout and bit 4 makes the text not selectable. The
     * message's index is the item count before the add.
     */
    @JvmStatic
    fun addMessageItem(sheet: ActionDialog, message: CharSequence?, centered: Boolean, mask: Int) {
        val resolvedCentered = if (mask and 2 != 0) false else centered
        val selectable = mask and 4 == 0
        val items = sheet.items
        val layout = if (resolvedCentered) {
            R.layout.dialog_sheet_message_centered
        } else {
            R.layout.dialog_sheet_message
        }
        val size = items.size
        items.add(SheetMessage(message, selectable, size, layout))
    }

    /**
     * Forwards to the sheet's addHeader with null as its second argument; mask bit 4 drops the
     * action and keeps the title.
     */
    @JvmStatic
    fun addTitleItem(sheet: ActionDialog, title: CharSequence?, action: DialogAction?, mask: Int) {
        sheet.addHeader(title, null, if (mask and 4 != 0) null else action)
    }

    /** [addMessageItem] on a sheet still being built (HelpSectionPopulator's help sections). */
    @JvmStatic
    fun addMessageItem(builder: DialogBuilder, message: CharSequence?, centered: Boolean, mask: Int) {
        val resolvedCentered = if (mask and 2 != 0) false else centered
        val layout = if (resolvedCentered) R.layout.dialog_sheet_message_centered else R.layout.dialog_sheet_message
        builder.addItem(SheetMessage(message, mask and 4 == 0, builder.items.size, layout))
    }

    /** [addTitleItem] on a sheet still being built: the action's button among its items. */
    @JvmStatic
    fun addTitleItem(builder: DialogBuilder, title: CharSequence?, action: DialogAction?, mask: Int) {
        // On a builder the title becomes a DialogButton item with the primary button layout and a
        // POSITIVE tint, indexed by the current item count, not a header.
        builder.addItem(DialogButton(title, builder.items.size, R.layout.dialog_sheet_button_primary, ItemTint.POSITIVE,
            if (mask and 4 != 0) null else action))
    }

    /** [addTextItem] on a sheet still being built. */
    @JvmStatic
    fun addTextItem(builder: DialogBuilder, text: CharSequence?) {
        builder.addItem(TextItem(text, null, builder.items.size))
    }

    /**
     * 1 gives AUTOMATIC, 2 gives TRUNCATE and 3 gives WRITE_AHEAD_LOGGING; any other value returns
     * the string "null".
     */
    @JvmStatic
    fun journalModeName(mode: Int): String {
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    return "null"
                }
                return "WRITE_AHEAD_LOGGING"
            }
            return "TRUNCATE"
        }
        return "AUTOMATIC"
    }

    /**
     * Returns the builder, not a String, so the caller can keep appending: ("w=", 3, "px") holds
     * "w=3px".
     */
    @JvmStatic
    fun builderWithInt(prefix: String, value: Int, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(value).append(suffix)
    }

    /**
     * featureShown is set on both paths, and statusSource must be a ConfigProvider. When its
     * config is enabled, only showToggle runs, with enabled, the handler and the action. Otherwise
     * the feature is added (shown unless mask bit 8 is set) along with a primary button whose text
     * depends on enabled. Mask bit 0x10 drops the handler.
     */
    @JvmStatic
    fun showFeatureToggle(builder: DialogBuilder, statusSource: Any, feature: Any, enabled: Boolean,
                          clickHandler: ClickHandler?, action: DialogAction?, mask: Int) {
        val showFeature = mask and 8 == 0
        val resolvedHandler = if (mask and 0x10 != 0) null else clickHandler
        builder.featureShown = true
        if ((statusSource as ConfigProvider).getConfig().enabled) {
            builder.showToggle(enabled, resolvedHandler, action)
            return
        }
        builder.addFeature(feature, showFeature)
        // The handler is turned into a two-argument function by DialogBuilder.asFunction2 before
        // the continuation takes it with enabled and the action.
        val toggleAction = ViewToggleContinuation(enabled, action, DialogBuilder.asFunction2(resolvedHandler), null, 2)
        val textRes = if (enabled) R.string.button_disable else R.string.button_keep_disabled
        // The mask 2 passed on leaves bit 4 clear, so setPrimaryButton keeps toggleAction.
        setPrimaryButton(builder, builder.context.getText(textRes), toggleAction, 2)
    }

    /** The haptics registry, from the DI container the owner reaches. */
    @JvmStatic
    fun resolveEntry(owner: org.koin.core.component.KoinComponent): Registry {
        // Koin's get throws when the container has no Registry definition.
        return owner.getKoin().get<Registry>()
    }

    /**
     * Appends the text, a space, an icon placeholder, a narrow no-break space and the link text,
     * then marks the link clickable and places the launch icon over the placeholder. Mask bit 2
     * replaces linkText with button_learn_more. With bit 2 clear, a null linkText throws
     * NullPointerException at the span, after the text has already been appended.
     */
    @JvmStatic
    fun withLearnMoreLink(sheet: ActionDialog, text: CharSequence?, linkText: CharSequence?,
                          mask: Int): SpannableStringBuilder {
        var link = linkText
        if (mask and 2 != 0) {
            link = sheet.context.getText(R.string.button_learn_more)
        }
        val context = sheet.context
        val spans = SpanBuilder(context)
        spans.append(text)
        spans.append(" ")
        val builder = spans.builder
        val iconStart = builder.length
        // "?" is a placeholder covered by the launch icon span below.
        builder.append("?")
        builder.append('\u202f')
        builder.append(link)
        // For example, if the builder holds "Hi " (length 3), the icon spans [3, 4) and the link
        // starts at 5, after the '?' and the U+202F, which is a no-break space, so no line break
        // falls between icon and link.
        val linkStart = iconStart + 2
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        // The span's action captures nothing: the link takes the link style, and the tile or
        // message the text is shown in handles the tap.
        builder.setSpan(ClickSpan { _: View -> }, linkStart, link!!.length + linkStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val drawable = spans.context.getDrawable(R.drawable.ic_unthemed_launch)
        builder.setSpan(CenteredImageSpan(drawable, 1.2f, true), iconStart, iconStart + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spans.builder
    }

    /**
     * Runs the palette update in continuation-passing form. The result is either the suspended
     * marker, in which case the result later arrives through continuation, or the update's own
     * result. The update is animated unless mask bit 2 is set.
     */
    @JvmStatic
    fun updateTheme(source: ThemeSource, force: Boolean, continuation: Continuation<*>, mask: Int): Any? {
        val animate = mask and 2 == 0
        return suspend { (source as ThemeManager).applyWallpaperPalette(force, animate, null) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * updateTheme as the Kotlin callers reach it (the migration steps and the set-as-default
     * dialog hand the theme holder, which is the theme manager): both call it with mask 6.
     */
    @JvmStatic
    suspend fun queryThemeState(themeHolder: ThemeHolder3, migration: Boolean, mask: Int = 6) {
        // The default mask of 6 has bit 2 set, so animate is false; only a mask with bit 2 clear
        // animates.
        val animate = mask and 2 == 0
        (themeHolder as ThemeManager).applyWallpaperPalette(migration, animate, null)
    }

    /**
     * Any non-null value matches AutoCloseable first and gets close() called; null reaches the
     * else branch and throws IllegalArgumentException. An exception thrown by close() passes to
     * the caller.
     */
    @JvmStatic
    fun closeResource(closeable: AutoCloseable?) {
        when (closeable) {
            is AutoCloseable -> closeable.close()
            is ExecutorService -> ExecutorCloser.close(closeable)
            is TypedArray -> closeable.recycle()
            is MediaMetadataRetriever -> closeable.release()
            is MediaDrm -> closeable.release()
            is DrmManagerClient -> closeable.release()
            is ContentProviderClient -> closeable.release()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Joins the five parts in order and returns the builder for further appends.
     */
    @JvmStatic
    fun builderOfFive(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
        return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
    }

    @JvmStatic
    fun addTextItem(sheet: ActionDialog, text: CharSequence?) {
        // The TextItem's index is the item count before the add; its second argument is always
        // null.
        val items = sheet.items
        val size = items.size
        items.add(TextItem(text, null, size))
    }

    /**
     * Mask bits 2, 4, 8 and 0x10 clear the first to fourth values to null.
     * The values are the widget's id, width, height and flags (WidgetUpdateTask); a null keeps
     * the stored one.
     */
    @JvmStatic
    fun submitUpdate(repository: LauncherModel, target: UserAppItem, first: Int?, second: Int?, third: Int?,
                     fourth: Int?, continuation: Continuation<*>, mask: Int): Any? {
        val resolvedFirst = if (mask and 2 != 0) null else first
        val resolvedSecond = if (mask and 4 != 0) null else second
        val resolvedThird = if (mask and 8 != 0) null else third
        val resolvedFourth = if (mask and 0x10 != 0) null else fourth
        val request = WidgetUpdateTask(target, resolvedFirst, resolvedSecond, resolvedThird, resolvedFourth)
        // The result is either the suspended marker, with the task's result delivered through
        // continuation, or startTask's result directly.
        return suspend { repository.startTask(18, request) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /**
     * Parses bytes[0, length) with all cues requested and collects each CuesWithTiming in the
     * order the parser emits them. The list is built after parse returns, so only cues delivered
     * before then are included.
     */
    @JvmStatic
    fun decodeBytes(decoder: SubtitleParser, bytes: ByteArray, length: Int): Subtitle {
        val buffer = ImmutableList.builder<CuesWithTiming>()
        val callback = Consumer<CuesWithTiming> { buffer.add(it) }
        decoder.parse(bytes, 0, length, SubtitleParser.OutputOptions.allCues(), callback)
        return CuesWithTimingSubtitle(buffer.build())
    }

    @JvmStatic
    fun sendEvent(sink: AnalyticsLogger, event: String, value: Int) {
        // The Int is widened to a Long under the key "value": 7 is stored as 7L.
        sink.logEvent(event, android.os.Bundle().apply { putLong("value", value.toLong()) })
    }

    /**
     * The icon (before the title) takes the title's tint unless mask bit 4 is set.
     */
    @JvmStatic
    fun setHeaderIcon(builder: DialogBuilder, iconRes: Int, mask: Int) {
        val showIcon = mask and 4 == 0
        // Apart from iconRes and the tint flag, the header call and the HeaderIcon use fixed
        // arguments.
        builder.setHeader(true, showIcon, HeaderIcon(iconRes, null, 5, false))
    }

    /**
     * On a builder this calls setNegativeButton with true. Mask bit 4 drops the action but keeps
     * the text.
     */
    @JvmStatic
    fun setPrimaryButton(builder: DialogBuilder, text: CharSequence?, action: DialogAction?, mask: Int) {
        builder.setNegativeButton(text, true, if (mask and 4 != 0) null else action)
    }

    /**
     * source must be a ConfigProvider, or the cast throws ClassCastException; the listener joins
     * its listener collection.
     */
    @JvmStatic
    fun addStatusListener(source: Any, listener: AppDrawerListener) {
        (source as ConfigProvider).listeners.add(listener)
    }

    /** addStatusListener as the home screen calls it (the licence state and the screen that listens). */
    @JvmStatic
    fun readThemeSetting(source: Any, listener: AppDrawerListener) {
        addStatusListener(source, listener)
    }

    /** Same as addStatusListener, for most callers: joins the licence state's listeners. */
    @JvmStatic
    fun addListener(source: Any, listener: AppDrawerListener) {
        addStatusListener(source, listener)
    }

    /**
     * Returns null when the key has no list, and an empty list for an empty one. Any entry that
     * parseInt rejects is reported and makes the whole result null: ["1", "2"] gives [1, 2], while
     * ["1", "x"] or [" 3"] give null.
     */
    @JvmStatic
    fun getIntList(store: RemoteSettings, key: String): List<Int>? {
        val values = store.getStringList(key) ?: return null
        if (values.isEmpty()) {
            return emptyList()
        }
        return try {
            values.map { Integer.parseInt(it as String) }
        } catch (e: NumberFormatException) {
            ErrorReporter.report(e)
            null
        }
    }

    /**
     * Looks only at the low three bits of tag. Tag 12 (12 and 7 = 4) is always a boundary; tag 11
     * (value 3) counts only when allowStart is true, and any other value is never a boundary.
     */
    @JvmStatic
    fun isGroupBoundary(tag: Int, allowStart: Boolean): Boolean {
        val type = tag and 7
        return type == 4 || allowStart && type == 3
    }

    /**
     * Builds lines of the form "order number: X" (or "order identifier: HASH"), then "purchase
     * time: T" and "product id: P". A blank orderId switches to a SHA-512 hash of the purchase
     * token.
     */
    @JvmStatic
    fun describePurchase(purchase: GooglePlayPurchase): String {
        val builder = StringBuilder()
        if (!StringUtils.isBlank(purchase.orderId())) {
            builder.append("order number: ")
            builder.append(purchase.orderId())
            builder.append('\n')
        } else {
            builder.append("order identifier: ")
            val token = purchase.purchaseToken()
            var hash: String? = null
            try {
                // Each digest byte becomes two lowercase hex digits, which are uppercased below
                // with Locale.ROOT so that the device locale cannot change the letters.
                hash = ByteArrays.joinToString(MessageDigest.getInstance("SHA-512")
                        .digest(token.toByteArray(StandardCharsets.UTF_8)), "", { b: Byte -> "%02x".format(b) }, 30)
            } catch (e: NoSuchAlgorithmException) {
                // hash stays null and "error" is shown instead
            }
            builder.append(hash?.uppercase(Locale.ROOT) ?: "error")
            builder.append('\n')
        }
        val timeBuilder = builder.append("purchase time: ")
        val purchaseTime = purchase.purchaseTime()
        // Formatting in GMT matches the literal 'Z' in the pattern, and Locale.US keeps ASCII
        // digits; a time of 0 formats as 1970-01-01T00:00:00Z.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        return timeBuilder.append(format.format(purchaseTime)).append("\nproduct id: ")
                .append(purchase.productId()).toString()
    }

    /**
     * The width is resolved first and the height only when the width resolves; padding is left
     * plus right for the width and top plus bottom for the height. Missing layout params count as
     * -1, so the measured size is used. The method returns null when either dimension is null.
     */
    @JvmStatic
    fun measureSize(source: ViewSizeResolver<*>): ImageSize? {
        val view = source.view
        val layoutParams = view.layoutParams
        val paramWidth = layoutParams?.width ?: -1
        val width = view.width
        val paddingLeft = view.paddingLeft
        val widthDimension = dimensionOf(paramWidth, width, view.paddingRight + paddingLeft)
        if (widthDimension != null) {
            val heightParams = view.layoutParams
            val paramHeight = heightParams?.height ?: -1
            val height = view.height
            val paddingTop = view.paddingTop
            val heightDimension = dimensionOf(paramHeight, height, view.paddingBottom + paddingTop)
            if (heightDimension != null) {
                return ImageSize(widthDimension, heightDimension)
            }
        }
        return null
    }

    /** Same as setTitle (the button's text, secondary text and action); the dialogs call this one. */
    @JvmStatic
    fun setTitleAndOptions(builder: DialogBuilder, title: CharSequence?, subtitle: CharSequence?, titleBold: Boolean,
                           defaultOption: Boolean, titleAction: DialogAction?, mask: Int) {
        setTitle(builder, title, subtitle, titleBold, defaultOption, titleAction, mask)
    }

    /**
     * Reached by JVM callers under the name setTitleAndOptions$default; the mask is passed
     * unchanged, so it works as in setTitle.
     */
    @JvmStatic
    @JvmName("setTitleAndOptions\$default")
    fun setTitleAndOptionsDefault(builder: DialogBuilder, title: CharSequence?, subtitle: CharSequence?, titleBold: Boolean,
                                  defaultOption: Boolean, titleAction: DialogAction?, mask: Int) {
        setTitle(builder, title, subtitle, titleBold, defaultOption, titleAction, mask)
    }

    /** Same as addActionTile; the sheets call this one. */
    @JvmStatic
    fun addPositiveAction(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                          icon: DialogAction?, clickHandler: ClickHandler?, persistent: Boolean, mask: Int) {
        addActionTile(sheet, id, title, subtitle, icon, clickHandler, persistent, mask)
    }

    /**
     * Reached under the name addPositiveAction$default; the mask means what it means in
     * addActionTile.
     */
    @JvmStatic
    @JvmName("addPositiveAction\$default")
    fun addPositiveActionDefault(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                                 icon: DialogAction?, clickHandler: ClickHandler?, persistent: Boolean, mask: Int) {
        addActionTile(sheet, id, title, subtitle, icon, clickHandler, persistent, mask)
    }

    /** Same as addRadioTile (a tile of the sheet's exclusive selection); the sheets call this one. */
    @JvmStatic
    fun addSelectableItem(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                          icon: DialogAction?, onClick: DialogAction?, longClickAction: TileAction?, checked: Boolean,
                          persistent: Boolean, group: SelectionGroup?, secondaryAction: TileAction?, mask: Int) {
        addRadioTile(sheet, id, title, subtitle, icon, onClick, longClickAction, checked, persistent, group,
                secondaryAction, mask)
    }

    /** setTitle (the dialog's button) under the other names the dialogs call. */
    @JvmStatic
    fun setPositiveAction(builder: DialogBuilder, title: CharSequence?, subtitle: CharSequence?, titleBold: Boolean,
                          defaultOption: Boolean, titleAction: DialogAction?, mask: Int) {
        setTitle(builder, title, subtitle, titleBold, defaultOption, titleAction, mask)
    }

    /**
     * Same as setTitle, so it also fails if the positive button is already set.
     */
    @JvmStatic
    fun addButton(builder: DialogBuilder, title: CharSequence?, subtitle: CharSequence?, titleBold: Boolean,
                  defaultOption: Boolean, titleAction: DialogAction?, mask: Int) {
        setTitle(builder, title, subtitle, titleBold, defaultOption, titleAction, mask)
    }

    /** Same as setPrimaryButton; the debug dialogs call this one. */
    @JvmStatic
    fun addButton(builder: DialogBuilder, text: CharSequence?, action: DialogAction?, mask: Int) {
        setPrimaryButton(builder, text, action, mask)
    }

    /** Same as addTitleItem, in the two forms the sheets call. */
    @JvmStatic
    fun addButton(sheet: ActionDialog, title: CharSequence?, action: DialogAction?, mask: Int) {
        addTitleItem(sheet, title, action, mask)
    }

    /**
     * Reached under the name addTitleItem$default; forwards unchanged.
     */
    @JvmStatic
    @JvmName("addTitleItem\$default")
    fun addTitleItemDefault(sheet: ActionDialog, title: CharSequence?, action: DialogAction?, mask: Int) {
        addTitleItem(sheet, title, action, mask)
    }

    /** Same as addMessageItem, in the two forms the sheets call. */
    @JvmStatic
    @JvmName("addMessageItem\$default")
    fun addMessageItemDefault(sheet: ActionDialog, message: CharSequence?, centered: Boolean, mask: Int) {
        addMessageItem(sheet, message, centered, mask)
    }

    /**
     * Same as addMessageItem on a sheet.
     */
    @JvmStatic
    fun addText(sheet: ActionDialog, message: CharSequence?, centered: Boolean, mask: Int) {
        addMessageItem(sheet, message, centered, mask)
    }

    /** Same as setHeaderIcon; the dialogs call this one. */
    @JvmStatic
    fun setIcon(builder: DialogBuilder, iconRes: Int, mask: Int) {
        setHeaderIcon(builder, iconRes, mask)
    }

    /** Same as addActionTile; the icon assistant's sheet calls this one. */
    @JvmStatic
    fun addItem(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                icon: DialogAction?, clickHandler: ClickHandler?, persistent: Boolean, mask: Int) {
        addActionTile(sheet, id, title, subtitle, icon, clickHandler, persistent, mask)
    }

    /** Same as addSwitchTile; the settings sheets call this one. */
    @JvmStatic
    fun addPrimaryAction(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                         icon: DialogAction?, onClick: DialogAction?, checked: Boolean, mask: Int) {
        addSwitchTile(sheet, id, title, subtitle, icon, onClick, checked, mask)
    }

    /**
     * Same as setTitle: sets the positive button once per builder.
     */
    @JvmStatic
    fun positiveButton(builder: DialogBuilder, title: CharSequence?, subtitle: CharSequence?, titleBold: Boolean,
                       defaultOption: Boolean, titleAction: DialogAction?, mask: Int) {
        setTitle(builder, title, subtitle, titleBold, defaultOption, titleAction, mask)
    }

    /**
     * The dialog's second (negative) button: its text and action. As in setPrimaryButton, mask bit
     * 4 drops the action while the button still shows and closes the dialog.
     */
    @JvmStatic
    fun setNegativeButton(builder: DialogBuilder, text: CharSequence?, action: DialogAction?, mask: Int) {
        setPrimaryButton(builder, text, action, mask)
    }

    /**
     * All three of these forward to setNegativeButton, which in turn calls setPrimaryButton.
     */
    @JvmStatic
    fun addNegativeAction(builder: DialogBuilder, text: CharSequence?, action: DialogAction?, mask: Int) {
        setNegativeButton(builder, text, action, mask)
    }

    @JvmStatic
    fun addNeutralAction(builder: DialogBuilder, text: CharSequence?, action: DialogAction?, mask: Int) {
        setNegativeButton(builder, text, action, mask)
    }

    @JvmStatic
    fun addFooterButton(builder: DialogBuilder, text: CharSequence?, action: DialogAction?, mask: Int) {
        setNegativeButton(builder, text, action, mask)
    }

    /** The sheet's second button below its items; mask bit 4 drops the action. */
    @JvmStatic
    fun addFooterButton(sheet: ActionDialog, text: CharSequence?, action: DialogAction?, mask: Int) {
        sheet.addNegativeButton(text, if (mask and 4 != 0) null else action)
    }

    /** Same as addRadioTile; the reset-icons sheet calls this one. */
    @JvmStatic
    fun addOption(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                  icon: DialogAction?, onClick: DialogAction?, longClickAction: TileAction?, checked: Boolean,
                  persistent: Boolean, group: SelectionGroup?, secondaryAction: TileAction?, mask: Int) {
        addRadioTile(sheet, id, title, subtitle, icon, onClick, longClickAction, checked, persistent, group,
                secondaryAction, mask)
    }

    /** Same as addActionTile; the backup sheet calls this one. */
    @JvmStatic
    fun addInfoItem(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                    icon: DialogAction?, clickHandler: ClickHandler?, persistent: Boolean, mask: Int) {
        addActionTile(sheet, id, title, subtitle, icon, clickHandler, persistent, mask)
    }

    /** Same as showFeatureToggle; the settings dialogs call this one. */
    @JvmStatic
    fun showToggleConfirm(builder: DialogBuilder, statusSource: Any, feature: Any, enabled: Boolean,
                          clickHandler: ClickHandler?, action: DialogAction?, mask: Int) {
        showFeatureToggle(builder, statusSource, feature, enabled, clickHandler, action, mask)
    }

    /** Same as concatWithInt; the error messages call this one. */
    @JvmStatic
    fun appendInt(prefix: String, value: Int): String = concatWithInt(prefix, value)

    /** Same as setMessage; the error dialogs call this one. */
    @JvmStatic
    fun inputItem(builder: DialogBuilder, message: CharSequence?, mask: Int) {
        setMessage(builder, message, mask)
    }

    /** Same as withLearnMoreLink; the sheets call this one. */
    @JvmStatic
    fun buildLearnMoreText(sheet: ActionDialog, text: CharSequence?, linkText: CharSequence?,
                           mask: Int): SpannableStringBuilder = withLearnMoreLink(sheet, text, linkText, mask)

    /** The theme manager's context in its current palette's style (as ThemeContexts.readThemeSetting). */
    @JvmStatic
    fun readThemeSetting(paletteSource: Any): android.view.ContextThemeWrapper {
        val manager = paletteSource as dralalio.launcher.theming.WallpaperThemeManager
        return manager.getContext(manager.context)
    }

    /** The sheet's positive button (no secondary text); mask bit 4 drops the action. */
    @JvmStatic
    fun setPositiveButton(sheet: ActionDialog, text: CharSequence?, action: DialogAction?, mask: Int) {
        // The sheet's positive button takes null as its secondary text.
        sheet.addPositiveButton(text, null, if (mask and 4 != 0) null else action)
    }

    /** Same as setPositiveButton; the support sheets call this one (their one button is positive). */
    @JvmStatic
    fun setPrimaryButton(sheet: ActionDialog, text: CharSequence?, action: DialogAction?, mask: Int) {
        setPositiveButton(sheet, text, action, mask)
    }

    /** Same as setTitle (the dialog's positive button); the dialogs call this one. */
    @JvmStatic
    fun setPositiveButton(builder: DialogBuilder, title: CharSequence?, subtitle: CharSequence?, titleBold: Boolean,
                          defaultOption: Boolean, titleAction: DialogAction?, mask: Int) {
        setTitle(builder, title, subtitle, titleBold, defaultOption, titleAction, mask)
    }

    /** Same as setNegativeButton; the dialogs call this and the next two for their second choice. */
    @JvmStatic
    fun setNeutralAction(builder: DialogBuilder, text: CharSequence?, action: DialogAction?, mask: Int) {
        setNegativeButton(builder, text, action, mask)
    }

    /**
     * Same as setNegativeButton.
     */
    @JvmStatic
    fun neutralButton(builder: DialogBuilder, text: CharSequence?, action: DialogAction?, mask: Int) {
        setNegativeButton(builder, text, action, mask)
    }

    /**
     * Same as setNegativeButton.
     */
    @JvmStatic
    fun addNeutralButton(builder: DialogBuilder, text: CharSequence?, action: DialogAction?, mask: Int) {
        setNegativeButton(builder, text, action, mask)
    }

    /** Same as setMessage; the font dialogs call this one. */
    @JvmStatic
    fun message(builder: DialogBuilder, message: CharSequence?, mask: Int) {
        setMessage(builder, message, mask)
    }

    /** Same as setHeaderIcon; the dialogs call this and the next two. */
    @JvmStatic
    fun setIconResource(builder: DialogBuilder, iconRes: Int, mask: Int) {
        setHeaderIcon(builder, iconRes, mask)
    }

    /**
     * Same as setHeaderIcon.
     */
    @JvmStatic
    fun addIcon(builder: DialogBuilder, iconRes: Int, mask: Int) {
        setHeaderIcon(builder, iconRes, mask)
    }

    /**
     * Same as setHeaderIcon; there is no duration parameter.
     */
    @JvmStatic
    fun setIconAndDuration(builder: DialogBuilder, iconRes: Int, mask: Int) {
        setHeaderIcon(builder, iconRes, mask)
    }

    /** Same as addRadioTile; the verification and troubleshooting sheets call this and the next one. */
    @JvmStatic
    fun selectableItem(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                       icon: DialogAction?, onClick: DialogAction?, longClickAction: TileAction?, checked: Boolean,
                       persistent: Boolean, group: SelectionGroup?, secondaryAction: TileAction?, mask: Int) {
        addRadioTile(sheet, id, title, subtitle, icon, onClick, longClickAction, checked, persistent, group,
                secondaryAction, mask)
    }

    /**
     * Same as addRadioTile: an exclusive tile.
     */
    @JvmStatic
    fun addAction(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                  icon: DialogAction?, onClick: DialogAction?, longClickAction: TileAction?, checked: Boolean,
                  persistent: Boolean, group: SelectionGroup?, secondaryAction: TileAction?, mask: Int) {
        addRadioTile(sheet, id, title, subtitle, icon, onClick, longClickAction, checked, persistent, group,
                secondaryAction, mask)
    }

    /** Same as addSwitchTile; the icon shape sheet calls this one. */
    @JvmStatic
    fun addToggle(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                  icon: DialogAction?, onClick: DialogAction?, checked: Boolean, mask: Int) {
        addSwitchTile(sheet, id, title, subtitle, icon, onClick, checked, mask)
    }

    /** Same as addTextItem; the sheets call it for a section header. */
    @JvmStatic
    fun addHeader(sheet: ActionDialog, text: CharSequence?) {
        addTextItem(sheet, text)
    }

    /** Same as addCancelButton; the sheets call this one. */
    @JvmStatic
    fun addDismissButton(sheet: ActionDialog) {
        addCancelButton(sheet)
    }

    /** Same as concatWithInt; the log messages call this one. */
    @JvmStatic
    fun formatWithInt(prefix: String, value: Int): String = concatWithInt(prefix, value)

    /**
     * Reached under the name setMessage$default; it fails like setMessage if a message is already
     * set.
     */
    @JvmStatic
    @JvmName("setMessage\$default")
    fun setMessageDefault(builder: DialogBuilder, message: CharSequence?, mask: Int) {
        setMessage(builder, message, mask)
    }

    /**
     * Reached under the name setNegativeButton$default; forwards unchanged.
     */
    @JvmStatic
    @JvmName("setNegativeButton\$default")
    fun setNegativeButtonDefault(builder: DialogBuilder, text: CharSequence?, action: DialogAction?, mask: Int) {
        setNegativeButton(builder, text, action, mask)
    }

    /**
     * Reached under the name showTextInput$default; the mask bits mean what they mean in
     * showTextInput.
     */
    @JvmStatic
    @JvmName("showTextInput\$default")
    fun showTextInputDefault(builder: DialogBuilder, title: CharSequence?, hint: String?, message: CharSequence?,
                             maxLength: Int, inputType: Int, positiveText: CharSequence?, validator: InputValidator?,
                             onSubmit: DialogAction?, onChange: DialogAction?, mask: Int) {
        showTextInput(builder, title, hint, message, maxLength, inputType, positiveText, validator, onSubmit, onChange, mask)
    }

    /** Same as setPositiveButton (a sheet's "learn more" button beside its go-back button); the sheets call this and the next one. */
    @JvmStatic
    fun addLinkButton(sheet: ActionDialog, text: CharSequence?, action: DialogAction?, mask: Int) {
        setPositiveButton(sheet, text, action, mask)
    }

    /**
     * Same as setPositiveButton on a sheet.
     */
    @JvmStatic
    fun addLink(sheet: ActionDialog, text: CharSequence?, action: DialogAction?, mask: Int) {
        setPositiveButton(sheet, text, action, mask)
    }

    /** Same as setPrimaryButton (the dialog's second button); the diagnostics steps call this one. */
    @JvmStatic
    fun addSecondaryAction(builder: DialogBuilder, text: CharSequence?, action: DialogAction?, mask: Int) {
        setPrimaryButton(builder, text, action, mask)
    }

    /** Same as showTextInput; the rename dialog calls this one. */
    @JvmStatic
    fun addTextInput(builder: DialogBuilder, title: CharSequence?, hint: String?, message: CharSequence?,
                     maxLength: Int, inputType: Int, positiveText: CharSequence?, validator: InputValidator?,
                     onSubmit: DialogAction?, onChange: DialogAction?, mask: Int) {
        showTextInput(builder, title, hint, message, maxLength, inputType, positiveText, validator, onSubmit, onChange, mask)
    }

    /** Same as addCheckboxTile (one row of a select-all-that-apply sheet); the surveys call this one. */
    @JvmStatic
    fun addDescriptionItem(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                           icon: DialogAction?, mask: Int) {
        // The subtitle is turned into a plain String, so any spans it carries are dropped; null
        // stays null.
        addCheckboxTile(sheet, id, title, subtitle?.toString(), icon, mask)
    }

    /** Same as addVideo; the usage-breaker sheet calls this one. */
    @JvmStatic
    fun showVideoSheet(sheet: ActionDialog, source: MediaItem, player: ComponentBundle) {
        addVideo(sheet, source, player)
    }

    /** Same as builderOfFive; the toString and error messages call this and the next one. */
    @JvmStatic
    fun newBuilder(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
        builderOfFive(first, second, third, fourth, fifth)

    /**
     * Same as builderOfFive.
     */
    @JvmStatic
    fun startBuilder(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
        builderOfFive(first, second, third, fourth, fifth)

    /** The five parts joined (builderOfFive as a string). */
    @JvmStatic
    fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String =
        builderOfFive(first, second, third, fourth, fifth).toString()

    /** Same as isGroupBoundary; the codec frames call this one. */
    @JvmStatic
    fun isTerminalState(tag: Int, allowStart: Boolean): Boolean = isGroupBoundary(tag, allowStart)

    /** Shows the dialog's progress indicator (its loading state) until a caller clears loading. */
    @JvmStatic
    fun addProgressIndicator(builder: DialogBuilder) {
        builder.loading = true
    }

    /** Same as [addHeader]; the calendar filter sheet opens each account's rows with it. */
    @JvmStatic
    fun addSectionHeader(sheet: ActionDialog, text: CharSequence?) {
        addHeader(sheet, text)
    }

    /**
     * A check row of the sheet: a checkbox when the sheet takes several choices
     * (ActionDialog.multiSelect), otherwise a radio button. The row starts checked; mask bits as
     * [addCheckboxTile]: 4 no subtitle, 8 no icon.
     */
    @JvmStatic
    fun addCheckItem(sheet: ActionDialog, id: Any?, title: CharSequence?, subtitle: CharSequence?,
                     icon: DialogAction?, mask: Int) {
        val resolvedSubtitle = if (mask and 4 != 0) null else subtitle
        val resolvedIcon = if (mask and 8 != 0) null else icon
        // Multi-select sheets get mode 3 checkbox rows, other sheets mode 2 radio rows. Because
        // the mask 2592 discards any group, radio rows share the sheet's exclusive group and
        // checkbox rows its default group.
        addTile(sheet, if (sheet.multiSelect) 3 else 2, id, title, resolvedSubtitle, resolvedIcon, null, null, null,
                true, false, false, null, null, 2592)
    }

    /** Same as [addTitleItem] (the sheet's positive button); the calendar filter sheet calls this one. */
    @JvmStatic
    fun addPositiveAction(sheet: ActionDialog, title: CharSequence?, action: DialogAction?, mask: Int) {
        addTitleItem(sheet, title, action, mask)
    }

    /**
     * Runs a sheet button's action that starts its own work (the purchase banner's resubscribe:
     * ViewActionHandler2 launches on the app scope); the action takes no click arguments.
     */
    @JvmStatic
    fun launchTask(action: SuspendFunction) {
        // The action is invoked with two null arguments, so it receives neither a click value nor
        // a continuation.
        action.invoke(null, null)
    }

    /** Same as [addCancelButton]; the calendar filter sheet calls this one. */
    @JvmStatic
    fun addCancelAction(sheet: ActionDialog) {
        addCancelButton(sheet)
    }
}

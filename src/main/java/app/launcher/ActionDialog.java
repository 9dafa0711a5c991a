package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;

import java.util.ArrayList;

/**
 * Builds a dialog's title and its ordered list of items. Each item is given the list size at the
 * moment it is added, so its index matches its position as long as items are only appended.
 */
public final class ActionDialog implements SheetRowHost {

  public final DialogDefaults host;
  public final ContextThemeWrapper context;
  public final Container layoutHelper;
  public final ArrayList buttons;
  public boolean enabled;
  public boolean interactive;
  public final boolean allowSwipe;
  public boolean allowDrag;
  public CharSequence title;
  public CharSequence accessibilityLabel;
  public boolean cancelable;
  public boolean changed;
  public int selectedIndex;
  public DialogAction buttonListener;
  public SheetListener sheetListener;
  public boolean accessibilityTitle;
  public String tag;
  public int idCounter;
  /** Whether the sheet's title is centred. */
  public boolean centeredTitle;
  /** The sheet's header icon, shown when showIcon is set. */
  public int iconRes;
  public boolean showIcon;
  /** Whether the sheet may be expanded past its first height. */
  public boolean expandable;
  /** Whether swiping down or tapping outside closes the sheet. */
  public boolean dismissible = true;
  /** Whether the sheet's content scrolls inside it. */
  public boolean scrollable;
  /** Whether the sheet shows its section header. */
  public boolean visible;
  /** Whether the sheet's title is set in bold. */
  public boolean titleBold;
  /** Same flag as dismissOnClick; the survey and backup-created sheets set this one (the sheet has no button row of its own). */
  public boolean showFooter = true;
  /** Whether the header icon is tinted with the theme's accent. */
  public boolean tintIcon;
  /** Whether the sheet spans the full width instead of the sheet's maximum width. */
  public boolean fullWidth;
  /** Whether the sheet shows a header above its title (as DialogBuilder.hasHeader; the Anycons customize sheets). */
  public boolean hasHeader;
  /** Whether the sheet shows the pro badge beside its header (the sheet's isProFeature). */
  public boolean showProBadge;
  /** The sheet's default selection groups for its selectable tiles. */
  public final SelectionGroups selectionGroups = new SelectionGroups();
  /** Run when the sheet is dismissed (set through DialogHelpers.setDismissListener). */
  public DialogAction dismissAction;
  /** Whether a dismiss action was set. */
  public boolean hasDismissAction;
  /** Run with the sheet when it is cancelled (back or outside touch), e.g. CancelAction. */
  public kotlin.jvm.functions.Function1 cancelListener;
  /** A content layout shown in the sheet (0 for none) and the binder handed its inflated view. */
  public int contentLayoutRes;
  public Object contentBinder;
  /** Whether clicking an item closes the sheet; sheets whose items close it themselves turn it off. */
  public boolean dismissOnClick = true;
  /** Same flag as dismissOnClick; the icon shape sheet sets this one, and the readers take all three. */
  public boolean closeOnSelect = true;
  /** Whether the sheet's items are shown numbered (a feature list). */
  public boolean showIndices;
  /** Whether the sheet opens fully expanded. */
  public boolean expanded;
  /** Run with the sheet's selections when it closes (e.g. the icon shape sheet's result). */
  public Object onResult;
  /** Whether the sheet's check rows take several choices (DialogHelpers.addCheckItem: checkboxes) or one (radio buttons). */
  public boolean multiSelect;
  /** Whether the sheet animates its rows' changes; the calendar filter turns it off. */
  public boolean animate = true;

  public ActionDialog(DialogDefaults dialogDefaults, ContextThemeWrapper contextThemeWrapper, Container container) {
    host = dialogDefaults;
    context = contextThemeWrapper;
    layoutHelper = container;
    buttons = new ArrayList();
    enabled = true;
    interactive = true;
    allowSwipe = true;
    allowDrag = true;
  }

  /**
   * Ids start at 0 and go up by one per call. They are unique only within this dialog instance.
   */
  /** The sheet's entries (buttons, tiles, messages, dividers) in the order they are shown. */
  public final ArrayList getItems() {
    return buttons;
  }

  /** Removes every entry added so far, so the sheet can be filled again from empty. */
  public final void clearEntries() {
    buttons.clear();
  }

  public final DrawableLoader createItem(int r) {
    int id = idCounter;
    idCounter = id + 1;
    return new DrawableLoader(r, id, null);
  }

  public final void addBackAction(CalendarEventSource pro) {
    changed = true;
    // The positive button's primary and secondary labels both come from the purchase label built
    // here.
    PurchaseButtonData proInfo = ((ProPurchaseManager) pro).buildProButtonLabel(4, false);
    ViewContinuation action = new ViewContinuation(proInfo, null, 1);
    addPositiveButton(proInfo.primaryText, proInfo.secondaryText, action);
  }

  /**
   * A sheet host gets the enable/keep-enabled pair instead. Otherwise the back action comes first,
   * then the single negative button, so the button order depends on the host config.
   */
  public final void addToggleButton(CalendarPermissions calendarPermissions, CalendarEventSource calendarEventSource, boolean currentlyEnabled, SuspendFunction2 taskCoroutine, DialogAction dialogAction) {
    changed = true;
    if (((ConfigProvider) calendarPermissions).getConfig().enabled) {
      addEnableButtons(currentlyEnabled, taskCoroutine, dialogAction);
      return;
    }
    addBackAction(calendarEventSource);
    ViewToggleContinuation continuationViewToggle = new ViewToggleContinuation(currentlyEnabled, dialogAction, taskCoroutine, null, 2);
    addNegativeButton(context.getText(currentlyEnabled ? R.string.button_disable : R.string.button_keep_disabled), continuationViewToggle);
  }

  /**
   * May be called once per dialog; a second call throws even if the new text is the same. A null
   * accessibility text falls back to the visible title.
   */
  public final void setTitle(CharSequence text, String accessibilityText) {
    if (title != null) {
      throw new IllegalArgumentException("Title already set");
    }
    title = text;
    accessibilityLabel = accessibilityText != null ? accessibilityText : text;
  }

  /** Same as setTitle; the survey sheet calls it for its one line of text above the items. */
  public final void setMessage(CharSequence text, String accessibilityText) {
    setTitle(text, accessibilityText);
  }

  /** Same as setTitle; the option sheets call this one. */
  public final void setHeader(CharSequence text, String accessibilityText) {
    setTitle(text, accessibilityText);
  }

  public final void addPositiveButton(CharSequence primaryText, CharSequence secondaryText, DialogAction dialogAction) {
    CharSequence joinedText = TextJoiner.joinText(primaryText, secondaryText);
    ArrayList list = buttons;
    // The index is read before add, so the new button's index equals its position in the list.
    list.add(new DialogButton(joinedText, list.size(), R.layout.dialog_sheet_button_primary, DialogResult.POSITIVE, dialogAction));
  }

  public final void addNegativeButton(CharSequence text, DialogAction dialogAction) {
    ArrayList list = buttons;
    list.add(new DialogButton(text, list.size(), R.layout.dialog_sheet_button_secondary, DialogResult.NEGATIVE, dialogAction));
  }

  /** The close button of a sheet that cannot be dismissed otherwise (the Anycons customize sheet). */
  public final void setCloseAction(DialogAction dialogAction) {
    addNegativeButton(context.getText(R.string.button_close), dialogAction);
  }

  /** Same as addNegativeButton; the voting results sheet calls it for its "learn more" button. */
  public final void addButton(CharSequence text, DialogAction dialogAction) {
    addNegativeButton(text, dialogAction);
  }

  /**
   * addPositiveButton as DialogHelpers.addTitleItem calls it: the button's text, its secondary
   * text and its action.
   */
  public final void addHeader(CharSequence primaryText, CharSequence secondaryText, DialogAction dialogAction) {
    addPositiveButton(primaryText, secondaryText, dialogAction);
  }

  /** A layout shown in the sheet (a video, a custom content) with the binder that fills it. */
  public final void addLayout(int layoutRes, Object binder) {
    setContent(layoutRes, binder);
  }

  /** An item icon (createItem); the option sheets call this one. */
  public final DrawableLoader icon(int r) {
    return createItem(r);
  }

  public final DrawableLoader iconFor(int r) {
    return createItem(r);
  }

  public final DrawableLoader loadIcon(int r) {
    return createItem(r);
  }

  public final DrawableLoader resolveIcon(int r) {
    return createItem(r);
  }

  public final void setNegativeButton(CharSequence text, DialogAction dialogAction) {
    addNegativeButton(text, dialogAction);
  }

  /** Shows layoutRes as the sheet's content; binder is handed the inflated view to fill it. */
  public final void setContent(int layoutRes, Object binder) {
    contentLayoutRes = layoutRes;
    contentBinder = binder;
    // The sheet shows its rows (buttons), so the content goes in as a row of that layout.
    if (binder instanceof SuspendFunction2) {
      addOption(layoutRes, (SuspendFunction2) binder);
    }
  }

  public final void setCustomView(int layoutRes, Object binder) {
    setContent(layoutRes, binder);
  }

  /** Same as setNegativeButton; the support sheets call this one. */
  public final void setSecondaryButton(CharSequence text, DialogAction dialogAction) {
    setNegativeButton(text, dialogAction);
  }


  public final void addSpacer() {
    ArrayList list = buttons;
    list.add(new DividerTile(list.size()));
  }

  public final void addEnableButtons(boolean currentlyEnabled, SuspendFunction2 toggleTask, DialogAction dialogAction) {
    ViewToggleContinuation continuationViewToggle = new ViewToggleContinuation(currentlyEnabled, dialogAction, toggleTask, null, 0);
    DialogHelpers.addTitleItem(this, context.getText(currentlyEnabled ? R.string.button_keep_enabled : R.string.button_enable), continuationViewToggle, 2);
    ViewToggleContinuation continuationViewToggle2 = new ViewToggleContinuation(currentlyEnabled, dialogAction, toggleTask, null, 1);
    addNegativeButton(context.getText(currentlyEnabled ? R.string.button_disable : R.string.button_keep_disabled), continuationViewToggle2);
  }

  public final void setMessageWithLearnMore(CharSequence messageText, String url) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append(messageText);
    builder.append(' ');
    Drawable openIcon = context.getDrawable(R.drawable.ic_unthemed_launch);
    CenteredImageSpan centeredImageSpan = new CenteredImageSpan(openIcon, 1.2f, true);
    int iconStart = builder.length();
    CharSequence learnMoreText = context.getText(R.string.button_learn_more);
    // The "?" is only a placeholder that the image span at iconStart draws over. The narrow
    // no-break space keeps the icon on the same line as the label.
    builder.append("?").append('\u202f').append(learnMoreText);
    // Skips the placeholder and the space. For a message "Hi", the builder holds "Hi " (length 3),
    // so iconStart is 3 and linkStart is 5.
    int linkStart = iconStart + 2;
    int linkEnd = linkStart + learnMoreText.length();
    MapListCoroutine listCoroutine = new MapListCoroutine(6, context, url);
    builder.setSpan(new ClickSpan(listCoroutine), linkStart, linkEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    builder.setSpan(centeredImageSpan, iconStart, iconStart + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    DialogHelpers.addMessageItem(this, builder, false, 10);
  }

  /** Same as setMessageWithLearnMore; the usage-breaker sheet calls this one. */
  public final void addDescriptionItem(CharSequence messageText, String url) {
    setMessageWithLearnMore(messageText, url);
  }

  /** Marks the option whose value matches as the selected one (updateMatchingButtons). */
  public final void setSelectedOption(Object value) {
    updateMatchingButtons(value);
  }

  /**
   * A switch tile (DialogHelpers.addSwitchTile) in the given state. The tile tells its listener
   * (sheet, view, new state) (CompoundItem.performClick); onChange is the sheets' suspend action
   * of (sheet, new state) (SettingAction: morning mode, private space), run on the sheet's scope.
   */
  public final void addSwitch(boolean checked, CharSequence title, DialogAction onChange) {
    DialogAction onClick = onChange == null ? null : (sheet, view, state) -> CoroutineLauncher.launch(((ActivityHolder2) sheet).scope, null, 0,
        (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> onChange.invoke(sheet, state, continuation), 3);
    DialogHelpers.addSwitchTile(this, new Object(), title, null, null, onClick, checked, 12);
  }

  /** Same as setSelectedOption; the weather location sheet calls it for the mode's tile. */
  public final void setMode(Object value) {
    setSelectedOption(value);
  }

  public final void addOption(int id, SuspendFunction2 optionInfo) {
    ArrayList list = buttons;
    list.add(new LayoutTile(id, optionInfo, list.size()));
  }

  // Replaces each matching, not yet checked item with its copy.
  public final void updateMatchingButtons(Object matchValue) {
    ArrayList buttonList = buttons;
    int buttonIdx = 0;
    for (Object buttonObj : buttonList) {
      int newIdx = buttonIdx + 1;
      // The index only goes negative after int overflow, which throws.
      if (buttonIdx < 0) {
        ListFactory.throwOverflow();
        throw null;
      }
      Element button = (Element) buttonObj;
      if (button instanceof CheckableItem) {
        CheckableItem checkable = (CheckableItem) button;
        if (!Equality.valuesEqual(checkable.matchValue, matchValue)) {
          buttonIdx = newIdx;
          continue;
        }
        if (!checkable.checked) {
          // newIdx - 1 is the current item's position. set keeps the size unchanged, so the loop
          // continues over the same positions.
          buttonList.set(newIdx - 1, checkable.copy());
        }
      }
      buttonIdx = newIdx;
    }
  }

  /** Appends an entry built elsewhere (a tile, a message) to the sheet's entries. */
  public final void addItem(Object item) {
    buttons.add(item);
  }
}

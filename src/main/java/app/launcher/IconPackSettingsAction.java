/*
 * Fills in one of three dialogs when invoked, chosen by the constructor used: an icon pack picker,
 * an icon shape chooser, or a notification-problem suggestion dialog. Every constructor stores its
 * arguments in the same seven generic slots plus value and fixes kind. invoke() casts those slots
 * back to the types that kind's constructor stored and adds items to the dialog passed as its
 * argument. It always returns Unit. A constructor and its invoke() branch must agree on which slot
 * holds what, because nothing else records the slot types.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class IconPackSettingsAction implements ActionFunction {
  // Selects which of the three dialogs invoke() builds.
  public final int kind;
  /**
   * These slots are shared by all three kinds, and their types change with kind: for example,
   * source holds a pack Collection for kinds 0 and 1 but a Context for kind 2.
   */
  public final Object subject;
  public final Object selection;
  public final Object source;
  public final Object host;
  public final Object detail;
  public final Object callback;
  /**
   * For kind 0 this is the count given to the missing-icons plural, for kind 1 the shape code
   * shown as checked, and for kind 2 the string resource id of the title.
   */
  public final int value;

  /**
   * Builds the icon pack picker (kind 0); collection is iterated as CallFrame elements, and
   * callFrame is null when the default option is the current one.
   */
  public IconPackSettingsAction(IconPackInfo iconPackInfo, int i, CallFrame callFrame, Collection collection, BooleanRef dialogState, ResultHolder3 screenNavigator, ValueHolder6 valueHolder6) {
    this.kind = 0;
    this.subject = iconPackInfo;
    this.value = i;
    this.selection = callFrame;
    this.source = collection;
    this.host = dialogState;
    this.detail = screenNavigator;
    this.callback = valueHolder6;
  }

  /**
   * Builds the icon shape chooser (kind 1); i is the shape code to show as checked, one of 2, 3 or
   * 4 to match an item.
   */
  public IconPackSettingsAction(Collection collection, IconShapeSettings iconShapeSettings, CalendarController calendarController, IconFactory drawableCache, int i, ConfettiColorResolver confettiColorResolver, BooleanRef dialogState) {
    this.kind = 1;
    this.source = collection;
    this.subject = iconShapeSettings;
    this.selection = calendarController;
    this.detail = drawableCache;
    this.value = i;
    this.callback = confettiColorResolver;
    this.host = dialogState;
  }

  /**
   * Builds the suggestion dialog (kind 2); i must be a string resource id because invoke() passes
   * it to getText().
   */
  public IconPackSettingsAction(int i, SpannableStringBuilder spannableStringBuilder, SuggestionType suggestionType, Context context, StateStore actionReceiver, String str, Provider provider) {
    this.kind = 2;
    this.value = i;
    this.subject = spannableStringBuilder;
    this.selection = suggestionType;
    this.source = context;
    this.host = actionReceiver;
    this.detail = str;
    this.callback = provider;
  }

  @Override
  public final Object invoke(Object arg) {
    int kind = this.kind;
    kotlin.Unit done = kotlin.Unit.INSTANCE;
    Object callback = this.callback;
    final Object detail = this.detail;
    Object host = this.host;
    Object source = this.source;
    Object selection = this.selection;
    Object subject = this.subject;
    int value = this.value;
    switch (kind) {
      case 0:
        final IconPackInfo iconPackInfo = (IconPackInfo) subject;
        final CallFrame callFrame = (CallFrame) selection;
        Iterable<CallFrame> iterable = (Collection) source;
        final BooleanRef dialogState = (BooleanRef) host;
        final ResultHolder3 screenNavigator = (ResultHolder3) detail;
        final ValueHolder6 valueHolder6 = (ValueHolder6) callback;
        ActionDialog actionDialog = (ActionDialog) arg;
        EditIconsKey editIconsKey = EditIconsKey.INSTANCE;
        actionDialog.cancelListener = new CancelAction(dialogState, 0);
        Context context = actionDialog.context;
        actionDialog.setTitle(context.getText(R.string.app_icons), null);
        SesameMarker sesameMarker = iconPackInfo.getSesameMarker();
        CompanionHolder companionHolder = iconPackInfo.getFeatureFlags();
        ThemedIconLoader themedIconLoader = iconPackInfo.scope;
        boolean assistantEnabled = ((AssistantIconController) sesameMarker).getAssistantEnabled();
        // The edit-icons action appears once in one of two places: at the top with a plural
        // subtitle when value is positive (value 3 gives the "3" form), or near the end with no
        // subtitle when value is 0 or less.
        if (value > 0) {
          DialogHelpers.addPositiveAction(actionDialog, editIconsKey, context.getText(R.string.edit_icons_individually), context.getResources().getQuantityString(R.plurals.replace_missing_icons, value, Integer.valueOf(value)), themedIconLoader.createLoadTask(R.drawable.ic_ip_act_edit), new PanelActionHandler(dialogState, iconPackInfo, screenNavigator, 1), false, 976);
        }
        // The default option is checked only when no CallFrame is selected.
        DialogHelpers.addSelectableItem(actionDialog, new DialogItemKey(null), context.getText(R.string.option_default), null, new ApplyClickListener(iconPackInfo, null, 4), null, null, callFrame == null, false, null, null, 948);
        CharSequence anyconsTitle = context.getText(R.string.anycons);
        CharSequence anyconsDescription = context.getText(R.string.anycons_description_short);
        // The header is added straight to the item list, and its position argument is the list
        // size before the add, so it equals the header's own index.
        ArrayList items = actionDialog.getItems();
        int position = items.size();
        items.add(new TextItem(anyconsTitle, anyconsDescription, position));
        AnyconVotingRepository votingHolder = (AnyconVotingRepository) companionHolder;
        // The voting entry is offered only while the repository reports time left above zero.
        if (votingHolder.getVotingTimeLeft() > 0L) {
          DialogHelpers.addPositiveAction(actionDialog, VotingKey.INSTANCE, context.getText(R.string.anycons_voting_title), context.getText(R.string.voting_tip_description), themedIconLoader.createLoadTask(R.drawable.ic_ip_act_vote), new VideoPlayListener(dialogState, iconPackInfo, callFrame, 2), false, 976);
        }
        // A missing setting comes back as null and is treated as false, so results stay hidden.
        Boolean showResults = votingHolder.settings.getBoolean("anycon_voting_show_results");
        if (showResults != null ? showResults.booleanValue() : false) {
          DialogHelpers.addPositiveAction(actionDialog, VotingResultsKey.INSTANCE, context.getText(R.string.anycons_voting_title), context.getText(R.string.voting_results_subtitle), themedIconLoader.createLoadTask(R.drawable.ic_ip_act_vote_sent), new InfoAction(dialogState, iconPackInfo, 0), false, 976);
        }
        // The anycons packs are listed first, in the collection's iteration order. The collection
        // is walked twice, once per group, so it must yield the same elements on each pass.
        ArrayList anyconPacks = new ArrayList<>();
        for (Object element : iterable) {
          if (((CallFrame) element).anycons) {
            anyconPacks.add(element);
          }
        }
        int anyconCount = anyconPacks.size();
        int anyconIndex = 0;
        while (anyconIndex < anyconCount) {
          Object pack = anyconPacks.get(anyconIndex);
          anyconIndex++;
          IconPackInfo.showSelectionSheet(actionDialog, valueHolder6, iconPackInfo, (CallFrame) pack);
        }
        DialogHelpers.addPositiveAction(actionDialog, AnyconsHelpKey.INSTANCE, context.getText(R.string.anycons_explanation_dialog_title), context.getText(R.string.button_learn_more), themedIconLoader.createLoadTask(R.drawable.ic_ip_act_help), new InfoAction(dialogState, iconPackInfo, 1), false, 976);
        // Packs without the anycons flag go under an "installed icon packs" header, and the header
        // is skipped when no such pack exists.
        ArrayList otherPacks = new ArrayList<>();
        for (Object element : iterable) {
          if (!((CallFrame) element).anycons) {
            otherPacks.add(element);
          }
        }
        if (!otherPacks.isEmpty()) {
          DialogHelpers.addTextItem(actionDialog, context.getText(R.string.installed_icon_packs));
          Iterator iterator = otherPacks.iterator();
          while (iterator.hasNext()) {
            IconPackInfo.showSelectionSheet(actionDialog, valueHolder6, iconPackInfo, (CallFrame) iterator.next());
          }
        }
        actionDialog.addSpacer();
        if (value <= 0) {
          // This is the fallback placement of the edit action when there were no missing icons to
          // report; it uses a different flag value and handler variant from the top placement.
          DialogHelpers.addPositiveAction(actionDialog, editIconsKey, context.getText(R.string.edit_icons_individually), null, themedIconLoader.createLoadTask(R.drawable.ic_ip_act_edit), new PanelActionHandler(dialogState, iconPackInfo, screenNavigator, 0), false, 980);
        }
        // The icon assistant action is enabled only when the assistant controller reports it
        // enabled.
        DialogHelpers.addPrimaryAction(actionDialog, IconAssistant.INSTANCE, context.getText(R.string.icon_assistant), null, themedIconLoader.createLoadTask(R.drawable.ic_ip_act_pen_tool), new IconDismissAction(dialogState, iconPackInfo, screenNavigator, 2), assistantEnabled, 292);
        // The dismiss handler and its flag are set together after all items are added; both are
        // needed for the dismiss action to be registered.
        actionDialog.dismissAction = new AccountEditHandler(dialogState, iconPackInfo, screenNavigator, valueHolder6);
        actionDialog.hasDismissAction = true;
        return done;
      case 1:
        Collection collection = (Collection) source;
        IconShapeSettings iconShapeSettings = (IconShapeSettings) subject;
        CalendarController calendarController = (CalendarController) selection;
        IconFactory drawableCache = (IconFactory) detail;
        ConfettiColorResolver confettiColorResolver = (ConfettiColorResolver) callback;
        BooleanRef shapeDialogState = (BooleanRef) host;
        ActionDialog shapeDialog = (ActionDialog) arg;
        Context shapeContext = shapeDialog.context;
        shapeDialog.setTitle(shapeContext.getText(R.string.anycons_customize_title), null);
        // The preview adapter is created only for a non-empty collection on Oreo or later;
        // otherwise it stays null, no adapter is attached, and each ShapeCheckAction receives
        // null.
        IconDialogAdapter iconDialogAdapter = (collection.isEmpty() || !BuildVersions.atLeastOreo) ? null : new IconDialogAdapter((kotlin.jvm.functions.Function2) new LauncherSuspendLambda2(iconShapeSettings, calendarController, collection, drawableCache, null, 11));
        if (iconDialogAdapter != null) {
          DimensionUtils.attachAdapter(shapeDialog, iconDialogAdapter, iconShapeSettings.logger);
        }
        // Three shape codes in fixed order, so index runs 0, 1, 2 alongside them and is passed to
        // the icon provider as the row position.
        Iterator shapes = Util.listOf(new Integer[]{2, 3, 4}).iterator();
        int index = 0;
        while (shapes.hasNext()) {
          Object next = shapes.next();
          int nextIndex = index + 1;
          if (index < 0) {
            Util.throwIndexOverflow();
            throw null;
          }
          int shape = ((Number) next).intValue();
          int iconRes;
          // Maps each shape code to its icon: 2 to circle, 3 to squircle, 4 to rounded rectangle.
          // Any other code throws SwitchCaseException.
          if (shape == 2) {
            iconRes = R.drawable.ic_ip_act_circle;
          } else if (shape == 3) {
            iconRes = R.drawable.ic_ip_act_squircle;
          } else if (shape == 4) {
            iconRes = R.drawable.ic_ip_act_rounded_rectangle;
          } else {
            throw new SwitchCaseException(Integer.valueOf(shape));
          }
          // The row whose code equals value is checked; with value 3, only the squircle row starts
          // selected.
          DialogHelpers.addSelectableItem(shapeDialog, Integer.valueOf(shape), shapeContext.getText(IconShapeSettings.getIconShapeLabel(shape)), null, new IconProvider3(iconRes, confettiColorResolver, index, iconShapeSettings, shape, null), new ShapeCheckAction(calendarController, shape, iconDialogAdapter), null, shape == value, false, null, null, 932);
          index = nextIndex;
        }
        // Item clicks are set not to dismiss the sheet, leaving the continue item added next as
        // the step that moves on.
        shapeDialog.dismissOnClick = false;
        DialogHelpers.addTitleItem(shapeDialog, shapeContext.getText(R.string.button_continue), new DispatchFunction(shapeDialogState, null, 5), 2);
        return done;
      default:
        SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) subject;
        SuggestionType suggestionType = (SuggestionType) selection;
        Context hostContext = (Context) source;
        StateStore actionReceiver = (StateStore) host;
        String str = (String) detail;
        Provider provider = (Provider) callback;
        DialogBuilder dialogBuilder = (DialogBuilder) arg;
        Context dialogContext = dialogBuilder.context;
        // value is resolved as a string resource against the dialog's context.
        dialogBuilder.setTitle(dialogContext.getText(value));
        DialogHelpers.setMessage(dialogBuilder, spannableStringBuilder, 4);
        // Ordinals 0 and 1 also set the enable-setting layout and get battery or autostart
        // buttons, which differ only in the first BatteryOptimizationAction argument. Ordinal 2
        // opens settings through the state store, ordinal 3 opens the learn-more link for str, and
        // any other ordinal throws.
        int ordinal = suggestionType.ordinal();
        if (ordinal == 0) {
          dialogBuilder.setContentView(R.layout.dialog_content_enable_setting, new ServiceFactory5(28));
          DialogHelpers.setTitleAndOptions(dialogBuilder, dialogContext.getText(R.string.dialog_notifications_broken_button_battery), null, false, false, new BatteryOptimizationAction(1, hostContext, null), 30);
        } else if (ordinal == 1) {
          dialogBuilder.setContentView(R.layout.dialog_content_enable_setting, new ServiceFactory5(28));
          DialogHelpers.setTitleAndOptions(dialogBuilder, dialogContext.getText(R.string.dialog_notifications_broken_button_autostart), null, false, false, new BatteryOptimizationAction(0, hostContext, null), 30);
        } else if (ordinal == 2) {
          DialogHelpers.setTitleAndOptions(dialogBuilder, dialogContext.getText(R.string.button_change_settings), null, false, false, new ActionContinuation(actionReceiver, hostContext, null, 11), 30);
        } else {
          if (ordinal != 3) {
            throw new NoWhenBranchMatchedException();
          }
          DialogHelpers.setTitleAndOptions(dialogBuilder, dialogContext.getText(R.string.button_learn_more), null, false, false, new LearnMoreAction(hostContext, str, null), 30);
        }
        // The provider is wrapped in the dialog's listener, set last for every suggestion type.
        dialogBuilder.setDialogListener(new DialogDismissAction(provider, null, 1));
        return done;
    }
  }
}

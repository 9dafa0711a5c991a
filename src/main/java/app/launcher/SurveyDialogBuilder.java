/*
 * Builds the content of one survey step as a Function1 that is called with the dialog under
 * construction; the arity field picks which of two layouts invoke produces. With arity 1 (the
 * config constructor) it fills a bottom sheet with response option tiles, appends Other and
 * Decline entries when the config asks for them, preselects options matching earlier answers, and
 * adds progress and initiative footer lines. With arity 0 (the free-text constructor) it fills a
 * text input dialog, prefilled with a non-blank hint. Both branches label the confirm button
 * Continue while current < total and Submit on the last step, and hand the ValueHolder6 to their
 * input callbacks.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.ArrayList;
import dralalio.launcher.usage.survey.SerializableSurveyResponse;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class SurveyDialogBuilder implements kotlin.jvm.functions.Function1 {

    /**
     * 0 selects the free-text branch; any other value falls to the default branch that builds the
     * option sheet.
     */
    public final int arity;
    /**
     * Holds a RefreshEntry when arity is 0 and a SurveyConfig otherwise, and invoke casts it to
     * match.
     */
    public final SurveyQuestion receiver;
    /**
     * Holds the hint String when arity is 0 and the collection of earlier answers otherwise.
     */
    public final Object value;
    /**
     * current and total place this step in the survey: current < total picks Continue over Submit,
     * so step 2 of 3 shows Continue and step 3 of 3 shows Submit.
     */
    public final int current;
    public final int total;
    public final ValueHolder6 valueHolder;

    public SurveyDialogBuilder(RefreshEntry freeText, String hint, int current, int total, ValueHolder6 valueHolder) {
        this.arity = 0;
        this.receiver = freeText;
        this.value = hint;
        this.current = current;
        this.total = total;
        this.valueHolder = valueHolder;
    }

    @SuppressWarnings("unchecked")
    public SurveyDialogBuilder(SurveyConfig config, int current, int total, Collection<SerializableSurveyResponse> answers, ValueHolder6 valueHolder) {
        this.arity = 1;
        this.receiver = config;
        this.current = current;
        this.total = total;
        this.value = answers;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any arity other than 0 lands in default, so a wrong value still builds the sheet.
        switch (arity) {
            default:
                {
                    SurveyConfig config = (SurveyConfig) receiver;
                    int current = this.current;
                    int total = this.total;
                    Collection<SerializableSurveyResponse> answers = (Collection<SerializableSurveyResponse>) value;
                    // In this branch the argument must be an ActionDialog, or the cast throws
                    // ClassCastException.
                    ActionDialog $this$bottomSheet = (ActionDialog) obj;
                    ValueHolder6 valueHolder = this.valueHolder;
                    Context context = $this$bottomSheet.context;
                    CharSequence title = config.title;
                    boolean sheet = config.useSheet;
    
                    $this$bottomSheet.setTitle(title, null);
                    $this$bottomSheet.accessibilityTitle = true;
                    if (config.message != null) {
                        DialogHelpers.addMessageItem($this$bottomSheet, config.message, false, 14);
                    }
                    List<SurveyResponseOption> responseOptionsList = config.options;
                    // Copying into a new list lets Other and Decline be appended without modifying
                    // config.options.
                    List<SurveyResponseOption> extendedOptions = new ArrayList<SurveyResponseOption>();
    
                    extendedOptions.addAll(responseOptionsList);
                    if (config.includeOther) {
                        // Other is appended before Decline, so both follow the configured options
                        // in that order.
                        extendedOptions.add(new SurveyResponseOption(SurveyResponseType.OTHER, context.getText(R.string.survey_option_other), 0, 12));
                    }
                    if (config.includeDecline) {
                        extendedOptions.add(new SurveyResponseOption(SurveyResponseType.DECLINE_TO_ANSWER, context.getText(R.string.survey_answer_decline), 0, 12));
                    }
    
                    // Options without their own icon get a blank placeholder when any option has one
                    DialogAction icon;
                    if (!extendedOptions.isEmpty()) {
                        Iterator optionIterator = extendedOptions.iterator();
                        boolean hasIcons;
                        // The scan stops at the first option with a nonzero iconRes; if there is
                        // none, icon stays null and no option gets an icon slot.
                        do {
                            if (!optionIterator.hasNext()) {
                                hasIcons = false;
                                break;
                            }
                            SurveyResponseOption opt = (SurveyResponseOption)optionIterator.next();
                            if (opt.iconRes != 0) {
                                hasIcons = true;
                                break;
                            }
                        } while(true);
    
                        // For example, with iconRes values 0, nonzero and 0, hasIcons is true and
                        // both icon-less options share this single BlankIcon instance.
                        icon = hasIcons ? new BlankIcon() : null;
                    } else {
                        icon = null;
                    }
    
                    Iterator<SurveyResponseOption> iterator = extendedOptions.iterator();
                    while (iterator.hasNext()) {
                        SurveyResponseOption opt = iterator.next();
                        int tileStyle = sheet ? 3 : 2;
                        boolean selected = false;
                        // An option is preselected when any earlier answer has the same type; for
                        // example, an earlier OTHER answer preselects the Other tile, and with no
                        // earlier answers nothing is preselected.
                        if (!answers.isEmpty()) {
                            for (SerializableSurveyResponse answer : answers) {
                                if (answer.type == opt.type) {
                                    selected = true;
                                    break;
                                }
                            }
                        }
                        CharSequence primaryText = opt.primaryDescription;
                        SurveyResponseType responseType = opt.type;
                        CharSequence secondaryText = opt.secondaryDescription;
                        Integer iconRes = opt.iconRes != 0 ? Integer.valueOf(opt.iconRes) : null;
                        // An option's own icon wins; otherwise it gets the shared placeholder, or
                        // null when no option has an icon.
                        DialogAction actionIcon = iconRes != null
                                ? $this$bottomSheet.createItem(iconRes.intValue())
                                : icon;
                        // In sheet mode the tiles carry NEUTRAL and only the button added below
                        // carries POSITIVE; otherwise each tile carries POSITIVE itself.
                        DialogResult buttonType = sheet ? DialogResult.NEUTRAL : DialogResult.POSITIVE;
                        OtherExtras extras = responseType != SurveyResponseType.OTHER ? null : new OtherExtras(1);
                        DialogHelpers.addTile($this$bottomSheet, tileStyle, opt, primaryText, secondaryText, actionIcon, buttonType, extras, null, selected, false, false, null, null, 7808);
                        // The Other tile is followed by a text input row whose listener receives
                        // the earlier answers, this dialog and the value holder.
                        if (responseType == SurveyResponseType.OTHER) {
                            $this$bottomSheet.addOption(
                                    R.layout.dialog_content_text_input,
                                    new VideoPlayListener(answers, $this$bottomSheet, valueHolder, 5)
                            );
                        }
                    }
    
                    if (sheet) {
                        $this$bottomSheet.interactive = false;
    
                        CharSequence label = current < total
                                ? context.getText(R.string.button_continue)
                                : context.getText(R.string.button_submit);
                        ArrayList buttons = $this$bottomSheet.buttons;
                        // buttons.size() is read before the add, so the new button's index equals
                        // its position in the list.
                        buttons.add(new DialogButton(
                                label,
                                buttons.size(),
                                R.layout.dialog_sheet_button_secondary,
                                DialogResult.POSITIVE,
                                null
                        ));
                    }
    
                    // The progress line appears only for surveys with more than one step and is
                    // formatted with current and total, for example (2, 3).
                    if (total > 1) {
                        Object[] items = new Object[] { current, total };
                        String progress = $this$bottomSheet.context.getString(R.string.survey_progress_hint, items);
                        DialogHelpers.addMessageItem($this$bottomSheet, progress, true, 12);
                    }
    
                    // The initiative footer, an image span followed by text, is always the last
                    // message item.
                    Drawable drawable = context.getDrawable(R.drawable.ic_ip_act_sapling);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    DimensionUtils.appendImageSpan(builder, new CenteredImageSpan(drawable, 1.8f, true));
                    builder.append(context.getText(R.string.survey_part_of_wellbeing_initiative));
                    DialogHelpers.addMessageItem($this$bottomSheet, builder, true, 12);
                    return Unit.INSTANCE;
                }
            case 0:
                {
                    // In this branch the argument must be a DialogBuilder, and receiver and value
                    // must hold a RefreshEntry and a String.
                    RefreshEntry freeText = (RefreshEntry) receiver;
                    int current = this.current;
                    int total = this.total;
                    String hint = (String) value;
                    ValueHolder6 valueHolder = this.valueHolder;
                    DialogBuilder $this$dialog = (DialogBuilder) obj;
                    Context context = $this$dialog.context;
                    $this$dialog.inputType(freeText.getTitle());
                    // Only a non-null, non-blank hint is prefilled: a hint of "  " becomes null,
                    // so the field starts empty.
                    DialogHelpers.showTextInput(
                            $this$dialog,
                            ((hint != null && !CharSequences.isBlank(hint)) ? hint : null),
                            null,
                            context.getText(R.string.survey_free_text_response_hint),
                            0,
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                            current < total ? context.getText(R.string.button_continue) : context.getText(R.string.button_submit),
                            null,
                            new InputCallback(10, valueHolder),
                            null,
                            1362
                    );
                    // The message is assembled in order: the entry's own message, then the
                    // progress line, each followed by a blank line, and the footer last. With a
                    // message at step 1 of 3 it reads: message, blank, progress, blank, icon and
                    // footer text.
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    CharSequence text = freeText.message;
                    if (text != null) {
                        builder.append(text).append('\n');
                        builder.append('\n');
                    }
                    if (total > 1) {
                        Object[] items = new Object[] { current, total };
                        String string = context.getString(R.string.survey_progress_hint, items);
                        builder.append(string).append('\n');
                        builder.append('\n');
                    }
                    Drawable drawable = context.getDrawable(R.drawable.ic_ip_act_sapling);
                    DimensionUtils.appendImageSpan(builder, new CenteredImageSpan(drawable, 1.8f, true));
                    builder.append(context.getText(R.string.survey_part_of_wellbeing_initiative));
                    // The whole builder is set as the message in one call once every part is
                    // appended.
                    DialogHelpers.setMessage($this$dialog, builder, 6);
                    return Unit.INSTANCE;
                }
        }
    }
}

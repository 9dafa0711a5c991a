/*
 * Runs one of many unrelated actions on the argument of invoke, chosen by the actionId fixed at
 * construction. Most cases cast the argument to DialogBuilder or ActionDialog, fill in titles,
 * messages, buttons, items or progress indicators, and return kotlin Unit. Other cases delete Feed
 * rows through an SqlConnection, start animations on an AnimationTarget, read a field, or test a
 * character. The caller must pass the type its case casts to, or a ClassCastException follows.
 * Anything thrown inside a case leaves invoke unchanged through rethrow.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

public final class DialogActionHandler2 implements ObjectFunction {
  /**
   * Set once in the constructor, so every invoke on one instance runs the same branch. Values 0 to
   * 28 have their own case, and any other value, negative ones included, reaches the default
   * character test.
   */
  public final int actionId;

  public DialogActionHandler2(int i) {
    this.actionId = i;
  }

  @Override
  public final Object invoke(Object obj) {
    try {
      int i = this.actionId;
      // Only the default branch reads this flag. It starts true and is cleared when the character
      // is not a hyphen.
      boolean z = true;
      // Shared result for the branches that act only by side effect, so they return Unit rather
      // than a value.
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (i) {
        case 0: {
          DialogBuilder dialogBuilder = (DialogBuilder) obj;
          Context context = dialogBuilder.context;
          // The title and body resources are combined by formatHeadedMessage into one message, and
          // this case sets no separate title.
          DialogHelpers.setMessage(dialogBuilder, Messages.formatHeadedMessage(context, R.string.wi_survey_stop_receiving_surveys_title, dialogBuilder, R.string.wi_survey_stop_receiving_surveys_message), 6);
          DialogHelpers.addButton(dialogBuilder, context.getText(R.string.button_confirm), null, false, false, null, 62);
          dialogBuilder.setDismissAction(null);
          return unit;
        }
        case 1: {
          ActionDialog presentDialog = (ActionDialog) obj;
          Context context = presentDialog.context;
          presentDialog.setTitle(context.getText(R.string.dc_survey_how_did_you_discovery_title), null);
          // Each option pairs a fixed string key with its display text. Only the Play Store entry
          // also passes a description text, and its last argument is 1016 instead of 1020.
          DialogHelpers.addSelectableItem(presentDialog, "PersonalRecommendation", context.getText(R.string.dc_survey_how_did_you_discovery_option_personal_recommendation), null, null, null, null, false, false, null, null, 1020);
          DialogHelpers.addSelectableItem(presentDialog, "Advertisement", context.getText(R.string.dc_survey_how_did_you_discovery_option_advertisement), null, null, null, null, false, false, null, null, 1020);
          DialogHelpers.addSelectableItem(presentDialog, "GooglePlayStore", context.getText(R.string.dc_survey_how_did_you_discovery_option_google_play_store), context.getText(R.string.dc_survey_how_did_you_discovery_option_google_play_store_description), null, null, null, false, false, null, null, 1016);
          DialogHelpers.addSelectableItem(presentDialog, "SocialMedia", context.getText(R.string.dc_survey_how_did_you_discovery_option_social_media), null, null, null, null, false, false, null, null, 1020);
          DialogHelpers.addSelectableItem(presentDialog, "TechNews", context.getText(R.string.dc_survey_how_did_you_discovery_option_tech_news), null, null, null, null, false, false, null, null, 1020);
          DialogHelpers.addSelectableItem(presentDialog, "IDoNotRemember", context.getText(R.string.dc_survey_how_did_you_discovery_option_i_do_not_remember), null, null, null, null, false, false, null, null, 1020);
          // Declining is offered as the negative button, not as one of the selectable items.
          presentDialog.setNegativeButton(context.getText(R.string.survey_answer_decline), null);
          // The footer is built as rich text so that an image can sit inline after the sentence.
          // Trimming the resource text keeps stray whitespace from widening the gap before the
          // icon.
          SpannableStringBuilder builder = new SpannableStringBuilder();
          builder.append(CharSequences.trim(context.getText(R.string.survey_participation_improves_niagara_launcher)));
          // narrow no-break space before the heart icon
          builder.append('\u202f');
          Drawable drawable = context.getDrawable(R.drawable.ic_ip_act_heart);
          // Appended after the space, so the heart comes last on the line.
          SpannableHelpers.appendSpan(builder, new CenteredImageSpan(drawable, 1.8F, true));
          DialogHelpers.addMessageItem(presentDialog, builder, true, 12);
          return unit;
        }
        case 2: {
          DialogBuilder dialogBuilder = (DialogBuilder) obj;
          // The title joins the usage_breaker and state_enabled texts, with concatenation_space as
          // the pattern.
          dialogBuilder.setTitle(SpannableHelpers.formatCombined(dialogBuilder.context, R.string.concatenation_space, R.string.usage_breaker, R.string.state_enabled, null, null, 24));
          DialogHelpers.setIcon(dialogBuilder, R.drawable.ic_ip_act_timer, 2);
          DialogHelpers.addButton(dialogBuilder, dialogBuilder.context.getText(R.string.button_okay), null, false, false, null, 62);
          return unit;
        }
        case 3: {
          DialogBuilder dialogBuilder = (DialogBuilder) obj;
          dialogBuilder.setTitle(dialogBuilder.context.getText(R.string.download_anycon_categories_failed_title));
          // In this case the formatted failure text becomes the button's text, not the dialog
          // message. formatWithString also receives the okay resource.
          DialogHelpers.addButton(dialogBuilder, Messages.formatWithString(dialogBuilder.context, R.string.download_anycon_categories_failed_niagara_button_message, dialogBuilder, 6, R.string.button_okay), null, false, false, null, 62);
          return unit;
        }
        case 4:
          return ((ConversationMessage) obj).text;
        case 5:
          return ((OwnedEntry) obj).owner;
        case 6: {
          // Removes only the Feed rows whose type equals the value bound to the single placeholder
          // below, here 3.
          SqlStatement compileStatement = ((SqlConnection) obj).compileStatement("DELETE FROM Feed WHERE type = (?)");
          try {
            compileStatement.bindLong(1, 3L);
            compileStatement.advance();
          } finally {
            compileStatement.close();
          }
          return unit;
        }
        case 7: {
          // Unlike case 6 there is no filter, so every Feed row is removed.
          SqlStatement compileStatement = ((SqlConnection) obj).compileStatement("DELETE FROM Feed");
          try {
            compileStatement.advance();
          } finally {
            compileStatement.close();
          }
          return unit;
        }
        case 8:
          // The boolean result is boxed, because invoke returns Object.
          return ((CategoryItem) obj).isLockedPrivateSpace();
        case 9: {
          DialogBuilder dialogBuilder = (DialogBuilder) obj;
          Context context = dialogBuilder.context;
          DialogHelpers.setMessage(dialogBuilder, Messages.formatHeadedMessage(context, R.string.backup_restore_successful, dialogBuilder, R.string.restart_launcher_to_apply_changes), 6);
          DialogHelpers.addButton(dialogBuilder, context.getText(R.string.button_okay), null, false, false, null, 62);
          // Marked not cancelable, unlike cases 0 and 22, which leave the flag as it is.
          dialogBuilder.cancelable = false;
          return unit;
        }
        case 10: {
          DialogBuilder dialogBuilder = (DialogBuilder) obj;
          dialogBuilder.setTitle(dialogBuilder.context.getText(R.string.create_backup_loading_dialog_title));
          // Cases 10 and 13 both set behavior.dismissible and cancelable to false and add a
          // progress indicator. They differ only in the title and in the order of these calls.
          dialogBuilder.behavior.dismissible = false;
          DialogHelpers.addProgressIndicator(dialogBuilder);
          dialogBuilder.cancelable = false;
          return unit;
        }
        case 11: {
          ActionDialog presentDialog = (ActionDialog) obj;
          Context context = presentDialog.context;
          presentDialog.setTitle(context.getText(R.string.backup_create_and_restore_dialog_item_not_included_title), null);
          // Same tag as the restore-failed dialog in case 12.
          presentDialog.tag = "BACKUP";
          DialogHelpers.addMessageItem(presentDialog, context.getText(R.string.backup_not_included_dialog_description), false, 14);
          // Each info item gets a new Object as its key, so no two of the three keys compare
          // equal.
          DialogHelpers.addInfoItem(presentDialog, new Object(), context.getText(R.string.pref_wallpapers), context.getText(R.string.backup_not_included_dialog_wallpapers_description), presentDialog.createItem(R.drawable.ic_ip_act_wallpaper), null, false, 880);
          DialogHelpers.addInfoItem(presentDialog, new Object(), context.getText(R.string.widget_section), context.getText(R.string.backup_not_included_dialog_widgets_description), presentDialog.createItem(R.drawable.ic_ip_act_widget), null, false, 880);
          DialogHelpers.addInfoItem(presentDialog, new Object(), context.getText(R.string.category_shortcuts), context.getText(R.string.backup_not_included_dialog_shortcuts_description), presentDialog.createItem(R.drawable.ic_ip_act_link_diagonal), null, false, 880);
          // The link button opens the help article on what a backup leaves out (ButtonConfig 7).
          DialogHelpers.addLinkButton(presentDialog, context.getText(R.string.button_learn_more), new ButtonConfig(3, 7, null), 2);
          presentDialog.setNegativeButton(context.getText(R.string.button_go_back), null);
          return unit;
        }
        case 12: {
          DialogBuilder dialogBuilder = (DialogBuilder) obj;
          Context context = dialogBuilder.context;
          dialogBuilder.setTitle(context.getText(R.string.backup_restore_failed));
          dialogBuilder.tag = "BACKUP";
          DialogHelpers.addButton(dialogBuilder, Messages.formatWithString(context, R.string.backup_restore_failed_cause_invalid_file, dialogBuilder, 6, R.string.button_okay), null, false, false, null, 62);
          return unit;
        }
        case 13: {
          DialogBuilder dialogBuilder = (DialogBuilder) obj;
          dialogBuilder.setTitle(dialogBuilder.context.getText(R.string.restore_backup_loading_dialog_title));
          DialogHelpers.addProgressIndicator(dialogBuilder);
          dialogBuilder.behavior.dismissible = false;
          dialogBuilder.cancelable = false;
          return unit;
        }
        case 14: {
          AnimationTarget animationTarget = (AnimationTarget) obj;
          AnimationConfig.Companion.getClass();
          // Cases 14 to 19 differ only in their arguments. Cases 16 and 19 call animate twice, the
          // second time with a nonzero third argument (10 and 500).
          animationTarget.animate(0.2f, 3, 0);
          return unit;
        }
        case 15: {
          AnimationTarget animationTarget = (AnimationTarget) obj;
          AnimationConfig.Companion.getClass();
          animationTarget.animate(0.3f, 7, 0);
          return unit;
        }
        case 16: {
          AnimationTarget animationTarget = (AnimationTarget) obj;
          AnimationConfig.Companion.getClass();
          animationTarget.animate(0.2f, 5, 0);
          animationTarget.animate(0.2f, 2, 10);
          return unit;
        }
        case 17: {
          AnimationTarget animationTarget = (AnimationTarget) obj;
          AnimationConfig.Companion.getClass();
          animationTarget.animate(0.1f, 3, 0);
          return unit;
        }
        case 18: {
          AnimationTarget animationTarget = (AnimationTarget) obj;
          AnimationConfig.Companion.getClass();
          animationTarget.animate(0.25f, 8, 0);
          return unit;
        }
        case 19: {
          AnimationTarget animationTarget = (AnimationTarget) obj;
          AnimationConfig.Companion.getClass();
          animationTarget.animate(0.1f, 3, 0);
          animationTarget.animate(0.1f, 3, 500);
          return unit;
        }
        case 20:
          // Returns a fixed 400 as a Long and never reads the argument.
          return 400L;
        case 21: {
          ActionDialog presentDialog = (ActionDialog) obj;
          Context context = presentDialog.context;
          presentDialog.setTitle(context.getText(R.string.pop_up_location_selection_title), null);
          DialogHelpers.addMessageItem(presentDialog, context.getText(R.string.pop_up_location_selection_prompt), false, 14);
          CharSequence text = context.getText(R.string.pop_up_location_selection_favorites);
          DrawableLoader loadDrawable = presentDialog.createItem(R.drawable.ic_ip_act_star);
          // The two choices are keyed by PageType.HOME for favorites and PageType.ALL for all
          // apps.
          DialogHelpers.addSelectableItem(presentDialog, PageType.HOME, text, null, loadDrawable, null, null, false, false, null, null, 1012);
          CharSequence text2 = context.getText(R.string.pop_up_location_selection_all_apps);
          DrawableLoader loadDrawable2 = presentDialog.createItem(R.drawable.ic_ip_act_alphabet);
          DialogHelpers.addSelectableItem(presentDialog, PageType.ALL, text2, null, loadDrawable2, null, null, false, false, null, null, 1012);
          return unit;
        }
        case 22: {
          DialogBuilder dialogBuilder = (DialogBuilder) obj;
          Context context = dialogBuilder.context;
          DialogHelpers.setMessage(dialogBuilder, Messages.formatHeadedMessage(context, R.string.error_unknown, dialogBuilder, R.string.error_font_invalid), 6);
          DialogHelpers.addButton(dialogBuilder, context.getText(R.string.button_okay), null, false, false, null, 62);
          return unit;
        }
        case 23: {
          DialogBuilder dialogBuilder = (DialogBuilder) obj;
          // These are fixed English strings rather than resources, and this dialog gets no button.
          dialogBuilder.setTitle("Haptics Playground");
          DialogHelpers.setMessage(dialogBuilder, "No vibrator found", 6);
          return unit;
        }
        case 24:
          if (obj == null) {
            HomeActivityCompanion companion = HomeActivity.Companion;
            throw null;
          }
          throw new ClassCastException();
        case 25:
          ((ViewCallback2) obj).onStop();
          return unit;
        case 26:
          return ((AppEntry) obj).label;
        case 27:
          // Cases 27 and 28 are identical: both load the box_background_secondary drawable for the
          // holder's context and wrap it as a coil3 Image.
          return coil3.Image_androidKt.asImage(BodyProvider.provide(((ContextHolder) obj).context, R.drawable.box_background_secondary));
        case 28:
          return coil3.Image_androidKt.asImage(BodyProvider.provide(((ContextHolder) obj).context, R.drawable.box_background_secondary));
        default:
          Character ch = (Character) obj;
          // For example, '-' keeps z true and returns true, while 'a' clears it and returns false.
          // A null argument fails when charValue unboxes it.
          if (ch.charValue() != '-') {
            z = false;
          }
          return z;
      }
    } catch (Throwable thrown) {
      // Catches everything and throws the same object again, so the caller sees the original type
      // and stack trace, checked exceptions included.
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the throwable is thrown as it is. The
    // declared RuntimeException return is never produced; it only lets callers write throw.
    throw (T) thrown;
  }
}

/*
 * Runs a fixed action on its argument, where the action is picked by the kind given at
 * construction and the argument is cast to the type that action expects. Most kinds take a
 * FactorySource and replace its dependencies list with a copy that has one, two or three Kotlin
 * class references appended. Kind 6 only calls a Callback. Kinds 7 to 9 fill a dialog with
 * resource texts, icons, tiles and buttons taken from the dialog's own context. Every call returns
 * Unit.INSTANCE, so the work is done only through side effects on the argument.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;

import dralalio.launcher.R;

import java.util.Collection;
import kotlin.jvm.internal.Reflection;

// Runs one of several fixed actions on its argument, chosen by kind.
public final class ActionDispatcher5 implements Function1 {
  /**
   * Set once and never changed, so one instance always runs the same branch; values 0 to 28 each
   * have their own case, and any other value, including negatives, falls to the default branch.
   */
  public final int kind;

  /**
   * No range check is made here; an unknown kind is only noticed at call time, when it silently
   * runs the default branch.
   */
  public ActionDispatcher5(int kindArg) {
    kind = kindArg;
  }

  /**
   * The argument must match the type cast in the chosen branch, or the cast throws
   * ClassCastException; a null argument fails with NullPointerException on the first field or
   * method access.
   */
  @Override public final Object invoke(Object instance) {
    switch(kind) {
      // CollectionsKt.plus returns a new list with the element added at the end and leaves the old
      // list as it was, so the result must be written back to the field; plus does not remove
      // duplicates, so calling twice on the same FactorySource adds the class twice.
      case 0:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(ApiClient.class));
        break;
      case 1:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(EventBus.class));
        break;
      // Adds two entries in a fixed order, EventFilter before ConfigHolder3, so the list grows by
      // two.
      case 2:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(EventFilter.class));
        // The permission checker is also what the ConfigHolder3 readers resolve.
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(ConfigHolder3.class));
        break;
      // PreferenceStore is appended first and StateHost second, two separate writes to the same
      // field.
      case 3:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(PreferenceStore.class));
        // The store is the dialog host its callers resolve as StateHost (SecretCommandHandler).
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(StateHost.class));
        break;
      case 4:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(AppContainer2.class));
        break;
      // The nested plus calls give the same result as two writes in a row: AnalyticsLogger first,
      // then Analytics2.
      case 5:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                CollectionsKt.plus((Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(AnalyticsLogger.class)), Reflection.getOrCreateKotlinClass(Analytics2.class));
        break;
      // Leaves the dependency list alone; the only effect is whatever the callback's call does.
      case 6:
        ((Callback)instance).call();
        break;
      // Builds a yes/no question dialog whose message is a bold warning line followed by a plain
      // description line.
      case 7: {
        DialogBuilder dialog = (DialogBuilder)instance;
        Context context = dialog.context;
        dialog.setTitle(context.getText(
            R.string.support_dialog_treat_google_accounts_as_one_question));
        SpannableStringBuilder message = new SpannableStringBuilder();
        StyleSpan span = new StyleSpan(1);
        // The builder is still empty here, so start is 0; with a 20-character warning the bold
        // span then covers positions 0 to 21, the newline included.
        int start = message.length();
        message.append(context.getText(
            R.string.support_dialog_treat_google_accounts_as_one_warning))
            .append('\n');
        // the warning line is shown in bold
        message.setSpan(span, start, message.length(), 17);
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so the span's end does not grow, and this
        // description appended after it stays outside the bold range.
        message.append(context.getText(
            R.string.support_dialog_treat_google_accounts_as_one_warning_description))
            .append('\n');
        // The mutable builder is wrapped in a SpannedString before it is handed over, so the
        // dialog gets the finished text with its span.
        DialogHelpers.setMessage(dialog, new SpannedString(message), 6);
        // The yes label goes through DialogHelpers.setTitle and the no label through
        // DialogHelpers.setPrimaryButton, both read from the same context as the title.
        DialogHelpers.setTitle(dialog,
            context.getText(R.string.button_yes), null, false, false, null, 62);
        DialogHelpers.setPrimaryButton(dialog,
            context.getText(R.string.button_no), null, 6);
        break;
      }
      case 8: {
        // Builds a thank-you dialog: one header, three action tiles in the order shown, then a
        // single contact button.
        ActionDialog dialog = (ActionDialog)instance;
        Context context = dialog.context;
        dialog.setHeader(context.getText(R.string.support_dialog_thanks), null);
        // Each tile gets a fresh new Object() as its second argument, so no two tiles here share
        // that value.
        DialogHelpers.addActionTile(dialog, new Object(),
            context.getText(R.string.support_dialog_drafted_email),
            context.getText(R.string.support_dialog_drafted_email_description),
            dialog.icon(R.drawable.ic_ip_act_mail), null, false, 880);
        DialogHelpers.addActionTile(dialog, new Object(),
            context.getText(R.string.support_dialog_watch_inbox),
            context.getText(R.string.support_dialog_watch_inbox_description),
            dialog.icon(R.drawable.ic_ip_act_eye), null, false, 880);
        DialogHelpers.addActionTile(dialog, new Object(),
            context.getText(R.string.support_dialog_do_not_send_additional_emails),
            context.getText(R.string.support_dialog_do_not_send_additional_emails_description),
            dialog.icon(R.drawable.ic_ip_act_prohibit), null, false, 880);
        DialogHelpers.setPrimaryButton(dialog,
            context.getText(R.string.purchase_failed_button_contact), null, 6);
        break;
      }
      case 9: {
        // Builds a question dialog with two tiles and two buttons, yes as primary and no as
        // secondary.
        ActionDialog dialog = (ActionDialog)instance;
        Context context = dialog.context;
        dialog.setHeader(context.getText(
            R.string.support_dialog_multiple_google_accounts_question),
            null);
        DialogHelpers.addActionTile(dialog, new Object(),
            context.getText(R.string.support_dialog_multiple_google_accounts),
            context.getText(R.string.support_dialog_multiple_google_accounts_description),
            dialog.icon(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox),
            null, false, 880);
        DialogHelpers.addActionTile(dialog, new Object(),
            context.getText(R.string.support_dialog_past_purchases),
            context.getText(R.string.support_dialog_past_purchases_description),
            dialog.icon(R.drawable.ic_ip_act_credit_card), null, false, 880);
        DialogHelpers.setPrimaryButton(dialog,
            context.getText(R.string.button_yes), null, 6);
        // Unlike the primary button, the secondary button is set on the dialog itself rather than
        // through DialogHelpers.
        dialog.setSecondaryButton(context.getText(R.string.button_no), null);
        break;
      }
      // Adds CalendarPermissions and then CalendarSource, so one call grows the list by two.
      case 10:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(CalendarPermissions.class));
        // ConfigProvider's readers also look it up as CalendarSource.
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(CalendarSource.class));
        break;
      case 11:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(PurchaseRepository.class));
        break;
      case 12:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(NextAlarmSource.class));
        break;
      case 13:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(BillingChecker.class));
        break;
      case 14:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(Marker15.class));
        break;
      case 15:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(GoogleAuthService.class));
        break;
      case 16:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(GoogleAccountSource.class));
        break;
      case 17:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(EventNotifier.class));
        break;
      case 18:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(EventSettings.class));
        break;
      case 19:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(SystemServices.class));
        break;
      case 20:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(AppsProviderHolder.class));
        break;
      case 21:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(FeedRepository.class));
        break;
      // Makes two writes: the first adds ThemeHolder3 and then AppStore through nested plus calls,
      // the second adds ThemeSource, so the list grows by three in that order.
      case 22:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)CollectionsKt.plus((Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(ThemeHolder3.class)), Reflection.getOrCreateKotlinClass(AppStore.class));
        // The wallpaper theme manager is also what the ThemeSource readers resolve.
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(ThemeSource.class));
        break;
      case 23:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(Marker11.class));
        break;
      case 24:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(SettingsHolder.class));
        break;
      case 25:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(HomeButtonHandler.class));
        break;
      case 26:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(ArcadeSettings.class));
        break;
      case 27:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(MigrationStep.class));
        break;
      case 28:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(Loader.class));
        break;
      // Reached for every kind outside 0 to 28, so a mistyped kind quietly adds AnalyticsTracker2
      // instead of failing.
      default:
        ((FactorySource)instance).dependencies
            = CollectionsKt.plus(
                (Collection)((FactorySource)instance).dependencies, Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class));
        break;
    }
    // Every branch returns the same Unit.INSTANCE, so callers cannot tell which action ran from
    // the result.
    return Unit.INSTANCE;
  }
}

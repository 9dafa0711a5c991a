/*
 * Fills a DialogBuilder for one of four notification dialogs, chosen by the step given at
 * construction, and returns Unit so it can serve as a function callback. Two screens read the host
 * controller's dotsEnabled flag to shape their controls. Buttons and dismiss handlers pass control
 * back to the host through action objects built with it.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

public final class NotificationStepAction implements ActionFunction {
   public final int step;
   public final NotificationDiagnostics host;

   public NotificationStepAction(NotificationDiagnostics host, int step) {
      this.step = step;
      this.host = host;
   }

   /**
    * The argument is cast to DialogBuilder, so any other type throws ClassCastException. Steps 0,
    * 1 and 2 pick fixed screens, and every other value falls through to 步骤.
    */
   @Override
   public final Object invoke(Object dialog) {
       switch (this.step) {
           case 0: {
               return 步骤2(
                       (DialogBuilder) dialog
               );
           }
           case 1: {
               return 显示点以通过((DialogBuilder) dialog);
           }
           case 2: {
               return 取消访问((DialogBuilder) dialog
               );
           }
           default: {
               return 步骤((DialogBuilder) dialog
               );
           }
       }
   }

   private final Unit 步骤(
           DialogBuilder theThis
   ) {
       final Context context = theThis.context;
       // The message combines the allow-access button label with the legacy access text through
       // getTextWithError.
       DialogHelpers.setMessage(
               theThis,
               MessagesKt.getTextWithError(
                       context,
                       R.string.notification_onboarding_button_allow_notification_access,
                       theThis,
                       R.string.notification_onboarding_legacy_access_message
               ),
               6
       );
       theThis.setContent(
        R.layout.dialog_content_enable_setting,
        new ServiceFactory5(
                   28
           )
       );
       // The okay button gets no action here; any follow-up work is left to the dismiss action set
       // next.
       DialogHelpers.setTitleAndOptions(
               theThis,
               context.getText(
                   R.string.button_okay
               ),
               null,
               false,
               false,
               null,
               62
       );
       // Closing this screen runs the access action built with selector 2.
       theThis.setDismissAction(
               new NotificationAccessAction(
                       this.host,
                       null,
                       2
               )
       );
       return Unit.INSTANCE;
   }

   private final Unit 步骤2
           (DialogBuilder theThis) {
       theThis.setTitle(
               theThis.context.getText(
                       R.string.notification_onboarding_title
               )
       );
       // The message joins the onboarding text and the access note using the concatenation_space
       // pattern.
       DialogHelpers.setMessage(
               theThis,
               DimensionUtils.formatText(
                       theThis.context,
                       R.string.concatenation_space,
                       R.string.notification_onboarding_message,
                       R.string.notification_access_note,
                       null,
                       null,
                       24
               ),
               6
       );
       theThis.setContent(
           R.layout.dialog_content_home_screen_notifications,
        new ViewActionHandler(
                   23,
                   this
                   .host
           )
       );
       // dotsEnabled is read only once, so the toggle's starting position and the ToggleSwitchSync
       // built with it agree even if the flag changes while the dialog is built. The cast assumes
       // getHost() returns a NotificationDotsController.
       final NotificationDiagnostics diagnostics = this.host;
       final boolean enabled = ((NotificationDotsController)diagnostics.getHost()).dotsEnabled;
       theThis.showToggle(
               enabled,
               new ToggleSwitchSync(
                       enabled,
                       diagnostics,
                       null,
                       3
               ),
               new NotificationDotsContinuation(
                       diagnostics,
                       null,
                       0
               )
       );
       return Unit.INSTANCE;
   }

   private final Unit 取消访问(
           DialogBuilder theThis) {
       final Context context = theThis.context;
       DialogHelpers.setMessage(
               theThis,
               MessagesKt.getTextWithError(
                       context,
                       R.string.notification_access_cancellation_title,
                       theThis,
                       R.string.notification_access_cancellation_text
               ),
               6
       );
       final NotificationDiagnostics diagnostics = this.host;
       final boolean enabled = ((NotificationDotsController)diagnostics.getHost()).dotsEnabled;
       // Labels follow the current state. When dots are enabled, the buttons read disable and keep
       // enabled; otherwise they read keep disabled and enable.
       final int primaryLabel = enabled ? R.string.button_disable : R.string.button_keep_disabled;
       DialogHelpers.setTitleAndOptions(
               theThis,
               context.getText(primaryLabel),
               null,
               true,
               false,
               new NotificationAccessAction(
                       diagnostics,
                       null,
                       0
               ),
               26
       );
       // Whatever the labels say, the primary button runs selector 0 and this secondary button
       // runs selector 1.
       DialogHelpers.addSecondaryAction(
               theThis,
               context.getText(enabled ? R.string.button_keep_enabled : R.string.button_enable),
               new NotificationAccessAction(
                       diagnostics,
                       null,
                       1
               ),
               2
       );
       return Unit.INSTANCE;
   }

   private final Unit 显示点以通过(
           DialogBuilder theThis) {
       theThis.setTitle(
               theThis.context.getText(
                       R.string.notification_dots_enable_title_short
               )
       );
       // The message text carries a link to an external help article.
       theThis.setMessageLink(theThis.context.getText(
               R.string.notification_dots_enable_text
       ),
               "https://help.app.example/article/131-enabling-notification-dots"
       );
       // The change-settings button runs an ActionContinuation on the host, while dismissing the
       // dialog runs the access action with selector 3.
       DialogHelpers.setTitleAndOptions(
               theThis,
               theThis.context.getText(
                       R.string.button_change_settings
               ),
               null,
               false,
               false,
               new ActionContinuation(
                       this.host,
                       null,
                       8
               ),
               30
       );
       theThis.setDismissAction(
               new NotificationAccessAction(
                       this.host,
                       null,
                       3
               )
       );
       return Unit.INSTANCE;
   }
}

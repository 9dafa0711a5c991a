/*
 * Function1 callback that performs one of three actions, chosen by kind. Kind 0 fills an
 * ActionDialog about icons missing from an icon pack. Kind 1 opens the pro screen for a view. Kind
 * 2 builds a dialog that uses the enable-setting content layout. The quantity field serves as the
 * plural count, the argument to openProActivity, or the title string resource id, depending on the
 * kind. Every branch returns Unit.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import kotlin.Unit;

public final class ActionDispatcher3 implements Function1 {
    public final int kind;
    public final int quantity;
    public final Object payload;

    public ActionDispatcher3(int quantity, IconPackInfo iconPackInfo) {
        this.kind = 0;
        this.quantity = quantity;
        this.payload = iconPackInfo;
    }

    public ActionDispatcher3(ProPurchaseManager proPurchaseManager, int quantity) {
        this.kind = 1;
        this.payload = proPurchaseManager;
        this.quantity = quantity;
    }

    public ActionDispatcher3(int quantity, SuspendFunction3 suspendFunction3) {
        this.kind = 2;
        this.quantity = quantity;
        this.payload = (SuspendLambda) suspendFunction3;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        int quantity = this.quantity;
        switch (kind) {
            case 0:
                IconPackInfo iconPackInfo = (IconPackInfo) payload;
                ActionDialog actionDialog = (ActionDialog) arg;
                Context context = actionDialog.context;
                // Quantity picks the plural form and is also the formatted number. For example, 3
                // selects the plural form for 3 and inserts 3 into the title.
                actionDialog.setTitle(context.getResources().getQuantityString(R.plurals.missing_icons_title, quantity, Integer.valueOf(quantity)), null);
                // The message names the icon pack, using the label from the IconPackManager held
                // in the payload's jobs field.
                DialogHelpers.addMessageItem(actionDialog, context.getString(R.string.missing_icons_message, ((IconPackManager) iconPackInfo.jobs).getIconPackLabel()), false, 14);
                boolean assistantEnabled = ((AssistantIconController) iconPackInfo.getSesameMarker()).getAssistantEnabled();
                CharSequence text = context.getText(R.string.missing_icons_button_manual);
                DrawableLoader loadDrawable = actionDialog.createItem(R.drawable.ic_ip_act_edit);
                Object manualAction = MissingIconsAction.REPLACE_MANUALLY;
                DialogHelpers.addSelectableItem(actionDialog, manualAction, text, null, loadDrawable, null, null, false, false, null, null, 1012);
                // The option that enables the icon assistant is added only when the assistant is
                // off. The dialog therefore lists three items when it is off and two when it is
                // on.
                if (!assistantEnabled) {
                    CharSequence automaticText = context.getText(R.string.missing_icons_button_automatic_v2);
                    CharSequence assistantText = context.getText(R.string.reset_individual_icons_button_enable_icon_assistant);
                    DrawableLoader assistantDrawable = actionDialog.createItem(R.drawable.ic_ip_act_pen_tool);
                    DialogHelpers.addSelectableItem(actionDialog, MissingIconsAction.ENABLE_ICON_ASSISTANT, automaticText, assistantText, assistantDrawable, null, null, false, false, null, null, 1008);
                }
                CharSequence keepText = context.getText(R.string.missing_icons_button_do_not_replace);
                DrawableLoader clearDrawable = actionDialog.createItem(R.drawable.ic_ip_act_clear);
                Object defaultAction = MissingIconsAction.USE_DEFAULT_ICONS;
                DialogHelpers.addSelectableItem(actionDialog, defaultAction, keepText, null, clearDrawable, null, null, false, false, null, null, 1012);
                break;
            case 1:
                ((ProPurchaseManager) payload).openProActivity((View) arg, quantity);
                break;
            default:
                DialogBuilder dialogBuilder = (DialogBuilder) arg;
                SuspendLambda suspendLambda = (SuspendLambda) payload;
                Context dialogContext = dialogBuilder.context;
                // In this branch quantity is a string resource id, resolved through the dialog's
                // context and used as the title.
                dialogBuilder.setTitle(dialogContext.getText(quantity));
                dialogBuilder.setContent(R.layout.dialog_content_enable_setting, new ServiceFactory5(28));
                // The okay button text and the stored suspend lambda are both handed to the option
                // setup.
                DialogHelpers.setTitleAndOptions(dialogBuilder, dialogContext.getText(R.string.button_okay), null, false, false, (SuspendFunction3) suspendLambda, 30);
                dialogBuilder.setCancelListener(null);
                break;
        }
        return unit;
    }
}

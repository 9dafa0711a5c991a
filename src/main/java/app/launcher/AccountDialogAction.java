/*
 * Fills in a DialogBuilder passed to invoke, with the layout chosen by kind. Kind 0 builds the
 * add-email dialog with a mail header icon, a title, a two-part message and one callback. Any
 * other kind builds the force-sign-out error dialog, with an error message and two callbacks. Each
 * callback is an IconLoadContinuation2 bound to the host EmailLinker with its own code, so the
 * host can tell which choice reached it.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

public final class AccountDialogAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final EmailLinker host;

    public AccountDialogAction(EmailLinker host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogBuilder dialogBuilder;
        // Only 0 selects the add-email layout; every other value, including negative ones, falls
        // to the sign-out error layout.
        switch (this.kind) {
            case 0:
                dialogBuilder = (DialogBuilder) obj;
                DialogHelpers.setHeaderIcon(dialogBuilder, R.drawable.ic_ip_act_mail, 2);
                Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.account_add_email_dialog_title));
                // The main text and the disclaimer are joined with the double-newline separator
                // resource, so they show as two paragraphs.
                CharSequence concatTexts = DimensionUtils.concatTexts(dialogBuilder.context, R.string.concatenation_double_newline, R.string.account_add_email_dialog_text, R.string.account_add_email_dialog_text_disclaimer, null, null, 24);
                DialogHelpers.setMessage(dialogBuilder, concatTexts, 6);
                // Code 0 is the add-email callback. The sign-out branch uses codes 2 and 1 for its
                // two callbacks, so no two callbacks share a code.
                DialogHelpers.setTitle(dialogBuilder, context.getText(R.string.account_add_email), null, false, false, new IconLoadContinuation2(this.host, null, 0), 30);
                // Cancelling the dialog only closes it: no action is routed to the host.
                dialogBuilder.setOnCancelListener(null);
                break;
            default:
                dialogBuilder = (DialogBuilder) obj;
                Context context2 = dialogBuilder.context;
                // getTextWithError builds the message from both the error title and the error
                // message strings, and it is also given the builder.
                DialogHelpers.setMessage(dialogBuilder, DatabaseUtilsKt.getTextWithError(context2, R.string.account_force_sign_out_error_title, dialogBuilder, R.string.account_force_sign_out_error_message), 6);
                DialogHelpers.setTitle(dialogBuilder, context2.getText(R.string.account_force_sign_out_button), null, false, false, new IconLoadContinuation2(this.host, null, 2), 30);
                DialogHelpers.setPrimaryButton(dialogBuilder, context2.getText(R.string.button_cancel), new IconLoadContinuation2(this.host, null, 1), 2);
                break;
        }
        // Function1 must return a value, so Unit.INSTANCE is returned once the builder has been
        // configured.
        return Unit.INSTANCE;
    }
}

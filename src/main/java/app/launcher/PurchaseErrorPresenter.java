/*
 * Fills an inherited error view for a failed purchase. It shows a title, then one of two branches.
 * When the exception's flags equal 2, it shows the purchase_failed_time message and a button
 * labelled with the clock-settings string. Otherwise it shows a description of the error and a
 * contact button. The constructor hands the activity and controller to ViewRef and keeps the
 * handlers and the result's exception for showError.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.util.exception.VeException;

public final class PurchaseErrorPresenter extends ViewRef {
    public final Analytics2 retryAction;
    public final AccountService purchaseCallback;
    public final Animator2 cancelAction;
    public final ErrorHandler dismissAction;
    public final SupportMailComposer contactAction;
    public final VeException error;

    public PurchaseErrorPresenter(PurchaseProActivity activity, RefreshUserDataFailed result, Source2 purchaseController, Analytics2 retryAction, AccountService purchaseCallback, Animator2 cancelAction, ErrorHandler dismissAction, SupportMailComposer contactAction) {
        super(activity, purchaseController, 0, 0, null, null, null, false, 508);
        this.retryAction = retryAction;
        this.purchaseCallback = purchaseCallback;
        this.cancelAction = cancelAction;
        this.dismissAction = dismissAction;
        this.contactAction = contactAction;
        this.error = result.exception;
    }

    @Override
    public final void showError() {
        TextView title = this.titleView;
        // Visibility 0 is View.VISIBLE.
        title.setVisibility(0);
        Context context = this.context;
        title.setText(context.getString(R.string.account_error_title));
        if (this.error.flags == 2) {
            this.messageView.setVisibility(0);
            this.messageView.setText(context.getString(R.string.purchase_failed_time));
            this.actionButton.setVisibility(0);
            this.actionButton.setText(context.getText(R.string.analytics_request_open_clock_settings));
            // The second argument is 0 here and 1 for the contact button below.
            this.actionButton.setOnClickListener(new ActionClickListener(this, 0));
        } else {
            CharSequence message = ErrorLogger.describe(this.error, null, 3);
            this.messageView.setVisibility(0);
            // When BuildVersions.atLeastPie is set, the message is wrapped in a SpannableString
            // and given a monospace typeface.
            if (BuildVersions.atLeastPie) {
                SpannableString spannable = SpannableString.valueOf(message);
                message = spannable;
                Object empty = CodeRange.EMPTY;
                int length = message.length();
                RangeBase range = new CodeRange(0, length, 1);
                Object span = new android.text.style.TypefaceSpan(android.graphics.Typeface.MONOSPACE);
                int last = range.last;
                // The span runs from 0 to the range's last value. Flag 17 is
                // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                spannable.setSpan(span, 0, last, 17);
            }

            this.messageView.setText(message);
            this.actionButton.setVisibility(0);
            this.actionButton.setText(context.getText(R.string.purchase_failed_button_contact));
            this.actionButton.setOnClickListener(new ActionClickListener(this, 1));
        }
    }
}

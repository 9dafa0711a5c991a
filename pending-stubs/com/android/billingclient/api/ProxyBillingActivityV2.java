// Stand-in for Google Play Billing (com.android.billingclient.api): shows a Play billing dialog and hands its result to the app's callback (app.launcher.MessageAdapter).
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.launcher.MessageAdapter;

/**
 * Receives a PendingIntent and a ResultReceiver as intent extras, launches the intent as an
 * IntentSender for a result, and passes the outcome to a MessageAdapter built around this
 * activity.
 */
public class ProxyBillingActivityV2 extends ComponentActivity {

    static final String KEY_DIALOG_INTENT = "ALTERNATIVE_BILLING_ONLY_DIALOG_INTENT";
    static final String KEY_RESULT_RECEIVER = "alternative_billing_only_dialog_result_receiver";

    /** Gets the dialog's response code and extras; read by MessageAdapter.handleResult. */
    public ResultReceiver ERwrl0ZolK22Qk;
    private ActivityResultLauncher<IntentSenderRequest> dialogLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageAdapter callback = new MessageAdapter(this);
        // Registered in onCreate on every creation, before the activity starts, as AndroidX
        // requires; after a recreation, the registry can then deliver a result still pending from
        // the earlier instance to this new callback.
        dialogLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                result -> callback.handleResult(result));
        // On recreation, only the receiver is restored from saved state; the dialog is not
        // launched a second time.
        if (savedInstanceState != null) {
            ERwrl0ZolK22Qk = savedInstanceState.getParcelable(KEY_RESULT_RECEIVER);
            return;
        }
        PendingIntent dialog = getIntent().getParcelableExtra(KEY_DIALOG_INTENT);
        ERwrl0ZolK22Qk = getIntent().getParcelableExtra(KEY_RESULT_RECEIVER);
        // With no dialog, the activity closes at once and reports to the receiver only if one was
        // given.
        if (dialog == null) {
            if (ERwrl0ZolK22Qk != null) {
                // BillingResponseCode.DEVELOPER_ERROR: started without a dialog to show
                ERwrl0ZolK22Qk.send(5, null);
            }
            finish();
            return;
        }
        dialogLauncher.launch(new IntentSenderRequest.Builder(dialog).build());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated activity still has the receiver to answer through.
        if (ERwrl0ZolK22Qk != null) {
            outState.putParcelable(KEY_RESULT_RECEIVER, ERwrl0ZolK22Qk);
        }
    }
}

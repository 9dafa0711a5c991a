// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1.access): asks Sesame to switch this app's integration and reports the answer.
package ninja.sesame.lib.bridge.v1.access;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import app.launcher.IntegrationState;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;

public class IntegrationActivity extends Activity {

    private static final int REQUEST_TOGGLE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent request = new Intent(getIntent().getAction())
                .setPackage("ninja.sesame.app.edge")
                .putExtras(getIntent());
        try {
            startActivityForResult(request, REQUEST_TOGGLE);
        } catch (ActivityNotFoundException e) {
            finishWith(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TOGGLE) {
            finishWith(resultCode == RESULT_OK);
        }
    }

    private void finishWith(boolean success) {
        IntegrationOnComplete onComplete = IntegrationState.onComplete;
        IntegrationState.onComplete = null;
        if (onComplete != null) {
            onComplete.onComplete(success);
        }
        finish();
    }
}

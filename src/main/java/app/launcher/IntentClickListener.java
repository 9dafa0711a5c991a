/*
 * Starts an activity for result with request code 2 when a dialog button is clicked. For kind 0
 * the host is cast to a Google API activity, and for any other kind to a plain activity. A null
 * intent starts nothing.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class IntentClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final Intent intent;
   public final Object host;

   public IntentClickListener(Intent intent, Object host, int kind) {
      this.kind = kind;
      this.intent = intent;
      this.host = host;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      try {
         // Only ActivityNotFoundException is caught and logged; a ClassCastException from a host
         // of the wrong type still propagates.
         this.startActivity();
      } catch (ActivityNotFoundException exception) {
         Build.FINGERPRINT.contains("generic");
         Log.e("IntentClickListener", "No activity found to handle intent", exception);
      } finally {
         // Running in finally closes the dialog whether or not an activity started.
         dialog.dismiss();
      }

   }

   public final void startActivity() {
      switch (this.kind) {
         case 0: {
            if (this.intent != null) {
               GoogleApiActivity googleApiActivity = (GoogleApiActivity)this.host;
               googleApiActivity.startActivityForResult(this.intent, 2);
            }
            break;
         }
         default: {
            if (this.intent != null) {
               android.app.Activity cb = (android.app.Activity)this.host;
               cb.startActivityForResult(this.intent, 2);
            }
         }
      }

   }
}

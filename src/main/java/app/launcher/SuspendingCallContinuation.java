/*
 * Holds the suspended state of a call to the owner's launchHomeChooser: a flags word, saved locals
 * and the latest result. On resume it records the result and calls launchHomeChooser again,
 * passing itself as the continuation.
 */
package app.launcher;

import android.view.View;

public final class SuspendingCallContinuation extends Continuation2 {

      public int flags;
      public long savedLong;
      public boolean savedBoolean;
      public View savedView;
      public Object result;
   public final DefaultLauncherController owner;

   public SuspendingCallContinuation(DefaultLauncherController owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of flags, which the called method can test to tell a resumption from a
      // fresh call.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.launchHomeChooser(null, false, this);
   }
}

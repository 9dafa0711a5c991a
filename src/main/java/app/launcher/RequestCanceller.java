/*
 * Detaches a back-press callback from its registry when cancelled. It removes the callback, runs
 * it if it was the pending one, drops itself from the callback's cancelables, then calls and
 * clears the callback's listener.
 */
package app.launcher;

public final class RequestCanceller implements Cancelable {

   public final BackPressRegistry owner;
   public final BackPressCallback request;


   public RequestCanceller(BackPressRegistry owner, BackPressCallback request) {
      this.owner = owner;
      this.request = request;
   }

   @Override
   public final void cancel() {
      this.owner.onBackPressedCallbacks.remove(this.request);
      if(StringUtils.areEqual(this.owner.pendingCallback, this.request)) {
         this.request.run();
         this.owner.pendingCallback = null;
      }

      this.request.cancelables.remove(this);
      kotlin.jvm.functions.Function0 listener = this.request.listener;
      if(listener != null) {
         listener.invoke();
      }

      this.request.listener = null;
   }
}

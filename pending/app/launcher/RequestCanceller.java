package app.launcher;

public final class RequestCanceller implements Cancelable {

   public final BackPressRegistry owner;
   public final Task request;


   public RequestCanceller(BackPressRegistry owner, Task request) {
      this.owner = owner;
      this.request = request;
   }

   @Override
   public final void cancel() {
      this.owner.requests.remove(this.request);
      if(StringUtils.areEqual(this.owner.active, this.request)) {
         this.request.run();
         this.owner.active = null;
      }

      this.request.cancelables.remove(this);
      Listener listener = this.request.listener;
      if(listener != null) {
         ((Provider)listener).close();
      }

      this.request.listener = null;
   }
}

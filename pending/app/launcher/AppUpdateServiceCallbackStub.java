/*
 * Binder stub registered under the Play Core app-update callback descriptor that holds a fallback
 * callback, an install-request type and an error listener in final fields.
 */
package app.launcher;

public final class AppUpdateServiceCallbackStub extends BinderStub {
   public final AppUpdateCallback callback;
   public final AppUpdateCallback fallbackCallback;
   public final RequestType requestType;
   public final ErrorCallback4 listener;

   public AppUpdateServiceCallbackStub(AppUpdateCallback fallbackCallback, ErrorCallback4 listener, String packageName) {
      super(4);
      this.fallbackCallback = fallbackCallback;
      RequestType type = new RequestType("OnRequestInstallCallback", 2);
      // callback and fallbackCallback both point to the same constructor argument.
      this.callback = fallbackCallback;
      this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
      this.requestType = type;
      this.listener = listener;
   }
}

package app.launcher;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ServiceClientBase {
   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.measurement.START";
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.measurement.internal.IMeasurementService";
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      // A missing binder gives no interface rather than a proxy.
      if (binder == null) {
         return null;
      }
      // This descriptor must match getServiceDescriptor, or local lookups will not find the
      // interface.
      IInterface local = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
      // A binder in the same process returns its local implementation directly. Remote binders are
      // wrapped in a proxy.
      return local instanceof IMeasurementService ? (IMeasurementService) local : new MeasurementServiceProxy(binder);
   }

   @Override
   public final int getMinApkVersion() {
      return 12451000;
   }

   public MeasurementServiceClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener, int clientId, ClientSettings clientSettings, ConnectionEventCallback eventCallback, String name) {
      super(context, looper, connectionCallbacks, failedListener, clientId, clientSettings, eventCallback, name);
   }
}

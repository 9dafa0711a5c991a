/*
 * Tells Play services' base client how to reach the measurement service: the intent action to bind
 * with, the interface descriptor it must match, and the minimum services version it accepts. When
 * a connection delivers a binder, createServiceInterface turns it into a callable interface. The
 * constructor passes every argument straight to BaseGmsClient, which drives the connection itself.
 */
package app.launcher;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.measurement.internal.zzeh;
import com.google.android.gms.measurement.internal.zzej;

public final class MeasurementServiceClient extends BaseGmsClient {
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
      if (binder == null) {
         return null;
      }
      IInterface local = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
      // A same-process binder already implementing zzej is used as it is. Any other binder is
      // wrapped in a zzeh proxy that talks across processes.
      return local instanceof zzej ? (zzej) local : new zzeh(binder);
   }

   @Override
   public final int getMinApkVersion() {
      // The base client refuses to connect when installed services are older than this.
      return 12451000;
   }

   public MeasurementServiceClient(Context context, Looper looper, BaseConnectionCallbacks connectionCallbacks, BaseOnConnectionFailedListener failedListener, int clientId, ClientSettings clientSettings, ConnectionEventCallback eventCallback, String name) {
      super(context, looper, connectionCallbacks, failedListener, clientId, clientSettings, eventCallback, name);
   }
}

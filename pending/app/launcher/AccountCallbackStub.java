/*
 * Receives binder transactions carrying sign-in results, status updates and connection results,
 * decoding each code's nullable parcelable arguments and checking the parcel is fully read. Only
 * code 8 starts any work, handing its scope request to the host's handler. Codes it does not
 * recognise are left unhandled.
 */
package app.launcher;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public abstract class AccountCallbackStub extends BinderStub {
   public AccountCallbackStub(String descriptor, int tag) {
      super(descriptor, tag);
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      // Parcel reads are positional, so each case must read its arguments in the order the sender
      // wrote them.
      switch(code) {
      case 3: {
         ConnectionResult outcome = (ConnectionResult)ParcelUtils.readNullableParcelable(data, ConnectionResult.CREATOR);
         ResolveRequest request = (ResolveRequest)ParcelUtils.readNullableParcelable(data, ResolveRequest.CREATOR);
         ParcelUtils.enforceFullyConsumed(data);
         break;
      }
      case 4: {
         Status status = (Status)ParcelUtils.readNullableParcelable(data, Status.CREATOR);
         ParcelUtils.enforceFullyConsumed(data);
         break;
      }
      case 6: {
         Status status = (Status)ParcelUtils.readNullableParcelable(data, Status.CREATOR);
         ParcelUtils.enforceFullyConsumed(data);
         break;
      }
      case 7: {
         Status status = (Status)ParcelUtils.readNullableParcelable(data, Status.CREATOR);
         GoogleSignInAccount account = (GoogleSignInAccount)ParcelUtils.readNullableParcelable(data, GoogleSignInAccount.CREATOR);
         ParcelUtils.enforceFullyConsumed(data);
         break;
      }
      case 8: {
         ScopeRequest scopeRequest = (ScopeRequest)ParcelUtils.readNullableParcelable(data, ScopeRequest.CREATOR);
         ParcelUtils.enforceFullyConsumed(data);
         // The cast needs the concrete subclass to be a ServiceHost. Posting to its handler runs
         // the request on that handler's thread instead of the binder thread.
         ServiceHost host = (ServiceHost)this;
         PostRunnable runnable = new PostRunnable(11, host, scopeRequest, false);
         host.handler.post(runnable);
         break;
      }
      case 9: {
         ParcelableResult result = (ParcelableResult)ParcelUtils.readNullableParcelable(data, ParcelableResult.CREATOR);
         ParcelUtils.enforceFullyConsumed(data);
         break;
      }
      // An unknown code returns false with no reply written, so the caller sees the transaction as
      // not handled.
      default:
         return false;
      }

      // Each handled code writes an empty success header so the caller's reply parsing finds no
      // exception.
      reply.writeNoException();
      return true;
   }
}

/*
 * Receives upload batches through a binder transaction and passes them to a waiting thread by way
 * of a shared AtomicReference. onTransact decodes the parcel and calls onResult, which logs the
 * batch count, stores the batch and wakes any waiters while holding the reference's monitor.
 */
package app.launcher;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends BinderStub implements RemoteCallback {
  public final AtomicReference resultRef;
  public final ServiceOwner owner;

  public UploadBatchesCallbackStub(ServiceOwner serviceOwner, AtomicReference atomicReference) {
    super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
    this.resultRef = atomicReference;
    this.owner = serviceOwner;
  }

  @Override
  public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
    // Only transaction code 2 is handled, and any other code is reported as unhandled by returning
    // false.
    if (i != 2) {
      return false;
    }
    Event4 event4 = (Event4) ParcelUtils
        .readNullableParcelable(parcel, Event4.CREATOR);
    ParcelUtils.enforceFullyConsumed(parcel);
    onResult(event4);
    return true;
  }

  @Override
  public final void onResult(Event4 event4) {
    AtomicReference atomicReference = this.resultRef;
    synchronized (atomicReference) {
      TaskContext taskContext = ((TimelineEnvironment) this.owner.environment).context;
      TimelineEnvironment.prepare(taskContext);
      taskContext.logger.info("[sgtm] Got upload batches from service. count",
          event4.items.size());
      // The set and the notifyAll happen under one monitor, so a thread waiting on this reference
      // sees the stored batch when it wakes.
      atomicReference.set(event4);
      atomicReference.notifyAll();
    }
  }
}

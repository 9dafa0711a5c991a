/*
 * One suspend-lambda class carries four bodies, selected by index. create makes a fresh instance
 * with the same index, and invoke builds one through create and runs it. invokeSuspend first
 * rethrows any failure carried by the resumed result, then returns that body's value. Only the
 * branch for index 3, or any index above 2, queries the platform: it reports whether a Geocoder is
 * available.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.location.Geocoder;
import kotlin.Unit;

public final class GeocoderProbe extends SuspendLambda implements SuspendFunction {

  // selects which of the lambda bodies this instance runs
  public final int index;

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (index) {
      case 0:
        {
          Context context = (Context) p1;
          create(context, (Continuation) p2);
          CoroutineUtils.throwOnFailure(Unit.INSTANCE);
          return null;
        }
      case 1:
        {
          Context context = (Context) p1;
          create(context, (Continuation) p2);
          CoroutineUtils.throwOnFailure(Unit.INSTANCE);
          return null;
        }
      case 2:
        {
          SuspendFunction2 suspendFunction2 = (SuspendFunction2) p1;
          // The copy runs at once with Unit as its input, and this branch returns Unit whatever
          // the body yields.
          GeocoderProbe probe = (GeocoderProbe) create(suspendFunction2, (Continuation) p2);
          Unit unit = Unit.INSTANCE;
          probe.invokeSuspend(unit);
          return unit;
        }
      default:
        {
          // Every index outside 0 to 2 lands here and returns the body's result, which is the
          // Boolean from Geocoder.isPresent.
          kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
          return ((GeocoderProbe) create(scope, (Continuation) p2)).invokeSuspend(
              Unit.INSTANCE);
        }
    }
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    switch (index) {
      case 0:
        CoroutineUtils.throwOnFailure($result);
        return null;
      case 1:
        CoroutineUtils.throwOnFailure($result);
        return null;
      case 2:
        CoroutineUtils.throwOnFailure($result);
        return Unit.INSTANCE;
      default:
        CoroutineUtils.throwOnFailure($result);
        // Geocoder.isPresent returns false on devices without a geocoding backend, so callers must
        // handle false.
        return Geocoder.isPresent();
    }
  }

  /**
   * create always passes 2 as i.
   */
  public GeocoderProbe(int i, int index, Continuation continuation) {
    super(i, continuation);
    this.index = index;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // value is ignored, so only index decides which body the new instance runs.
    switch (index) {
      case 0:
        return new GeocoderProbe(2, 0, continuation);
      case 1:
        return new GeocoderProbe(2, 1, continuation);
      case 2:
        return new GeocoderProbe(2, 2, continuation);
      default:
        return new GeocoderProbe(2, 3, continuation);
    }
  }
}

/*
 * Adapts an upstream DataFlow into a ChannelFlow whose per-collector work is done by the abstract
 * transform method, writing into a ValueCollector. emit wraps each incoming Payload3 in a
 * ResultWrapper2 and hands it to transform. resume, in state -3, tries to run transform without
 * the superclass: directly when the merged context equals the caller's, or undispatched in that
 * merged context when only the InsetsProvider.config element matches. A suspension marker is
 * passed straight back and any other outcome becomes Unit.
 */
package app.launcher;

import kotlinx.coroutines.flow.internal.ChannelFlow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class DataFlowTransform extends ChannelFlow {

  public final DataFlow dataFlow;

  public DataFlowTransform(DataFlow dataFlow, CoroutineContext context, int rating, int instanceOf) {
    super(context, rating, instanceOf);
    this.dataFlow = dataFlow;
  }

  /**
   * Implementations return COROUTINE_SUSPENDED when they suspend; callers here turn every other
   * return value into Unit.
   */
  public abstract Object transform(ValueCollector result, Continuation continuation);

  @Override
  public final String toString() {
    return this.dataFlow + " -> " + super.toString();
  }

  @Override
  public final Object emit(Payload3 value, Continuation continuation) {
    ResultWrapper2 city = new ResultWrapper2(value);
    Object result = transform(city, continuation);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object resume(ValueCollector result, Continuation continuation) {
    // State -3: try to collect without going through super, either in place or in a merged context
    if (this.state == -3) {
      CoroutineContext tag = continuation.getContext();
      Boolean child = Boolean.FALSE;
      ContextFoldOperation operation = new ContextFoldOperation(11);
      CoroutineContext owner = this.owner;
      // The boolean from folding owner with ContextFoldOperation picks how owner is combined with
      // the caller's context: a plain plus when it is false, otherwise CallSuper.owner.
      CoroutineContext context = !(Boolean)owner.fold(child, operation) ? tag.plus(owner) : CallSuper.owner(tag, owner, false);
      // An unchanged context needs no switch, so transform runs in the caller's own coroutine.
      if (StringUtils.areEqual(context, tag)) {
        Object result2 = transform(result, continuation);
        if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return result2;
        }
        return Unit.INSTANCE;
      }
      InsetsProvider insetsProvider = InsetsProvider.config;
      boolean equal = StringUtils.areEqual(context.get(insetsProvider), tag.get(insetsProvider));
      if (equal) {
        CoroutineContext tag2 = continuation.getContext();
        // Collectors that are not already a ResultWrapper2 or a Marker26 are wrapped in a
        // StatusWorker bound to the caller's context before running in the merged one.
        ValueCollector object = !(result instanceof ResultWrapper2) && !(result instanceof Marker26) ? new StatusWorker(result, tag2) : result;
        SuspendBlock block = new SuspendBlock(this, null, 14);
        // The fold result over the merged context is passed as the options argument to
        // runUndispatched.
        Object options = context.fold(0, ListFactory2.countElements);
        Object coroutine2 = AbstractWireWriter.runUndispatched(context, object, options, block, continuation);
        if (coroutine2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return coroutine2;
        }
        return Unit.INSTANCE;
      }
    }
    // Any other state, or a context whose InsetsProvider.config element differs, falls back to the
    // superclass collection.
    Object unit2 = super.resume(result, continuation);
    if (unit2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return unit2;
    }
    return Unit.INSTANCE;
  }

}

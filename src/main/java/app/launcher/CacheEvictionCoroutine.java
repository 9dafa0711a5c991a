/*
 * A two-mode suspend lambda over a DesktopPreviewController, with the mode picked by label: mode 0
 * launches a LaunchCoroutine for the controller's pending preview host, and any other label
 * applies the preview style. invoke builds a fresh instance through create with the same label and
 * runs invokeSuspend on it at once.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CacheEvictionCoroutine extends SuspendLambda implements SuspendFunction {
  public final int label;
  public final DesktopPreviewController cache;

  public CacheEvictionCoroutine(DesktopPreviewController iconCache, Continuation completion,int i) {
    super(2, completion);
    this.label=i;
    cache = iconCache;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch (label){
      case 0:
        {
          CoroutineUtils.checkResult(result);
          DesktopPreviewController cache=this.cache;
          CategoryItem pendingItem=cache.previewHost;
          // Nothing is launched when no preview host is set; the coroutine still completes with
          // Unit.
          if (pendingItem!=null) {
            CoroutineLauncher.launch(cache.dragHelper,null,0,new LaunchCoroutine(cache,pendingItem,null,1),3);
          }
          return Unit.INSTANCE;
        }
      default:
        CoroutineUtils.checkResult(result);
        DesktopPreviewController.applyPreviewStyle(cache);
        return Unit.INSTANCE;
    }
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    switch (label){
      case 0:
        return ((CacheEvictionCoroutine)create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((CacheEvictionCoroutine)create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    switch (label){
      case 0:
        // The new instance gets the same label, so it runs the same branch.
        return new CacheEvictionCoroutine(cache,completion,0);
      default:
        return new CacheEvictionCoroutine(cache,completion,1);
    }
  }
}

/*
 * Runs one of two cache-clearing jobs as a two-argument suspend lambda, chosen by kind. Kind 0
 * evicts every entry of the icon pack map, and any other kind empties the holder's entries and
 * labels. invoke builds a fresh instance through create and runs its invokeSuspend once with Unit,
 * so each call works on its own copy that shares the same manager.
 */
package app.launcher;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class CacheClearAction extends SuspendLambda implements SuspendFunction2 {
   public final int kind;
   public final IconPackManager cache;

   public CacheClearAction(IconPackManager cache, Continuation completion, int kind) {
      // Arity 2 matches invoke, which takes a scope and a continuation.
      super(2, completion);
      this.kind = kind;
      this.cache = cache;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      switch (this.kind) {
         case 0: {
            ResultUtils.throwOnFailure($result);
            IconPackManager manager = this.cache;
            IconPackManager.Companion companion = IconPackManager.Companion;
            // The manager's own monitor guards the eviction, while the clears in the other branch
            // take no lock.
            synchronized (manager) {
               manager.iconPackMap.evictAll();
            }

            return Unit.INSTANCE;
         }
         default: {
            ResultUtils.throwOnFailure($result);
            IconPackManager manager = this.cache;

            manager.cacheHolder.entries.clear();
            manager.cacheHolder.labels.clear();
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.kind) {
         case 0: {
            CacheClearAction action = new CacheClearAction(this.cache, completion, 0);
            return action;
         }
         default: {
            CacheClearAction action = new CacheClearAction(this.cache, completion, 1);
            return action;
         }
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // These casts fail with ClassCastException if the arguments are not a scope and a
      // continuation.
      CoroutineScope scope = (CoroutineScope) p1;
      Continuation completion = (Continuation) p2;
      switch (this.kind) {
         case 0: {
            ((CacheClearAction)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         default: {
            ((CacheClearAction)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
      }
   }
}

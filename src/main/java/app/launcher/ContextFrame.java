/*
 * Continuation frame that resumes IconPackLoader3.loadIcon: it stores the resumed result, sets the
 * top bit of bitField, and calls loadIcon again with itself, leaving state in its own fields.
 */
package app.launcher;

import android.content.Context;

public final class ContextFrame extends Continuation2 {
      public Object result;
      public Context context;
      public int bitField;
      public final IconPackLoader3 invoker;

      public ContextFrame(IconPackLoader3 invoker, Continuation2 completion) {
         super(completion);
         this.invoker = invoker;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         this.bitField |= Integer.MIN_VALUE;
         // The context argument is null because the re-entered call reads its saved state from
         // this frame.
         return this.invoker.loadIcon((Context)null, this);
      }
   }

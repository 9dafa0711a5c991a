/*
 * A two-argument lambda, shared as INSTANCE, that casts its arguments to State and Scope, runs the
 * usage-stats lookup through LabelDecoder and returns a new Result.
 */
package app.launcher;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

final public class UsageInvoker extends Lambda implements SuspendFunction {
   /**
    * The 2 is the arity passed to Lambda.
    */
   public static final UsageInvoker INSTANCE = new UsageInvoker(2);

   @Override
   public final Object invoke(Object stateArg, Object scopeArg)
   {
      State state = (State) stateArg;

      Scope scope = (Scope) scopeArg;

      // the looked-up value is not used; only the calls are made
      LabelDecoder.decode(state.owner.usageStats(), true).owner.usageStats();

      return new Result();
   }

   public UsageInvoker(int i)
   {
      super(i);
   }
}

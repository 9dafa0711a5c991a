/*
 * Answers preference callbacks for a features screen, and kind chooses between usage-breaker and
 * morning-mode handling. shouldChange returns true only when the current setting already equals
 * the requested value; otherwise it hands the toggle off and returns false. accepts always
 * publishes a view action and returns false.
 */
package app.launcher;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

public final class ConditionalElement implements TimedQueue, TipFilter {
   public final int kind;
   public final FeaturesScreen owner;

   public ConditionalElement(FeaturesScreen owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public boolean shouldChange(IconViewHolder preference, boolean newValue) {
      boolean result;
      switch (this.kind) {
         case 0: {
            if (((UsageBreaker) this.owner.usageBreakerSettings).isEnabled() == newValue) {
               result = true;
            } else {
               // The controller comes from the root scope of the global Koin context, so that
               // context must be started before this runs.
               UsageBreakerController controller = (UsageBreakerController) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UsageBreakerController.class), null, null);
               StateStore stateHolder = controller.owner;
               ActionLambda action = new ActionLambda(29, controller);
               ((StateStore) stateHolder).publishValue(action);
               result = false;
            }

            return result;
         }
         default: {
            if (this.owner.morningModeChecker.isMorningModeEnabled() == newValue) {
               result = true;
            } else {
               // The work runs as a coroutine in the owner's environment, so the toggle is not
               // finished when false is returned.
               CoroutineLauncher.launch(this.owner.environment, null, 0, new SuspendStep(this.owner,
                  null, 1), 3);
               result = false;
            }

            return result;
         }
      }
   }

   @Override
   public boolean accepts(IconViewHolder preference) {
      DateFormats request = ((Session3) this.owner.session).dateFormats;
      StateStore stateHolder = request.stateStore;
      ViewAction action = new ViewAction(request, 1);
      ((StateStore) stateHolder).publishValue(action);
      return false;
   }
}

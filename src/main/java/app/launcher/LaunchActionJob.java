/*
 * Runs one of four small coroutine bodies chosen by the final state field, with owner and
 * reschedule holding that body's inputs. Each call to invoke builds a fresh job through create,
 * which copies the state and inputs. For state 2 and the default case, create instead takes the
 * invoke argument as the activity or the flag. invoke then runs invokeSuspend once with Unit.
 * State 0 returns a list of apps and shortcuts with no icon in the current icon pack, state 1
 * clears the account's current user and logs a re-login flag, state 2 finishes or checks an
 * activity, and any other state turns RescheduleReceiver on or off.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.settings.SettingsActivity;

import java.util.ArrayList;
import kotlin.Unit;

public final class LaunchActionJob extends SuspendLambda implements SuspendFunction2 {
   public Object owner;
   /**
    * Its meaning depends on state: in state 0 it skips hidden apps and unpinned shortcuts, in
    * state 1 it is the logged value, in state 2 it suppresses the exit check, and otherwise it is
    * the enabled value.
    */
   public boolean reschedule;
   public final int state;

   public LaunchActionJob(Context context, Continuation continuation) {
      super(2, continuation);
      this.state = 3;
      this.owner = context;
   }

   public LaunchActionJob(Object owner, boolean reschedule, Continuation continuation, int state) {
      super(2, continuation);
      this.state = state;
      this.owner = owner;
      this.reschedule = reschedule;
   }

   /**
    * Leaves owner null; create fills it with the activity passed to invoke.
    */
   public LaunchActionJob(boolean reschedule, Continuation continuation) {
      super(2, continuation);
      this.state = 2;
      this.reschedule = reschedule;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.state) {
         case 0:
            boolean skipHidden = this.reschedule;
            ResultUtils.throwOnFailure(result);
            ArrayList items = new ArrayList();
            Object found = items;
            AssistantIconController controller = (AssistantIconController)this.owner;
            AppsProviderHolder repository = controller.scope;
            IconProvider2 iconPack = ((IconPackManager)controller.provider).getCurrentIconPack();
            // Icon packs that are not IconLoader instances yield an empty list; the list built
            // below is returned only for IconLoader packs.
            if (!(iconPack instanceof IconLoader)) {
               found = kotlin.collections.EmptyList.INSTANCE;
            } else {
               // Active items whose icon the current pack does not provide
               ArrayList activeItems = ((LauncherModel)repository).getActiveItems();
               int activeCount = activeItems.size();
               int shortcutIndex = 0;
               int activeIndex = 0;

               while(activeIndex < activeCount) {
                  Object item = activeItems.get(activeIndex);
                  activeIndex++;
                  CategoryItem info = (CategoryItem)item;
                  // Keeps an app only when the pack has no icon for its component.
                  if ((!skipHidden || !info.hidden) && ((IconLoader)iconPack).lookupByComponent(info.componentName.component) == null) {
                     items.add(item);
                  }
               }

               ArrayList shortcuts = ((LauncherModel)repository).getShortcuts();
               // With skipHidden set, only pinned shortcuts are added; otherwise every shortcut is
               // appended. Either way the shortcuts come after the matching apps, so apps stay
               // first in the result.
               if (skipHidden) {
                  int shortcutCount = shortcuts.size();

                  while(shortcutIndex < shortcutCount) {
                     Object shortcut = shortcuts.get(shortcutIndex);
                     shortcutIndex++;
                     if (((Card)shortcut).isPinned()) {
                        items.add(shortcut);
                     }
                  }
               } else {
                  items.addAll(shortcuts);
               }
            }

            return found;
         case 1:
            ResultUtils.throwOnFailure(result);
            AccountManager store = (AccountManager)this.owner;
            // Passes null as the current user, then records the flag under the re-login key in the
            // store's preferences.
            AccountManager.setCurrentUser(store, null);
            boolean askAgain = this.reschedule;
            Analytics.logEvent(store.getPrefs(), "dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN", askAgain);
            return Unit.INSTANCE;
         case 2:
            BaseActivity activity = (BaseActivity)this.owner;
            ResultUtils.throwOnFailure(result);
            // A settings screen is finished whatever the flag; other activities run the
            // exit-on-back check only when reschedule is false.
            if (activity instanceof SettingsActivity) {
               ((SettingsActivity)activity).finish();
            } else if (!this.reschedule) {
               activity.shouldExitOnBack();
            }

            return Unit.INSTANCE;
         default:
            ResultUtils.throwOnFailure(result);
            boolean enabled = this.reschedule;
            // For example, invoking a state-3 job with Boolean.TRUE makes create copy the context
            // and set reschedule to true, so the receiver component is enabled.
            ComponentEnabler.setComponentEnabled((Context)this.owner, RescheduleReceiver.class, enabled);
            return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invoke(Object arg, Object completion) {
      switch(this.state) {
         case 0:
            kotlinx.coroutines.CoroutineScope listScope = (kotlinx.coroutines.CoroutineScope)arg;
            // Only state 0 returns the body's own value, the list; the other branches discard it
            // and return Unit.
            return ((LaunchActionJob)this.create(listScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 1:
            kotlinx.coroutines.CoroutineScope accountScope = (kotlinx.coroutines.CoroutineScope)arg;
            LaunchActionJob accountJob = (LaunchActionJob)this.create(accountScope, (Continuation)completion);
            Unit accountUnit = Unit.INSTANCE;
            accountJob.invokeSuspend(accountUnit);
            return accountUnit;
         case 2:
            BaseActivity activityArg = (BaseActivity)arg;
            LaunchActionJob activityJob = (LaunchActionJob)this.create(activityArg, (Continuation)completion);
            Unit activityUnit = Unit.INSTANCE;
            activityJob.invokeSuspend(activityUnit);
            return activityUnit;
         default:
            Boolean enabledArg = (Boolean)arg;
            enabledArg.booleanValue();
            LaunchActionJob enablerJob = (LaunchActionJob)this.create(enabledArg, (Continuation)completion);
            Unit enablerUnit = Unit.INSTANCE;
            enablerJob.invokeSuspend(enablerUnit);
            return enablerUnit;
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch(this.state) {
         case 0:
            return new LaunchActionJob((AssistantIconController)this.owner, this.reschedule, continuation, 0);
         case 1:
            return new LaunchActionJob((AccountManager)this.owner, this.reschedule, continuation, 1);
         case 2:
            LaunchActionJob activityJob = new LaunchActionJob(this.reschedule, continuation);
            // The invoke argument becomes the owner, so the job works on whichever activity it is
            // invoked with rather than one fixed at construction.
            activityJob.owner = value;
            return (Continuation)activityJob;
         default:
            LaunchActionJob enablerJob = new LaunchActionJob((Context)this.owner, continuation);
            enablerJob.reschedule = (Boolean)value;
            return (Continuation)enablerJob;
      }
   }
}

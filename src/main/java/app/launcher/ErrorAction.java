/*
 * Runs one of four error-recovery actions, each of which opens a system settings screen or a help
 * page from the view that was clicked. invoke creates a new instance that keeps the same action
 * index, stores the host and view on it, and runs invokeSuspend at once. invokeSuspend then picks
 * the intent by index and passes it to the safe launcher together with the host's activity and the
 * clicked view.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import kotlin.Unit;

public final class ErrorAction extends SuspendLambda implements SuspendFunction3 {
   /**
    * Chooses the action: 0 opens the app's open-by-default settings, 1 opens a help article, 2
    * opens date settings, and any other value opens location settings.
    */
   public final int actionIndex;

   /**
    * invoke fills in host and view before invokeSuspend reads them, so they must be set before the
    * body runs.
    */
   public ActivityHolder2 host;
   public View view;

   public ErrorAction(int arity, int actionIndex, Continuation completion) {
      super(arity, completion);
      this.actionIndex = actionIndex;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.actionIndex) {
         case 0: {
            ActivityHolder2 holder = this.host;
            View clickedView = this.view;
            ResultUtils.checkResult(result);
            // The package URI is built from the running activity's own package name, so the
            // settings screen opens for this app.
            Intent intent = new Intent("android.settings.APP_OPEN_BY_DEFAULT_SETTINGS", Uri.parse("package:" + holder.activity.getPackageName()));
            IntentLauncher.launchActivitySafely(intent, holder.activity, clickedView);
            return Unit.INSTANCE;
         }
         case 1: {
            ActivityHolder2 holder = this.host;
            View clickedView = this.view;
            ResultUtils.checkResult(result);
            BaseActivity activity = holder.activity;
            // ACTION_VIEW on a web URI leaves it to the system to pick a handler, usually a
            // browser.
            IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW", Uri.parse("https://help.example/article/132-unsupported-shortcuts")), activity, clickedView);
            return Unit.INSTANCE;
         }
         case 2: {
            ActivityHolder2 holder = this.host;
            View clickedView = this.view;
            ResultUtils.checkResult(result);
            IntentLauncher.launchActivitySafely(new Intent("android.settings.DATE_SETTINGS"), holder.activity, clickedView);
            return Unit.INSTANCE;
         }
         // Covers index 3 and any other index outside 0 to 2.
         default: {
            ActivityHolder2 holder = this.host;
            View clickedView = this.view;
            ResultUtils.checkResult(result);
            IntentLauncher.launchActivitySafely(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), holder.activity, clickedView);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Always returns Unit, and the new instance's body finishes before it returns, so this call
    * never suspends. Each case differs only in the index it passes; the default case passes 3,
    * which lands in the default branch of invokeSuspend.
    */
   @Override
   public final Object invoke(Object receiver, Object clickedView, Object completion) {
      switch(this.actionIndex) {
         case 0: {
            ErrorAction action = new ErrorAction(3, 0, (Continuation)completion);
            action.host = (ActivityHolder2)receiver;
            action.view = (View)clickedView;
            action.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1: {
            ErrorAction action = new ErrorAction(3, 1, (Continuation)completion);
            action.host = (ActivityHolder2)receiver;
            action.view = (View)clickedView;
            action.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 2: {
            ErrorAction action = new ErrorAction(3, 2, (Continuation)completion);
            action.host = (ActivityHolder2)receiver;
            action.view = (View)clickedView;
            action.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         default: {
            ErrorAction action = new ErrorAction(3, 3, (Continuation)completion);
            action.host = (ActivityHolder2)receiver;
            action.view = (View)clickedView;
            action.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
      }
   }
}

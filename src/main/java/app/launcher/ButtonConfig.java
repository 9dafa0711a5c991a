package app.launcher;

import kotlin.coroutines.Continuation;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import kotlin.Unit;

/**
 * Coroutine body of the "learn more" / "help" dialog buttons; articleIndex picks the help article
 * opened when the button is clicked. Index 5 is the "okay" of the permission usage screen, which
 * closes that screen (the activity the dialog is shown on).
 */
public final class ButtonConfig extends SuspendLambda implements SuspendFunction3 {
   /** Help articles by index: 0 anycon votes, 1 gesture navigation, 2 invites, 3 root access, 4 Xiaomi gestures, 6 restricted settings, 7 what a backup leaves out, 8 app categorization (5 opens none). */
   public static final String[] ARTICLES = {
         "https://help.example/article/anycon-voting",
         "https://help.example/article/gesture-navigation",
         "https://help.example/article/invites",
         "https://help.example/article/root-access",
         "https://help.example/article/xiaomi-gesture-navigation",
         null,
         "https://help.example/article/restricted-settings",
         "https://help.example/article/backup",
         "https://help.example/article/app-categorization" };

   public final int articleIndex;

   public ActivityHolder2 host;
   public View view;

   public ButtonConfig(int arity, int articleIndex, Continuation completion) {
      super(arity, completion);
      this.articleIndex = articleIndex;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.checkResult(result);
      if (this.articleIndex == 5) {
         this.host.activity.finish();
         return Unit.INSTANCE;
      }
      IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW", Uri.parse(ARTICLES[this.articleIndex])), this.host.activity, this.view);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object receiver, Object clickedView, Object completion) {
      ButtonConfig action = new ButtonConfig(3, this.articleIndex, (Continuation) completion);
      action.host = (ActivityHolder2) receiver;
      action.view = (View) clickedView;
      action.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }
}

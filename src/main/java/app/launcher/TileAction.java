package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

public final class TileAction implements Function1 {
   // Selects which of the tile's actions this callback runs.
   public final int action;
   public final CalendarTileAdapter adapter;

   public TileAction(CalendarTileAdapter adapter, int action) {
      this.action = action;
      this.adapter = adapter;
   }

   /**
    * Always returns Unit.INSTANCE, whichever action runs.
    */
   @Override
   public final Object invoke(Object argument) {
      int action = this.action;
      View view = (View)argument;
      switch(action) {
      // 0 opens the calendar app's new-event screen, then closes the tile.
      case 0: {
         Intent intent = new Intent("android.intent.action.INSERT");
         intent.setData(CalendarContract.Events.CONTENT_URI);
         CalendarTileAdapter adapter = this.adapter;
         IntentLauncher.launchActivitySafely(intent, adapter.baseContext, view);
         adapter.close();
         break;
      }
      // 1 starts AdapterTask 12 in the adapter's scope and leaves the tile open.
      case 1: {
         CalendarTileAdapter adapter = this.adapter;
         CoroutineBuilders.launch(adapter.scope, null, 0, new AdapterTask(adapter, null, 12), 3);
         break;
      }
      // 2 opens the pro purchase screen and leaves the tile open.
      case 2:
         ((ProPurchaseManager)this.adapter.promoStrings).openProActivity(view, 4);
         break;
      // Every other value opens the calendar app at the present time, then closes the tile.
      default: {
         Intent intent = IntentFactory.createIntent(CalendarEventLoader.Companion);
         CalendarTileAdapter adapter = this.adapter;
         IntentLauncher.launchActivitySafely(intent, adapter.baseContext, view);
         adapter.close();
         break;
      }
      }

      return Unit.INSTANCE;
   }
}

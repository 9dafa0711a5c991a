/*
 * Handles environment events for a WallpaperAdapter: type 0 marks the selected environment active,
 * prunes adapter items that don't match it, notifies the adapter and posts a follow-up task on the
 * view, while any other type marks the deselected environment inactive.
 */
package app.launcher;

import android.view.View;

import java.util.ArrayList;
import kotlin.Unit;

public final class ListActionHandler implements SuspendFunction {
   public final int type;
   public final WallpaperAdapter adapter;

   public ListActionHandler(WallpaperAdapter adapter, int type) {
      this.type = type;
      this.adapter = adapter;
   }

   @Override
   public final Object invoke(Object target, Object event) {
      int type = this.type;
      View view = (View)target;
      switch (type) {
      default: {
         String environment = ((EnvironmentDeselection)event).environment;
         this.adapter.setEnvironmentActive(environment, false);
         break;
      }
      case 0: {
         String selected = ((EnvironmentSelection)event).environment;
         WallpaperAdapter adapter = this.adapter;
         adapter.setEnvironmentActive(selected, true);
         ArrayList items = adapter.items;
         // Removing from items while walking it by index would shift elements and skip some, hence
         // the separate list of entries to drop.
         ArrayList others = new ArrayList<>();
         int size = items.size();
         int index = 0;
         int position = 0;

         // Collect the entries that don't match the selected environment, then drop them.
         while(position < size) {
            Object item = items.get(position);
            ++position;
            if (!StringUtils.matches((String)item, selected)) {
               others.add(item);
            }
         }

         int count = others.size();

         while(index < count) {
            Object other = others.get(index);
            ++index;
            String entry = (String)other;
            if (!StringUtils.matches(entry, selected)) {
               // remove drops one equal string per call, but each duplicate also appears in
               // others, so every non-matching copy goes.
               items.remove(entry);
            }
         }

         adapter.notifyChanged();
         // View.post queues the task on the view's message queue, so it runs after this handler
         // returns.
         view.post(new DispatchTask2(15, adapter));
         break;
      }
      }

      return Unit.INSTANCE;
   }
}

/*
 * Holds a sheet item's options and position. When called with a sheet and a view, it launches a
 * SheetActionTask in the sheet's coroutine scope and returns Unit at once, without waiting for the
 * task.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.view.View;

public final class SheetAction implements Function2 {
   public final boolean animated;
   public final boolean cancelable;
   public final SheetItem item;
   public final int position;

   public SheetAction(boolean animated, boolean cancelable, SheetItem item, int position) {
      this.animated = animated;
      this.cancelable = cancelable;
      this.item = item;
      this.position = position;
   }

   // Runs the action as a coroutine in the sheet's scope
   @Override
   public final Object invoke(Object sheetObject, Object viewObject) {
      // These casts throw ClassCastException if the arguments are not a SimpleBottomSheet and a
      // View.
      SimpleBottomSheet sheet = (SimpleBottomSheet)sheetObject;
      View view = (View)viewObject;
      CoroutineLauncher.launch(sheet.scope, null, 0, new SheetActionTask(this.animated, sheet, view, this.cancelable, this.item, this.position, null), 3);
      return Unit.INSTANCE;
   }
}

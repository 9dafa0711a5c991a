/*
 * Runs one of several actions on an AppSelectionFragment, chosen by switchingField. Branch 0 sorts
 * the selected items and keeps a backup in pendingMoves, which branch 1 restores. The other
 * branches launch coroutines, and branch 4 first checks the selection limit and a config flag.
 */
package app.launcher;

import kotlin.Unit;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

import java.util.ArrayList;

public final class SortActionHandler implements QuadFunction {
   public final int switchingField;
   public final AppSelectionFragment fragment;

   public SortActionHandler(AppSelectionFragment fragment, int switchingField) {
      this.switchingField = switchingField;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object host, Object viewArg, Object handlerArg, Object stateArg) {
      View view = (View) viewArg;
      EventHandler handler = (EventHandler) handlerArg;
      Bundle state = (Bundle) stateArg;
      switch (this.switchingField) {
      case 0: {
         AppSelectionFragment fragment = this.fragment;
         ArrayList items = fragment.selectedItems;
         // The copy is taken before sorting so branch 1 can restore the earlier order. It stays
         // set even when sorting changes nothing.
         fragment.pendingMoves = new ArrayList<>(items);
         AppEntry.Companion.getClass();
         EventSorter.sort(items, AppEntry.Companion.getStateLoading());
         // A match with the copy means the list was already sorted, so a short toast is shown
         // instead of a refresh.
         if (items.equals(fragment.pendingMoves)) {
            Toast.makeText(fragment.context, R.string.apps_already_sorted, 0).show();
         } else {
            fragment.refreshList();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         AppSelectionFragment fragment = this.fragment;
         ArrayList backup = fragment.pendingMoves;
         ArrayList items = fragment.selectedItems;
         // Restoring needs the backup made by branch 0, and without one this throws
         // IllegalStateException.
         if (backup == null) {
            throw new IllegalStateException("selectedItemInfoListBackup is null even though revertOrderHsi is visible");
         }

         items.clear();
         items.addAll(backup);
         // The backup is cleared after restoring, so a second restore without a new sort throws.
         fragment.pendingMoves = null;
         fragment.refreshList();
         return Unit.INSTANCE;
      }
      case 2: {
         AppSelectionFragment fragment = this.fragment;
         BindingHolder binding = fragment.binding;
         // Branches 2 and 3 differ only in the mode number given to LoadAndAddItemLambda, 0 here
         // and 2 below.
         CoroutineLauncher.launch(binding == null ? null : binding, null, 0, new LoadAndAddItemLambda(fragment, null, 0), 3);
         return Unit.INSTANCE;
      }
      case 3: {
         AppSelectionFragment fragment = this.fragment;
         BindingHolder binding = fragment.binding;
         CoroutineLauncher.launch(binding == null ? null : binding, null, 0, new LoadAndAddItemLambda(fragment, null, 2), 3);
         return Unit.INSTANCE;
      }
      case 4: {
         AppSelectionFragment fragment = this.fragment;
         int limit = fragment.selectionLimit;
         ProUpgradeController controller = fragment.errorReporter;
         // A limit of 1 is rejected. With the config enabled, LoadAndAddItemLambda runs in mode 1.
         // Otherwise a limit of 2 opens the pro purchase, and any other limit publishes a dialog
         // through the controller's dispatcher.
         if (limit == 1) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         if (((ConfigProvider) fragment.stateHolder).getConfig().enabled) {
            BindingHolder binding = fragment.binding;
            CoroutineLauncher.launch(binding == null ? null : binding, null, 0, new LoadAndAddItemLambda(fragment, null, 1), 3);
         } else if (limit == 2) {
            controller.openProPurchase();
         } else {
            SwitchProvider provider = new SwitchProvider(17, fragment);
            StateStore dispatcher = controller.dispatcher;
            DialogLambda dialog = new DialogLambda(25, controller, provider);
            ((StateStore) dispatcher).publishValue(dialog);
         }

         return Unit.INSTANCE;
      }
      default: {
         BaseNode node = this.fragment;
         BindingHolder binding = node.binding;
         CoroutineLauncher.launch(binding == null ? null : binding, null, 0, new SuspendTask(node, null, 21), 3);
         return Unit.INSTANCE;
      }
      }
   }
}

/*
 * Turns a click on a ranked search item into a navigateTo call on the SearchPresenter. Kind 0 goes
 * to a share action built from the item's target, kind 1 goes to the raw target, and any other
 * kind goes to a shortcut action.
 */
package app.launcher;

import kotlin.Unit;

public final class ShareShortcutClickHandler implements QuadFunction {
   public final RankedItem item;
   public final SearchPresenter callback;
   public final int kind;

   /**
    * This two-argument form always uses kind 2, the shortcut route.
    */
   public ShareShortcutClickHandler(RankedItem entry, SearchPresenter screen) {
      this.kind = 2;
      this.callback = screen;
      this.item = entry;
   }

   public ShareShortcutClickHandler(SearchPresenter screen, RankedItem entry, int kind) {
      this.kind = kind;
      this.callback = screen;
      this.item = entry;
   }

   @Override
   public final Object invoke(Object target, Object view, Object handler, Object extras) {
      int kind = this.kind;

      switch(kind) {
         case 0: {
            String action = RankedItemCompanion.createAction(item.target, RankedItem.SHARE);
            SearchPresenter callback = this.callback;
            callback.navigateTo(action);
            return Unit.INSTANCE;
         }
         case 1: {
            String action = item.target;
            SearchPresenter callback = this.callback;
            callback.navigateTo(action);
            return Unit.INSTANCE;
         }
         default: {
            String action = RankedItemCompanion.createAction(item.target, RankedItem.SHORTCUT);
            SearchPresenter callback = this.callback;
            callback.navigateTo(action);
            return Unit.INSTANCE;
         }
      }
   }
}

/*
 * Base view holder that keeps its view's context and can have the adapter bind and register it
 * when it is built. It gets its Koin container from the global context.
 */
package app.launcher;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import android.content.Context;
import android.view.View;

public class ViewHolderBase extends ViewHolder implements KoinComponent {
   public static final ViewHolderBaseCompanion Companion = new ViewHolderBaseCompanion();
   public final Context context;

   public ViewHolderBase(CardAdapter adapter, View view, boolean register) {
      super(view);
      this.context = view.getContext();
      if (register) {
         // Binding runs before registration. With register false, neither call is made here.
         adapter.bindView(this, view);
         adapter.registerItem(this, view);
      }
   }

   // A group row (ExpandableGroupItem, view type 43) is bound to a SwipeCardViewHolder.
   public boolean isGroupItem() {
      // True for exactly the SwipeCardViewHolder type and its subclasses.
      return this instanceof SwipeCardViewHolder;
   }

   @Override
   public final Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }

   @Override
   public String toString() {
      return "";
   }
}

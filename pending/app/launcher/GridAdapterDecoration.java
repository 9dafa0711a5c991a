/*
 * An item decoration whose onDraw does nothing unless the RecyclerView has a YearAdapter and a
 * GridLayoutManager.
 */
package app.launcher;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridAdapterDecoration extends RecyclerView.ItemDecoration {
   @Override
   public final void onDraw(Canvas canvas, RecyclerView recyclerView)
   {
      // The adapter is checked first and the layout manager second; failing either check returns
      // without drawing anything.
      if (!(recyclerView.getAdapter() instanceof YearAdapter)) {
         return;
      }

      if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
         return;
      }

      YearAdapter adapter = (YearAdapter) recyclerView.getAdapter();
      GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
      // Drawing for this combination is not supported and always fails here.
      throw null;
   }
}

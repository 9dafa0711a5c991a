package app.launcher;

import android.view.View;

/** A child view's top and bottom edges with its margins counted in (TypedHolder). */
public interface OffsetGeometry {
    int getTopOffset(View view);

    int getBottomOffset(View view);
}

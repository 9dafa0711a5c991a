package app.launcher;

import android.view.View;

/** A list layout's item count and its attached children by index (TypedHolder). */
public interface ItemAccess {
    int getItemCount();

    View getChildAt(int index);
}

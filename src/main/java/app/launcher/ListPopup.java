/*
 * Describes a popup that shows a list adapter's rows. Its callers set the size, title, background
 * and vertical placement, and they can check whether it shows and close it.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {

    void setWidth(int width);

    void setHeight(int height);

    void setAdapter(ListAdapter adapter);

    void setTitle(CharSequence title);

    CharSequence getTitle();

    Drawable getBackground();

    int getWidth();

    int getHeight();

    boolean isShowing();

    void dismiss();

    void setSize(int width, int height);

    void setBackground(Drawable bg);

    void setVerticalOffset(int verticalOffset);
}

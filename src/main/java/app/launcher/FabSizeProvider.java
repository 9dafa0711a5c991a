package app.launcher;

import android.view.ViewGroup;

/** The size an extended floating action button takes in one of its states. */
public interface FabSizeProvider {
    int getTotalWidth();

    int getHeight();

    int getHorizontalPadding();

    int getMeasuredPadding();

    ViewGroup.LayoutParams createLayoutParams();
}

package app.launcher;

import android.view.ViewGroup;

/** The layout parameters a view takes in one of its states. */
public interface Viewable {
    ViewGroup.LayoutParams getLayoutParams();
}

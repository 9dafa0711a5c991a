package dralalio.launcher.search.web_suggestions.search_engines;

import android.graphics.Rect;
import android.view.View;

public class SearchEnginesHelper {
    // A null rectangle removes the clip.
    public static void setBounds(Object view, Object bounds) {
        ((View) view).setClipBounds((Rect) bounds);
    }
}

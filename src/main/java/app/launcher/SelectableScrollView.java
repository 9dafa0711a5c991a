/*
 * Abstract horizontal scroll view that also listens for adapter item selection, built with a null
 * context.
 */
package app.launcher;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SelectableScrollView() {
        super(null);
    }
}

/*
 * Reports horizontal scrollability and copies the TextView's text direction heuristic onto a
 * StaticLayout.Builder, an API available from Android 23.
 */
package app.launcher;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextLayoutHelperApi23 extends TextLayoutHelperBase {
    @Override
    public boolean isScrollable(TextView view) {
        return view.isHorizontallyScrollable();
    }

    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView view) {
        builder.setTextDirection(view.getTextDirectionHeuristic());
    }
}

/*
 * Margin layout params that also carry a cell index and a cell offset for a child view.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WorkspaceLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Only the width/height constructor sets this to -1; the other constructors leave Java's
     * default of 0.
     */
    public int cellIndex;
    public int cellOffset;

    public WorkspaceLayoutParams(int width, int height) {
        super(width, height);
        this.cellIndex = -1;
        this.cellOffset = 0;
    }

    public WorkspaceLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WorkspaceLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WorkspaceLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}

/*
 * Both constructors only defer to CoordinatorLayout.Behavior, and the second one allows a behavior
 * to be inflated from layout attributes.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** CoordinatorLayout's child behavior, the base ViewOffsetBehavior extends. */
public abstract class BaseBehavior extends CoordinatorLayout.Behavior<View> {
    public BaseBehavior() {
    }

    public BaseBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package app.launcher;

import android.content.Context;
import android.util.AttributeSet;

/** constraintlayout's MotionLayout, as the project's files use it. */
public class MotionLayout extends androidx.constraintlayout.motion.widget.MotionLayout {
    public MotionLayout(Context context) {
        super(context);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

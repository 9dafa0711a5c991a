package app.launcher;

import androidx.constraintlayout.widget.R;

/** ConstraintLayout's styleable attribute arrays, as the MotionLayout copies read them. */
public final class StyleableAttrs {
    /** A custom attribute element (attributeName, customBoolean ... methodName). */
    public static final int[] ATTRS = R.styleable.CustomAttribute;
    /** A PropertySet element (visibility, alpha, constraint tag, motionProgress, visibilityMode). */
    public static final int[] attrs = R.styleable.PropertySet;
    /** A Transition element of a motion scene. */
    public static final int[] TransitionSpec = R.styleable.Transition;
    /** An OnClick element (clickAction, targetId). */
    public static final int[] clickListenerAttrs = R.styleable.OnClick;

    private StyleableAttrs() {
    }
}

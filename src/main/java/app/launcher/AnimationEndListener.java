package app.launcher;

/** Told when a ResultEmitter's spring animation ends, whether it settled or was cancelled. */
public interface AnimationEndListener {

    void onAnimationEnd(ResultEmitter animation, boolean canceled, float value);
}

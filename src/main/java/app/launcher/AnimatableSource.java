package app.launcher;

import java.util.List;

/**
 * An animatable value as lottie's parsed animations hold it (lottie's AnimatableValue): its
 * keyframes, and whether it is static (no keyframe, or a single static one).
 */
public interface AnimatableSource {
    boolean isStatic();

    List getList();
}

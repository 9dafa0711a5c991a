package app.launcher;

import java.util.List;

/**
 * A keyframe animation whose value has the keyframes' own type (Lottie's KeyframeAnimation): it
 * only hands the keyframe list to BaseAnimation.
 */
public abstract class ListHolderBase extends BaseAnimation {

    public ListHolderBase(List keyframes) {
        super(keyframes);
    }
}

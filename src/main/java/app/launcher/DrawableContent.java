package app.launcher;

import android.graphics.Path;

import java.util.List;

/**
 * Animation content that contributes a path (lottie's PathContent). It is handed the contents
 * before and after it; content that is also a TransitionResult takes them there.
 */
public interface DrawableContent {
    Path getPath();

    default void updateContents(List contentsBefore, List contentsAfter) {
        if (this instanceof TransitionResult) {
            ((TransitionResult) this).dispatch(contentsBefore, contentsAfter);
        }
    }
}

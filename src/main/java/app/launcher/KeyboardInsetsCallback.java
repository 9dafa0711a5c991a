package app.launcher;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites' insets animation callback (HomeActivity sets it on its root view): while the
 * keyboard slides in or out, each frame's keyboard height is stored as the controller's
 * bottomPadding and its listeners are told, last one first, as HomeActivity.onApplyWindowInsets
 * does for the final insets.
 */
public final class KeyboardInsetsCallback extends WindowInsetsAnimationCompat.Callback {
    public final FavoritesPaddingController controller;

    public KeyboardInsetsCallback(FavoritesPaddingController controller) {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.controller = controller;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        boolean keyboardMoving = false;
        for (WindowInsetsAnimationCompat animation : runningAnimations) {
            if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                keyboardMoving = true;
                break;
            }
        }
        if (!keyboardMoving) {
            return insets;
        }
        int keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        if (controller.bottomPadding != keyboardHeight) {
            controller.bottomPadding = keyboardHeight;
            ArrayList listeners = controller.itemList.items;
            for (int index = listeners.size() - 1; index >= 0; index--) {
                ((ViewCallback2) listeners.get(index)).onEvent(controller);
            }
        }
        return insets;
    }
}

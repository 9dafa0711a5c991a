/*
 * Untyped accessors over several launcher types: each casts its argument and reads one field or
 * makes one call.
 */
package com.google.android.gms.auth.api.signin.internal;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.launcher.BlockCloseAnimationListener;
import app.launcher.DeepLinkDependencies;
import app.launcher.PurchaseRepository;
import app.launcher.SearchToolbarController;
import app.launcher.KustomBridgeDependencies;

public class _u6dfu6e7u6e7u6e2u6e5 {
    public static Object _۟ۦۣۨ(Object obj) {
        return ((KustomBridgeDependencies) obj).first;
    }

    /**
     * A ClassCastException follows when params is not a ConstraintLayout.LayoutParams.
     */
    public static int _ۨۧ۠ۢ(Object params) {
        return ((ConstraintLayout.LayoutParams) params).guideBegin;
    }

    /**
     * Called only for its side effect; nothing is returned.
     */
    public static void _ۧ۟ۧ۟(Object controller) {
        ((SearchToolbarController) controller).updateToolbarMargins();
    }

    /**
     * Reads the stored field only; nothing is recomputed here.
     */
    public static boolean _۟۠ۧ(Object obj) {
        return ((BlockCloseAnimationListener) obj).cachedShouldBlock;
    }

    public static PurchaseRepository _ۣۨ۠(Object obj) {
        return ((DeepLinkDependencies) obj).purchaseRepository;
    }
}

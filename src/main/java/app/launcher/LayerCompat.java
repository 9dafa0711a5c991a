package app.launcher;

import android.graphics.drawable.LayerDrawable;

import androidx.annotation.RequiresApi;

/**
 * Layer properties a LayerDrawable copy has to take over from its original (API 23+): gravity,
 * size and the insets of one layer. JobHandle.tileDrawable uses it when it rebuilds a progress
 * drawable with tiled layers.
 */
public final class LayerCompat {
    private LayerCompat() {
    }

    @RequiresApi(23)
    public static void copyLayerInsets(LayerDrawable from, LayerDrawable to, int index) {
        to.setLayerGravity(index, from.getLayerGravity(index));
        to.setLayerWidth(index, from.getLayerWidth(index));
        to.setLayerHeight(index, from.getLayerHeight(index));
        to.setLayerInsetLeft(index, from.getLayerInsetLeft(index));
        to.setLayerInsetRight(index, from.getLayerInsetRight(index));
        to.setLayerInsetTop(index, from.getLayerInsetTop(index));
        to.setLayerInsetBottom(index, from.getLayerInsetBottom(index));
        to.setLayerInsetStart(index, from.getLayerInsetStart(index));
        to.setLayerInsetEnd(index, from.getLayerInsetEnd(index));
    }
}

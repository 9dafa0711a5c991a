package app.launcher;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import dralalio.launcher.ui.RubberBandLayout;

/**
 * The property a RubberBandLayout's springs animate. Kind 1 (DEFAULT_STYLE) is the layout's
 * overscroll offset, so a spring settling at 0 pulls the content back to rest.
 */
public final class IdHolder extends FloatPropertyCompat<Object> {
    public final int kind;

    public IdHolder(int kind) {
        super("overscroll");
        this.kind = kind;
    }

    @Override
    public float getValue(Object object) {
        return ((RubberBandLayout) object).getOverscroll();
    }

    @Override
    public void setValue(Object object, float value) {
        ((RubberBandLayout) object).setOverscroll(value);
    }
}

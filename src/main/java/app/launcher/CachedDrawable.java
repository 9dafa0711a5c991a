package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * A drawable that is its own constant state: WrappedDrawableState (kind 1) holds one and hands back
 * that same instance from newDrawable, so every copy shares it. Its callers use no member of their
 * own; what it draws is left to the subclass.
 */
public abstract class CachedDrawable extends Drawable {
}

package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * A drawable element placed in a rectangle of a drawing (DialogLambda case 3 draws its content
 * into the rectangle it is given).
 */
public final class BoundedElement {
    public final Drawable content;

    public BoundedElement(Drawable content) {
        this.content = content;
    }
}

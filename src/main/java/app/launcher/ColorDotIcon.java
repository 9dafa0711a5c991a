package app.launcher;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;

/**
 * A sheet row's icon (as DrawableLoader, a (size, context) function giving the drawable): a dot
 * of one colour in the icon shape in use, as the calendar filter marks each calendar with its
 * colour. The tint, when given, is a theme colour attribute used in place of the colour.
 */
public final class ColorDotIcon implements DialogAction {
    public final IconShapes shapes;
    public final int color;
    public final Integer tint;

    public ColorDotIcon(IconShapes shapes, int color, Integer tint) {
        this.shapes = shapes;
        this.color = color;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object size, Object context, Object continuation) {
        Context ctx = (Context) context;
        int side = size instanceof Integer && (Integer) size > 0
                ? (Integer) size : DimensionUtils.toPixels(ctx, dralalio.launcher.R.dimen.small_icon_size);
        ShapeDrawable dot = new ShapeDrawable(new android.graphics.drawable.shapes.PathShape(shapes.scaledTo(side), side, side));
        dot.setIntrinsicWidth(side);
        dot.setIntrinsicHeight(side);
        dot.getPaint().setColor(tint != null ? CalendarDateUtils.resolveColor(ctx, tint) : color);
        return dot;
    }
}

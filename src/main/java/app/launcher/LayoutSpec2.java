/*
 * Immutable bundle of colour, corner radius, padding and icon values, all fixed by the
 * constructor.
 */
package app.launcher;

public final class LayoutSpec2 {
    public final int textColor;
    public final int backgroundColor;
    public final int accentColor;
    public final float cornerRadius;
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;
    public final int paddingBottom;
    public final int iconColor;
    public final int iconSize;

    /**
     * Each remaining argument is copied into the field of the same name exactly as given, with no
     * range or sign checks on colours, paddings or sizes.
     */
    public LayoutSpec2(int textColor, int backgroundColor, int accentColor, int spareOne, int spareTwo, float cornerRadius, int paddingStart, int paddingEnd, int paddingTop, int paddingBottom, int iconColor, int iconSize) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.accentColor = accentColor;
        this.cornerRadius = cornerRadius;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.iconColor = iconColor;
        this.iconSize = iconSize;
    }
}

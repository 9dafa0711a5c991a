/*
 * Immutable bundle of layer styling values: indices, transform, blend mode, colors, size, opacity,
 * stroke width and mask, all set once in the constructor.
 */
package app.launcher;

public final class StyleParams {
   public final int blendMode;
   public final int fillColor;
   public final int strokeColor;
   public final TransformValue transform;
   public final int parentIndex;
   public final int layerIndex;
   public final int width;
   public final int height;
   public final float opacity;
   public final int strokeWidth;
   public final int mask;

   /**
    * Arguments are positional, and their order differs from the field declarations; for instance,
    * opacity is the ninth argument, between width and height.
    */
   public StyleParams(int layerIndex, TransformValue transform, int parentIndex, int blendMode, int reservedFirst, int reservedSecond, int fillColor, int width, float opacity, int height, int mask, int strokeColor, int strokeWidth) {
      this.layerIndex = layerIndex;
      this.transform = transform;
      this.parentIndex = parentIndex;
      this.blendMode = blendMode;
      this.opacity = opacity;
      this.width = width;
      this.height = height;
      this.fillColor = fillColor;
      this.strokeColor = strokeColor;
      this.strokeWidth = strokeWidth;
      this.mask = mask;
   }
}

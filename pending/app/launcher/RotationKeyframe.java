/*
 * Rotates the shape path by the product of the two inputs, then translates it along x only.
 */
package app.launcher;

public final class RotationKeyframe extends ColorResolver {
    @Override // app.launcher.ColorResolver
    public final void applyKeyframe(com.google.android.material.shape.ShapePath viewTransformer, float f, float f2) {
        viewTransformer.setRotation(0.0f, f * f2, 180.0f, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so f=2 and f2=3 give the translation (6, 0).
        viewTransformer.setTranslation((float) (Math.sin(Math.toRadians(90.0f)) * f2 * f), (float) (Math.sin(Math.toRadians(0.0f)) * f2 * f));
    }
}

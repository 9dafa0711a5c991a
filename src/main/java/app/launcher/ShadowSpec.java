package app.launcher;

/**
 * A drop shadow that overrides the one an animation layer would draw (Lottie's DropShadow):
 * blur radius, offset and colour, handed down through the draw calls of the shape contents.
 */
public final class ShadowSpec {
    public float radius;
    public float dx;
    public float dy;
    public int color;
}

package app.launcher;

import android.graphics.RuntimeShader;

/**
 * The paint shader of RevealView's reveal: a shape of the given state (1 circle, 2 full fill,
 * 3 rectangle, as RevealView reads it) in one colour around a centre, whose size grows with the
 * animation's progress along the size stops in gradient. build (and every setter after it) pushes
 * the values to the shader; the edge is softened by about one and a half pixels at the display's
 * density. Needs API 33 (RuntimeShader).
 */
public final class RippleShaderBuilder extends RuntimeShader {
    private static final String SHADER =
            "uniform float2 in_center;\n"
            + "uniform float2 in_size;\n"
            + "uniform float in_minRadius;\n"
            + "uniform float in_density;\n"
            + "uniform float in_shape;\n"
            + "uniform float in_seed;\n"
            + "layout(color) uniform half4 in_color;\n"
            + "half4 main(float2 p) {\n"
            + "    float edge = 1.5 * in_density;\n"
            + "    float2 extent = max(in_size, float2(in_minRadius));\n"
            + "    float alpha = 1.0;\n"
            + "    if (in_shape < 0.5) {\n"
            + "        alpha = 1.0 - smoothstep(extent.x - edge, extent.x, length(p - in_center));\n"
            + "    } else if (in_shape > 1.5) {\n"
            + "        float2 q = abs(p - in_center) - extent;\n"
            + "        alpha = 1.0 - smoothstep(-edge, 0.0, max(q.x, q.y));\n"
            + "    }\n"
            + "    float n = fract(sin(dot(p + in_seed, float2(12.9898, 78.233))) * 43758.5453);\n"
            + "    return in_color * half(alpha * (0.97 + 0.03 * n));\n"
            + "}\n";

    /** The reveal's shape: 1 circle, 2 full fill, 3 rectangle. */
    public final int state;
    /** The current half extent: radius (or half width) and half height. */
    public final Size size = new Size();
    /** The size at each point of the animation's progress. */
    public final SizeStops gradient = new SizeStops();
    public float progress;
    private float minRadius;
    private float density = 1f;
    private float centerX;
    private float centerY;
    private int color;
    private float seed;

    public RippleShaderBuilder(int state) {
        super(SHADER);
        this.state = state;
    }

    public final void setColor(int color) {
        this.color = color;
        setColorUniform("in_color", color);
    }

    public final void setMinRadius(float minRadius) {
        this.minRadius = minRadius;
        setFloatUniform("in_minRadius", minRadius);
    }

    public final void setCenter(float x, float y) {
        this.centerX = x;
        this.centerY = y;
        setFloatUniform("in_center", x, y);
    }

    public final void setDensity(float density) {
        this.density = density;
        setFloatUniform("in_density", density);
    }

    /** Sets the progress (0 to 1) and the noise seed of the current frame and resizes to match. */
    public final void setProgress(float progress, int seed) {
        this.progress = progress;
        this.seed = (seed & 0xFFFF) / 65536f * 100f;
        build();
    }

    /** Pushes every value, the size taken from the stops at the current progress. */
    public final void build() {
        this.gradient.sizeAt(this.progress, this.size);
        setFloatUniform("in_size", this.size.radius, this.size.height);
        setFloatUniform("in_minRadius", this.minRadius);
        setFloatUniform("in_density", this.density);
        setFloatUniform("in_center", this.centerX, this.centerY);
        setFloatUniform("in_shape", (float) Messages.decrementChecked(this.state));
        setFloatUniform("in_seed", this.seed);
        setColorUniform("in_color", this.color);
    }

    public static final class Size {
        public float radius;
        public float height;
    }

    /** A size (width and height) reached at a point of the progress. */
    public static final class SizeAtProgress {
        public final float progress;
        public final float width;
        public final float height;

        public SizeAtProgress(float progress, float width, float height) {
            this.progress = progress;
            this.width = width;
            this.height = height;
        }
    }

    /** Sizes between two stops are interpolated linearly; outside them the nearest stop holds. */
    public static final class SizeStops {
        private SizeAtProgress[] stops = new SizeAtProgress[0];

        public final void setStops(SizeAtProgress... stops) {
            this.stops = stops.clone();
        }

        public final void sizeAt(float progress, Size out) {
            SizeAtProgress[] stops = this.stops;
            if (stops.length == 0) {
                out.radius = 0f;
                out.height = 0f;
                return;
            }
            SizeAtProgress previous = stops[0];
            if (progress <= previous.progress) {
                out.radius = previous.width;
                out.height = previous.height;
                return;
            }
            for (int i = 1; i < stops.length; i++) {
                SizeAtProgress next = stops[i];
                if (progress <= next.progress) {
                    float span = next.progress - previous.progress;
                    float t = span <= 0f ? 1f : (progress - previous.progress) / span;
                    out.radius = previous.width + (next.width - previous.width) * t;
                    out.height = previous.height + (next.height - previous.height) * t;
                    return;
                }
                previous = next;
            }
            out.radius = previous.width;
            out.height = previous.height;
        }
    }
}

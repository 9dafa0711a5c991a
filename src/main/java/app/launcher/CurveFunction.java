package app.launcher;

/**
 * A curve over 0..1: its value (interpolate, the cdf of a distribution) and its slope
 * (derivative, the pdf). Subclasses override one pair; the other forwards to it. A bare
 * instance (with a tag, e.g. a callback descriptor) is the identity curve.
 */
public class CurveFunction {
    public final String tag;
    public final int kind;

    public CurveFunction() {
        this(null, 0);
    }

    public CurveFunction(int kind) {
        this(null, kind);
    }

    public CurveFunction(String tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }

    public double cdf(double x) {
        return x;
    }

    public double pdf(double x) {
        return 1.0d;
    }

    public double interpolate(double x) {
        return cdf(x);
    }

    public double derivative(double x) {
        return pdf(x);
    }

    public float compute(float x) {
        return (float) interpolate(x);
    }
}

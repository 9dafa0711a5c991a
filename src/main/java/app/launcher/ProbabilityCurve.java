/*
 * A two-piece curve joined at upper: cdf(upper) equals upper, and cdf(1) equals 1. pdf is the
 * derivative of each piece, and shape bends both pieces.
 */
package app.launcher;

public final class ProbabilityCurve extends CurveFunction {

  public double upper;

  public double shape;

  @Override
  public final double cdf(double d) {
    double d2 = shape;
    double d3 = upper;
    // With shape 1 both pieces reduce to cdf(d)=d, so cdf(0.3) is 0.3 for any upper.
    return d < d3 ? d3 * d / ((d3 - d) * d2 + d)
        : 1.0d + ((d - 1.0d) * (1.0d - d3)) / ((1.0d - d) - ((d3 - d) * d2));
  }

  @Override
  public final double pdf(double v) {
    double s = shape;

    double u = upper;
    if (v < u) {
      double d = (u - v) * s + v;
      return s * u * u / (d * d);
    }

    double a = u - 1.0;
    double b = (u - v) * -s - v + 1.0;
    return a * s * a / (b * b);
  }

  public ProbabilityCurve(int n) {
    super(n);
  }
}

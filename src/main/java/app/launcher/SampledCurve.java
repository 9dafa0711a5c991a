/*
 * Precomputes size samples of a function at evenly spaced inputs i/size, from 0 up to but
 * excluding 1; for example, size 4 samples 0, 0.25, 0.5 and 0.75.
 */
package app.launcher;

public final class SampledCurve {
  public static final NoOpHolder Companion = new NoOpHolder();
  public final Mapper function;
  public final double[] samples;
  public final int size;

  public SampledCurve(int size, Mapper function) {
    this.function = function;
    this.size = size;
    double[] values = new double[size];
    int i = 0;
    while (i < size) {
      values[i] = ((Number)this.function.apply((double) i / this.size)).doubleValue();
      i++;
    } 
    this.samples = values;
  }
}

/*
 * Holds the suspended state of PhoneUsageStats.formatUsageRange: the last result, a label, two
 * millisecond values and the stats instance.
 */
package app.launcher;

public final class ResumableContinuation3 extends Continuation2 {
  public Object result;
  public int label;
  public long startMillis;
  public long durationMillis;
  public final PhoneUsageStats stats;

  public ResumableContinuation3(PhoneUsageStats phoneUsageStats, Continuation2 continuation) {
    super(continuation);
    this.stats = phoneUsageStats;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of label lets formatUsageRange tell this resumption from a fresh call
    // when it is re-entered with this continuation.
    this.label |= Integer.MIN_VALUE;
    return this.stats.formatUsageRange(null, this);
  }
}

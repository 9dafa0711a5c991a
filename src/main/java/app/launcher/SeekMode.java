/*
 * Immutable pair of non-negative tolerances before and after a seek position, compared by value.
 */
package app.launcher;

public final class SeekMode {

  public static final SeekMode ZERO;

  public final long toleranceBefore;

  public final long toleranceAfter;

  static {
    ZERO = new SeekMode(0, 0);
    new SeekMode(Long.MAX_VALUE, Long.MAX_VALUE);
    new SeekMode(Long.MAX_VALUE, 0);
    new SeekMode(0, Long.MAX_VALUE);
  }

  /** The default seek mode: exact (ZERO), as SeekParameters.DEFAULT is EXACT. */
  public static final SeekMode DEFAULT = ZERO;

  public SeekMode(long toleranceBefore, long toleranceAfter) {
    // Both tolerances must be non-negative, as checked by Checks.checkArgument.
    Checks.checkArgument(toleranceBefore >= 0);
    Checks.checkArgument(toleranceAfter >= 0);
    this.toleranceBefore = toleranceBefore;
    this.toleranceAfter = toleranceAfter;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Exact class match, so only another SeekMode with both tolerances equal is equal.
    if (obj == null || SeekMode.class != obj.getClass()) {
      return false;
    }
    SeekMode other = (SeekMode) obj;
    return toleranceBefore == other.toleranceBefore && toleranceAfter == other.toleranceAfter;
  }

  @Override
  public final int hashCode() {
    // Longs are truncated to int: Long.MAX_VALUE becomes -1, so (Long.MAX_VALUE, 0) hashes to 31 *
    // -1 + 0 = -31.
    int result = (int) toleranceBefore;
    return 31 * result + (int) toleranceAfter;
  }
}

package app.launcher;

/** Fade parameters; the fade-in always starts at 0. */
public final class FadeParams {

  public final float fadeInEnd, fadeOutStart, fadeOutEnd;

  /**
   * Creates new instance with the given fade window.
   *
   * @param fadeInEnd The end of fade-in
   * @param fadeOutStart The start of fade-out
   * @param fadeOutEnd The end of fade-out
   */
  public FadeParams(float fadeInEnd, float fadeOutStart, float fadeOutEnd) {
    this.fadeInEnd = fadeInEnd;
    this.fadeOutStart = fadeOutStart;
    this.fadeOutEnd = fadeOutEnd;
  }

  /** Indicates whether some other object is "equal to" this one. */
  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof FadeParams) {
        FadeParams that = (FadeParams) o;
        // The constant term stands for the fixed fade-in start. Float.compare makes NaN equal to
        // NaN and 0.0 differ from -0.0, matching the bit-based hashCode.
        return Float.compare(0.0f, 0.0f) == 0
            && Float.compare(fadeInEnd, that.fadeInEnd) == 0
            && Float.compare(fadeOutStart, that.fadeOutStart) == 0
            && Float.compare(fadeOutEnd, that.fadeOutEnd) == 0;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  /** Returns a hash code value for the object. */
  @Override
  public final int hashCode() {
    // Seeds the hash with the fixed fade-in start so it lines up with equals.
    int result = Float.floatToIntBits(0.0f) * 31;
    result = HashCodes.mixFloat(fadeInEnd, result, 31);
    result = HashCodes.mixFloat(fadeOutStart, result, 31);
    return Float.floatToIntBits(fadeOutEnd) + result;
  }

  /** Returns a string representation of the object. */
  @Override
  public final String toString() {
    // No ordering between the three values is enforced.
    return "FadeParams(fadeInStart=0.0, fadeInEnd=" + fadeInEnd + ", fadeOutStart=" + fadeOutStart + ", fadeOutEnd=" + fadeOutEnd + ')';
  }
}

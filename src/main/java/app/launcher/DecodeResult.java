/*
 * Value pair of a decoded image and whether it was sampled. Equality compares both fields, and
 * hashing mixes the image hash with a boolean term.
 */
package app.launcher;

public final class DecodeResult {
  public final Renderable image;
  public final boolean isSampled;

  public DecodeResult(Renderable image, boolean isSampled) {
    this.image = image;
    this.isSampled = isSampled;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DecodeResult)) {
      return false;
    } else {
      DecodeResult o = (DecodeResult) other;
      return EqualityUtils.areEqual(image, o.image) && isSampled == o.isSampled;
    }
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the same values Boolean.hashCode uses for true and false.
    return image.hashCode() * 31 + (isSampled ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "DecodeResult(image=" + image + ", isSampled=" + isSampled + ")";
  }
}

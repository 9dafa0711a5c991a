/*
 * Immutable value holding a font id, a variant string and three float scales. It has
 * field-by-field equality, a hash built from the same fields and a readable text form.
 */
package app.launcher;

public final class RemoteFontMetadata {
  public final String fontId;
  public final String variant;
  public final float scale;
  public final float alphabetScale;
  public final float clockScale;

  /**
   * Arguments are stored by position: the first goes to fontId, the second to variant, then scale,
   * alphabetScale and clockScale.
   */
  public RemoteFontMetadata(String fontPackVariant, String cursorPosition, float textScale, float maxWidth, float minHeight) {
    this.fontId = fontPackVariant;
    this.variant = cursorPosition;
    this.scale = textScale;
    this.alphabetScale = maxWidth;
    this.clockScale = minHeight;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RemoteFontMetadata)) {
      return false;
    }
    RemoteFontMetadata metadata = (RemoteFontMetadata)other;
    // The string fields go through StringUtils.equals and are checked before the floats.
    if (!StringUtils.equals(this.fontId, metadata.fontId)) {
      return false;
    }
    if (!StringUtils.equals(this.variant, metadata.variant)) {
      return false;
    }
    // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
    if (Float.compare(this.scale, metadata.scale) != 0) {
      return false;
    }
    if (Float.compare(this.alphabetScale, metadata.alphabetScale) != 0) {
      return false;
    }
    return Float.compare(this.clockScale, metadata.clockScale) == 0;
  }

  @Override
  public final int hashCode() {
    String fontId = this.fontId;
    // The hash is a multiply-by-31 chain in which each step folds the next field into the running
    // value; clockScale's bits are added last with no further multiply.
    int fontIdHash = fontId.hashCode() * 31;
    int variantHash = CoroutineLauncher.hashCombine(this.variant, fontIdHash, 31);
    int scaleHash = HashCodes.mix(this.scale, variantHash, 31);
    int alphabetScaleHash = HashCodes.mix(this.alphabetScale, scaleHash, 31);
    return Float.floatToIntBits(this.clockScale) + alphabetScaleHash;
  }

  @Override
  public final String toString() {
    String fontPackId = this.fontId;
    String cursorPosition = this.variant;
    float textScale = this.scale;
    float maxWidth = this.alphabetScale;
    float minHeight = this.clockScale;
    StringBuilder builder = new StringBuilder();
    // The output looks like RemoteFontMetadataEntity(fontId=a, variant=b, scale=1.0,
    // alphabetScale=1.0, clockScale=1.0).
    builder.append("RemoteFontMetadataEntity(fontId=");
    builder.append(fontPackId);
    builder.append(", variant=");
    builder.append(cursorPosition);
    builder.append(", scale=");
    builder.append(textScale);
    builder.append(", alphabetScale=");
    builder.append(maxWidth);
    builder.append(", clockScale=");
    builder.append(minHeight);
    builder.append(")");
    return builder.toString();
  }
}

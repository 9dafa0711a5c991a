/*
 * Immutable holder of the title and body text colors plus contrast facts, with equals, hashCode
 * and toString built over all five fields.
 */
package app.launcher;

public final class ContrastResult {
   public final int bodyTextColor;
   public final boolean ensuredGoodContrast;
   public final boolean isTextColorLight;
   public final double maxContrastRatio;
   public final int titleTextColor;


   public ContrastResult(int titleTextColor, int bodyTextColor, boolean isTextColorLight, double maxContrastRatio, boolean ensuredGoodContrast) {
      this.titleTextColor = titleTextColor;
      this.bodyTextColor = bodyTextColor;
      this.isTextColorLight = isTextColorLight;
      this.maxContrastRatio = maxContrastRatio;
      this.ensuredGoodContrast = ensuredGoodContrast;
   }

   @Override
   public final boolean equals(Object object) {
      if(this != object) {
         if(object instanceof ContrastResult) {
            ContrastResult other = (ContrastResult)object;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches the bit-based hash below.
            if(this.titleTextColor != other.titleTextColor || this.bodyTextColor != other.bodyTextColor || this.isTextColorLight != other.isTextColorLight || Double.compare(this.maxContrastRatio, other.maxContrastRatio) != 0 || this.ensuredGoodContrast != other.ensuredGoodContrast) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier hash pattern; booleans map to 1231/1237 as Boolean.hashCode does.
      int result = ((this.titleTextColor * 31 + this.bodyTextColor) * 31 + (this.isTextColorLight ? 1231 : 1237)) * 31;
      // The double's 64 bits are folded into an int with high XOR low, as Double.hashCode does.
      long ratioBits = Double.doubleToLongBits(this.maxContrastRatio);
      return (result + (int)(ratioBits ^ ratioBits >>> 32)) * 31 + (this.ensuredGoodContrast ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      // The text starts with "Result(" rather than the class name, followed by each field as
      // name=value.
      StringBuilder builder = new StringBuilder("Result(titleTextColor=");
      int titleTextColor = this.titleTextColor;
      int bodyTextColor = this.bodyTextColor;
      boolean isTextColorLight = this.isTextColorLight;
      double maxContrastRatio = this.maxContrastRatio;
      boolean ensuredGoodContrast = this.ensuredGoodContrast;
      StringBuilder result = builder.append(titleTextColor);
      result.append(", bodyTextColor=");
      result.append(bodyTextColor);
      result.append(", isTextColorLight=");
      result.append(isTextColorLight);
      StringBuilder tail = result.append(", maxContrastRatio=");
      tail.append(maxContrastRatio);
      tail = tail.append(", ensuredGoodContrast=");
      tail.append(ensuredGoodContrast);
      return (new StringBuilder()).append(tail.append(")").toString()).toString();
   }
}

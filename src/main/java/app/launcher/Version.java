/*
 * Three-part version ordered by ranked major, then minor, then patch. Comparing it with any other
 * Versioned kind throws IllegalArgumentException.
 */
package app.launcher;

public final class Version implements Versioned {
   public final int major;
   public final int minor;
   public final int patch;

   public Version(int major, int minor, int patch) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
   }

   // Minor falls back to -1 when bit 2 of defaults is set; patch is always -1.
   public Version(int major, int minor, int defaults, int unused) {
      // For example, Version(4, 7, 2, 0) yields 4, -1, -1, while Version(4, 7, 0, 0) yields 4, 7,
      // -1.
      this(major, (defaults & 2) != 0 ? -1 : minor, -1);
   }

   @Override
   public final int compareTo(Object other) {
      Versioned versioned = (Versioned) other;
      if (!(versioned instanceof Version)) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      // Majors are ordered by Messages.rank, not by raw value. Minor and patch compare
      // numerically, so with equal ranks (x,2,-1) sorts before (x,3,0), and a -1 minor sorts
      // before any non-negative one.
      int rank = Messages.rank(this.major);
      Version version = (Version) versioned;
      int majorResult = StringUtils.compareInts(rank, Messages.rank(version.major));
      if (majorResult != 0) {
         return majorResult;
      }
      int minorResult = StringUtils.compareInts(this.minor, version.minor);
      if (minorResult != 0) {
         return minorResult;
      }
      return StringUtils.compareInts(this.patch, version.patch);
   }
}

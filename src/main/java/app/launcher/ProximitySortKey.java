/*
 * Ranks a candidate color by how close its hue is to a target hue, scaled by a weight. In
 * ascending order close matches come last, then non-gray after gray colors, then higher scores and
 * weights.
 */
package app.launcher;

public final class ProximitySortKey implements Comparable {
   public final Oklch color;
   public final float weight;
   public final double score;
   public final boolean neutral;
   public final boolean closeMatch;

   public ProximitySortKey(Oklch from, Oklch to, float weight) {
      this.color = from;
      this.weight = weight;
      double hueDelta = from.hue - to.hue;
      // shortest distance around the hue circle, scaled to 0..1
      double distance = Math.min(360.0D - Math.abs(hueDelta), Math.abs(hueDelta)) / 180.0D;
      // E.g. hues 350 and 10 give delta 340 and distance min(20, 340)/180 ≈ 0.111, so a weight of
      // 2 gives a score of about 1.78.
      this.score = (1.0F - distance) * weight;
      this.neutral = from.isNearlyGray();
      // A gray source matches only a gray target; otherwise the hues must be less than 0.063 × 180
      // ≈ 11.3 degrees apart.
      this.closeMatch = from.isNearlyGray() ? to.isNearlyGray() : distance < 0.063D;
   }

   @Override
   public int compareTo(Object other) {
      ProximitySortKey otherKey = (ProximitySortKey)other;
      int matchOrder = Boolean.compare(this.closeMatch, otherKey.closeMatch);
      if(matchOrder != 0) {
         return matchOrder;
      }
      int neutralOrder = Boolean.compare(this.neutral, otherKey.neutral);
      if(neutralOrder != 0) {
         return -neutralOrder;
      }
      int scoreOrder = Double.compare(this.score, otherKey.score);
      if(scoreOrder != 0) {
         return scoreOrder;
      }
      return Float.compare(this.weight, otherKey.weight);
   }
}

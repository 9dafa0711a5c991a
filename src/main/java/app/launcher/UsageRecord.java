/*
 * Immutable usage entry with timing fields, three optional counts and a flag. Each change builds a
 * new instance through the same validating constructor.
 */
package app.launcher;

public final class UsageRecord {
   public final String key;
   public final String label;
   public final long startMillis;
   public final long totalMillis;
   public final long endMillis;
   public final long elapsedMillis;
   public final long limitMillis;
   public final Long countA;
   public final Long countB;
   public final Long countC;
   public final Boolean flag;

   /**
    * Checks run on key, label and the start, total, end and limit times. elapsedMillis, the counts
    * and flag pass through unchecked.
    */
   public UsageRecord(String key, String label, long startMillis, long totalMillis, long endMillis, long elapsedMillis, long limitMillis, Long countA, Long countB, Long countC, Boolean flag) {
      Checks.checkNotEmpty(key);
      Checks.checkNotEmpty(label);
      Checks.checkArgument(startMillis >= 0L);
      Checks.checkArgument(totalMillis >= 0L);
      Checks.checkArgument(endMillis >= 0L);
      Checks.checkArgument(limitMillis >= 0L);
      this.key = key;
      this.label = label;
      this.startMillis = startMillis;
      this.totalMillis = totalMillis;
      this.endMillis = endMillis;
      this.elapsedMillis = elapsedMillis;
      this.limitMillis = limitMillis;
      this.countA = countA;
      this.countB = countB;
      this.countC = countC;
      this.flag = flag;
   }

   /**
    * Keeps countA. firstCount replaces countB, and secondCount replaces countC.
    */
   public final UsageRecord copy(Long firstCount, Long secondCount, Boolean flag) {
      return new UsageRecord(this.key, this.label, this.startMillis, this.totalMillis, this.endMillis, this.elapsedMillis, this.limitMillis, this.countA, firstCount, secondCount, flag);
   }

   /**
    * Returns a new record with only elapsedMillis changed. Any long value, including a negative
    * one, is accepted because that field is not checked.
    */
   public final UsageRecord withElapsedMillis(long value) {
      return new UsageRecord(this.key, this.label, this.startMillis, this.totalMillis, this.endMillis, value, this.limitMillis, this.countA, this.countB, this.countC, this.flag);
   }
}

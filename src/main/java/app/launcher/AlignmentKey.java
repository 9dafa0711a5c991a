/*
 * Key that wraps one int value, and equality compares only that value.
 */
package app.launcher;

public final class AlignmentKey extends BaseKey {

   public final int value;

   public AlignmentKey(int value) {
      // Value 2 passes 2 as the second argument and every other value passes 1; only value 3
      // passes 2 as the third argument, and all others pass null.
      super(KeyType.DEFAULT, value == 2 ? 2 : 1, value == 3 ? Integer.valueOf(2) : null);
      this.value = value;
   }

   @Override
   public final boolean equals(Object obj) {
      return (obj instanceof AlignmentKey) && this.value == ((AlignmentKey) obj).value;
   }

   @Override
   public final int hashCode() {
      return Messages.decrementChecked(this.value);
   }
}

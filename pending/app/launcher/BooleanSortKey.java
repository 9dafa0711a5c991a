/*
 * Wraps a boolean as a ByteString2 key that orders first by a type code from getTagWireType and
 * then puts false before true. equals and hashCode follow the flag, with the hash also mixing in
 * that type code, and toString prints only the flag.
 */
package app.launcher;

import java.util.Arrays;

public final class BooleanSortKey extends ByteString2 {
   public final boolean flag;

   public BooleanSortKey(boolean flag) {
      this.flag = flag;
   }

   @Override
   public final int compareTo(Object other) {
      ByteString2 otherKey = (ByteString2)other;
      int otherType = otherKey.byteLength();
      int type = getTagWireType((byte)-32);
      // Keys with different type codes order by the difference of the codes alone, without looking
      // at the flag.
      if(type != otherType) {
         return type - otherKey.byteLength();
      } else {
         // Equal type codes mean the other key is cast to BooleanSortKey, so it must be one or the
         // cast throws ClassCastException; e.g. this false and other true give 20 - 21 = -1.
         BooleanSortKey otherFlag = (BooleanSortKey)otherKey;
         // false sorts before true
         return (true != this.flag?20:21) - (true != otherFlag.flag?20:21);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other == null) {
         return false;
      } else {
         Class otherClass = other.getClass();
         if(this.getClass() != otherClass) {
            return false;
         } else {
            BooleanSortKey other1 = (BooleanSortKey)other;
            return this.flag == other1.flag;
         }
      }
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[2];
      values[0] = Integer.valueOf(getTagWireType((byte)-32));
      values[1] = Boolean.valueOf(this.flag);
      return Arrays.hashCode(values);
   }

   @Override
   public final String toString() {
      return Boolean.toString(this.flag);
   }

   @Override
   public final int byteLength() {
      return getTagWireType((byte)-32);
   }
}

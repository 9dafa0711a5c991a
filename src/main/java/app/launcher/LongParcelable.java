/*
 * Wraps a single long in a Parcelable with value equality. equals and hashCode both depend only on
 * that long. writeToParcel writes it as field 1 inside an object header, and CREATOR is a shared
 * creator constructed with selector 22.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongParcelable extends SafeParcelable {
   public static final Parcelable.Creator<LongParcelable> CREATOR = new ParcelCreator(22);
   public final long longValue;

   public LongParcelable(long value) {
      Long boxed = value;
      this.longValue = boxed;
   }

   @Override
   public final boolean equals(Object object) {
      boolean equals;
      if (!(object instanceof LongParcelable)) {
         equals = false;
      } else {
         boolean same;
         label21: {
            LongParcelable other = (LongParcelable)object;
            if (this.longValue == other.longValue) {
               same = true;
               break label21;
            }

            same = false;
         }

         equals = same;
      }

      return equals;
   }

   @Override
   public final int hashCode() {
      // Hashing a one-element array keeps hashCode consistent with equals, because equal values
      // give equal hashes.
      return Arrays.hashCode(new Object[]{this.longValue});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here must be passed to finishHeader once all fields have been
      // written.
      int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
      // Declares field id 1 with an 8-byte payload, which matches the writeLong that follows.
      ParcelWriter.writeHeader(parcel, 1, 8);
      parcel.writeLong(this.longValue);
      ParcelWriter.finishHeader(parcel, headerPosition);
   }
}

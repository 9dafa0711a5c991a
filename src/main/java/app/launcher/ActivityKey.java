/*
 * Parcelable key for one activity instance, made of its hash code, canonical class name and
 * launching intent, which writeToParcel stores as numbered fields through ParcelWriter. equals
 * compares all three values and hashCode returns only the stored hash, so equal keys always hash
 * alike.
 */
package app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityKey extends BaseParcelable {
   public static final Parcelable.Creator<ActivityKey> CREATOR;
   public final int activityHash;
   public final String className;
   public final Intent intent;

   static {
      CREATOR = new ParcelCreator(5);
   }

   public ActivityKey(int activityHash, String className, Intent intent) {
      this.activityHash = activityHash;
      this.className = className;
      this.intent = intent;
   }

   /**
    * getCanonicalName is null for anonymous and local classes, so className may be null; equals
    * copes with that through Objects.equals.
    */
   public static ActivityKey fromActivity(Activity activity) {
      return new ActivityKey(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ActivityKey)) {
         return false;
      }
      ActivityKey that = (ActivityKey)o;
      return activityHash == that.activityHash && Objects.equals(className, that.className) && Objects.equals(intent, that.intent);
   }

   @Override
   public final int hashCode() {
      return activityHash;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // endHeader takes the start position returned here to close the object after fields 1 to 3;
      // field 1 is declared 4 bytes long for the int written next.
      int start = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(activityHash);
      ParcelWriter.writeString(parcel, 2, className);
      ParcelWriter.writeParcelable(parcel, 3, intent, flags);
      ParcelWriter.endHeader(parcel, start);
   }
}

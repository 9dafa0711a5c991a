/*
 * A value object pairing a SharedPreferences instance with a key string, so it can be compared and
 * hashed as a map key. equals and hashCode use both fields.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class PreferenceKey {
   public final SharedPreferences preferenceStore;
   public final String key;

   public PreferenceKey(SharedPreferences preferenceStore, String key) {
      this.preferenceStore = preferenceStore;
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PreferenceKey)) {
         return false;
      } else {
         PreferenceKey that = (PreferenceKey)other;
         // The stores are compared first, and the keys only when the stores match.
         if (!StringUtils.areEqual(this.preferenceStore, that.preferenceStore)) {
            return false;
         } else {
            return StringUtils.areEqual(this.key, that.key);
         }
      }
   }

   @Override
   public final int hashCode() {
      SharedPreferences store = this.preferenceStore;
      int storeHash;
      // A null store hashes as 0. The key is dereferenced directly, so a null key throws
      // NullPointerException.
      if (store == null) {
         storeHash = 0;
      } else {
         storeHash = store.hashCode();
      }

      // A store hash of 2 and a key hash of 5 give 2 * 31 + 5 = 67.
      return storeHash * 31 + this.key.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PreferenceKey(preferenceStore=").append(this.preferenceStore).append(", key=");
      return ErrorMessages.describe(builder, this.key, ')');
   }
}

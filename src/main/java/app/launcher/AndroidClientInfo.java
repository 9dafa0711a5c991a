/*
 * Wraps a datatransport AndroidClientInfo as a ClientInfo whose client type is fixed to
 * ANDROID_FIREBASE, with value semantics built on the wrapped object. equals accepts the same
 * instance at once and otherwise compares the wrapped infos. hashCode mixes the client type's hash
 * with the wrapped hash using the multiplier 1000003, so equal wrapped infos give equal hashes.
 */
package app.launcher;

import com.google.android.datatransport.cct.internal.ClientInfo.ClientType;

public final class AndroidClientInfo extends ClientInfo {
   public final com.google.android.datatransport.cct.internal.AndroidClientInfo androidInfo;

   public AndroidClientInfo(com.google.android.datatransport.cct.internal.AndroidClientInfo androidInfo) {
      this.androidInfo = androidInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof ClientInfo) {
            ClientInfo info = (ClientInfo)other;
            ClientType type = ClientType.ANDROID_FIREBASE;
            if (type.equals(type)) {
               com.google.android.datatransport.cct.internal.AndroidClientInfo otherAndroidInfo = ((AndroidClientInfo)info).androidInfo;
               if (this.androidInfo.equals(otherAndroidInfo)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return (ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003 ^ this.androidInfo.hashCode();
   }

   @Override
   public final String toString() {
      // The text names the fixed client type and uses the wrapped info's own toString.
      return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidInfo + "}";
   }
}

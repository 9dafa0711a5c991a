/*
 * Two event states; the static block pairs code 0 and code 5 with them.
 */
package app.launcher;

import android.util.SparseArray;

public enum OverrideEvent {
   NOT_SET,
   EVENT_OVERRIDE;

   static {
      SparseArray valueMap = new SparseArray();
      valueMap.put(0, NOT_SET);
      valueMap.put(5, EVENT_OVERRIDE);
   }
}

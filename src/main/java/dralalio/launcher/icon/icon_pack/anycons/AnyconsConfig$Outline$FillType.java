/*
 * Fill choice for the Outline style. NO_FILL serializes as "nofill" and FILL as "fill", each with
 * its own display string resource.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.EnumEntriesImpl;
import kotlin.enums.EnumEntries;

import dralalio.launcher.R;

public enum AnyconsConfig$Outline$FillType implements AnyconsConfig$AnyconsVariant {
   NO_FILL("nofill", R.string.anycons_outline_type_not_filled),
   FILL("fill", R.string.anycons_outline_type_filled);
   private final String serialized;
   private final int nameRes;
   /**
    * Created once from values(), giving NO_FILL then FILL in declaration order.
    */
   private static final EnumEntries entries = new EnumEntriesImpl(values());

   public static EnumEntries getEntries() {
      return entries;
   }

   private AnyconsConfig$Outline$FillType(String serialized, int nameRes) {
      this.serialized = serialized;
      this.nameRes = nameRes;
   }

   @Override
   public int getNameRes() {
      return this.nameRes;
   }

   @Override
   public String getSerialized() {
      return this.serialized;
   }

}

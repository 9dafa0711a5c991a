/*
 * Wraps icon-pack info in a value object whose equality, hash and text form depend only on that
 * info. It also owns a factory for the pack's own icon.
 */
package app.launcher;

public final class IconPack extends PackBase {

   public final CallFrame iconPackInfo;
   /** Makes the pack's own icon. */
   public final PackIconFactory defaultIconFactory = new PackIconFactory(this);


   /**
    * Field initializers run before this body, so the icon factory receives this pack while
    * iconPackInfo is still null.
    */
   public IconPack(CallFrame iconPackInfo) {
      this.iconPackInfo = iconPackInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof IconPack)) {
         return false;
      } else {
         IconPack pack = (IconPack)other;
         return StringUtils.areEqual(this.iconPackInfo, pack.iconPackInfo);
      }
   }

   @Override
   public final int hashCode() {
      CallFrame info = this.iconPackInfo;
      int hash;
      // A null info hashes to 0 instead of throwing.
      if(info == null) {
         hash = 0;
      } else {
         hash = info.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("IconPack(iconPackInfo=");
      builder.append(this.iconPackInfo);
      builder.append(')');
      return builder.toString();
   }
}

/*
 * List item holding a title, a summary, an icon function and an enabled flag. Its type, item id
 * and id base go to ItemHolder, and isEnabled returns the flag given at construction.
 */
package app.launcher;

public class OptionItem extends ItemHolder {
   public final boolean enabled;
   public final kotlin.jvm.functions.Function1 icon;
   public final CharSequence summary;
   public final CharSequence title;

   public OptionItem(HintType type, CharSequence title, CharSequence summary, kotlin.jvm.functions.Function1 icon, int idBase, long itemId, boolean enabled) {
      super(type, itemId, idBase);
      this.title = title;
      this.summary = summary;
      this.icon = icon;
      this.enabled = enabled;
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }
}

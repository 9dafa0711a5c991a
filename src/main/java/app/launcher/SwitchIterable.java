/*
 * Iterable whose iteration depends on kind. Kind 0 iterates an Iterable and kind 1 returns a
 * stored Iterator. Kind 2 collects a Sequence into a list, sorts it and iterates that list. Any
 * other kind iterates the characters of a CharSequence.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.sequences.Sequence;

final public class SwitchIterable implements ItemCollection {
   public final int kind;
   public final Object source;

   public SwitchIterable(int kind, Object source)
   {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Iterator iterator()
   {
      switch (this.kind) {
         case 0:
            return ((Iterable) this.source).iterator();
         case 1:
            // The same Iterator object is returned on every call, so a second iteration resumes
            // where the first one stopped.
            return (Iterator) this.source;
         case 2:
            // The list is built and sorted again on every iterator call.
            ArrayList list = IterableUtils.toArrayList((Sequence) this.source);
            ListSorter.sort(list);
            return list.iterator();
         default:
            return kotlin.text.StringsKt.iterator((CharSequence) this.source);
      }
   }
}

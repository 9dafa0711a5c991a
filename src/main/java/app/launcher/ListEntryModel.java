/*
 * Holds the data for one list entry, all set once in the constructor, together with a lazily
 * created value from a ProviderFactory2 built with 16.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class ListEntryModel {
   public final ReplyAction action;
   public final List children;
   public final CharSequence description;
   public final long id;
   public final ArrayList items;
   public final CharSequence label;
   /**
    * Kotlin's default lazy is synchronized, so the factory result is created at most once per
    * entry and then shared by all readers.
    */
   public final Lazy liveData;
   public final Drawable primaryIcon;
   public final Drawable secondaryIcon;
   public final String text;

   /**
    * The secondary icon must be a BitmapIconDrawable here, though the field stores it as a plain
    * Drawable.
    */
   public ListEntryModel(long id, CharSequence description, CharSequence label, List children, Drawable primaryIcon, BitmapIconDrawable secondaryIcon, String text, ArrayList items, ReplyAction action) {
      this.id = id;
      this.description = description;
      this.label = label;
      this.children = children;
      this.primaryIcon = primaryIcon;
      this.secondaryIcon = secondaryIcon;
      this.text = text;
      this.items = items;
      this.action = action;
      // The factory is handed to Lazy, so it runs only if the value is asked for.
      ProviderFactory2 factory = new ProviderFactory2(16);
      this.liveData = LazyKt.lazy(factory);
   }
}

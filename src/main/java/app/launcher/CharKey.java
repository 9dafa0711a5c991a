/*
 * Sort key taken from the first character of a string. The base ComparableKey ordering decides
 * first, and a tie falls back to comparing the characters through a CharCache. The constructor
 * also builds a map from each listed letter to its list position. equals looks only at the
 * character, and computeId turns the character code into a tagged id.
 */
package app.launcher;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class CharKey extends ComparableKey {
   public final char ch;
   public final String text;
   public final CharCache cache;
   public final LinkedHashMap index;

   public CharKey(String value) {
      super(3);
      Character first = CharSequences.firstCharOrNull(value);
      char charValue;
      if (first != null) {
         charValue = first;
      } else {
         // A null from firstCharOrNull becomes '\0', so such keys all share one character.
         charValue = '\0';
      }
      this.ch = charValue;
      // Kept as a one-character string so that asCharSequence returns the same object every time.
      this.text = String.valueOf(charValue);
      this.cache = new CharCache(0, this);

      // Maps each letter to its position in the sort order.
      Character[] letters = new Character[]{
            CharSequences.toCharOrNull("#"),
            CharSequences.toCharOrNull("#"),
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
            '\u00f1',
            'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
            '\u00e6', '\u00f8', '\u00e5', '\u00e4', '\u00f6'
      };
      List list = ListFactory.listOf(letters);
      Iterable indexed = kotlin.collections.CollectionsKt.withIndex(list);
      // The map is sized for the element count, with a floor of 16 buckets.
      int mapCapacity = MapUtils.mapCapacity(CollectionSizes.orDefault(indexed, 10));
      int capacity = mapCapacity >= 16 ? mapCapacity : 16;
      LinkedHashMap map = new LinkedHashMap<>(capacity);
      Iterator iterator = indexed.iterator();
      while (true) {
         Iterator indexedIterator = iterator;
         if (!indexedIterator.hasNext()) {
            break;
         }
         kotlin.collections.IndexedValue entry = (kotlin.collections.IndexedValue) indexedIterator.next();
         // Both "#" entries come from the same call, so they give the same key and the second put
         // leaves it at index 1. With 34 entries, 'a' maps to 2, 'z' to 28 and the last letter to
         // 33.
         map.put(entry.getValue(), entry.getIndex());
      }
      this.index = map;
   }

   @Override
   public final CharSequence asCharSequence() {
      return this.text;
   }

   @Override
   public final int compareTo(Object other) {
      return compareKey((ComparableKey) other);
   }

   @Override
   public final int compareKey(ComparableKey other) {
      int result = super.compareKey(other);
      if (result != 0) {
         return result;
      }
      // Reached only on a base tie. A tie with a key of another kind is rejected, not ordered.
      if (!(other instanceof CharKey)) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      Character own = this.ch;
      Character theirs = ((CharKey) other).ch;
      return this.cache.compare(own, theirs);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CharKey)) {
         return false;
      }
      return this.ch == ((CharKey) other).ch;
   }

   @Override
   public final int hashCode() {
      // Adds the char code to the scaled base hash, e.g. base 7 and 'a' (97) give 7*31+97 = 314.
      return super.hashCode() * 31 + this.ch;
   }

   @Override
   public final long computeId() {
      AtomicLong counter = IdGenerator.counter;
      long value = this.ch;
      // A char code lies in 0..65535, so it passes this test and the id is the code with bit 37
      // set, e.g. 'a' gives 0x2000000061.
      if (0L <= value && value < 4294967296L) {
         return value | 0x2000000000L;
      }
      return IdGenerator.counter.getAndIncrement();
   }
}

/*
 * Carries one int to HeaderBase and adds nothing itself.
 */
package app.launcher;

public final class SearchSectionHeader extends HeaderBase {
   public SearchSectionHeader(int value) {
      super(value);
   }
}

/*
 * A FAQ list item holding a question, answer, link, footer and expanded flag, always shown with
 * the same layout. Two items are the same kind when their questions are equal, and they match when
 * their highlight flags are equal.
 */
package app.launcher;

import dralalio.launcher.R;

public final class PurchaseArgs extends ListItem2 {

   public final String question;
   public final String answer;
   public final String url;
   public final String footer;
   public final boolean highlight;
   public final long timestamp;
   public final int layoutRes;
   /** The position, answer and highlight (expanded) flag, in the fields the row's tap handler reads. */
   public final int environment;
   public final String price;
   public final boolean hidden;


   public PurchaseArgs(int position, String question, String answer, String url, String footer) {
      // Short form: not highlighted, with a timestamp of 0.
      this(position, question, answer, url, footer, false, 0L);
   }

   public PurchaseArgs(int position, String question, String answer, String url, String footer, boolean highlight, long timestamp) {
      super(SectionType.FAQ, position);
      this.question = question;
      this.answer = answer;
      this.url = url;
      this.footer = footer;
      this.highlight = highlight;
      this.timestamp = timestamp;
      this.layoutRes = R.layout.purchase_tile_faq_item;
      this.environment = position;
      this.price = answer;
      this.hidden = highlight;
   }

   @Override
   public final boolean matchesHighlight(Object other) {
      // Throws ClassCastException when other is not a ListItem2.
      return hasSameHighlight((ListItem2) other);
   }

   @Override
   public final boolean isSameKind(Object other) {
      boolean same;
      // Question text alone decides identity, so two items with the same question but different
      // answers count as the same kind.
      if(other instanceof PurchaseArgs && StringUtils.areEqual(((PurchaseArgs)other).question, this.question)) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int getLayoutResId() {
      return this.layoutRes;
   }

   @Override
   public final boolean hasSameHighlight(ListItem2 other) {
      boolean same;
      // Only the highlight flag is compared; answer, url, footer and timestamp changes do not make
      // two items differ here.
      if(other instanceof PurchaseArgs && ((PurchaseArgs)other).highlight == this.highlight) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }
}

package app.launcher;

import java.util.List;

/**
 * Value type pairing a dialog outcome with the chosen items.
 */
public final class SelectionSheetDialogResult {
   public final DialogResult result;
   public final List selections;

   public SelectionSheetDialogResult(DialogResult result, List selections) {
      this.result = result;
      this.selections = selections;
   }


   /** The dialog's result, as the survey reads it (type). */
   public final DialogResult getType() {
      return this.result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectionSheetDialogResult)) {
         return false;
      } else {
         SelectionSheetDialogResult that = (SelectionSheetDialogResult)other;
         // result is compared by identity, which suits enum-like constants; selections are
         // compared by value.
         if (this.result != that.result) {
            return false;
         } else {
            return StringUtils.areEqual(this.selections, that.selections);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null here, or hashCode throws even where equals would succeed.
      return this.result.hashCode() * 31 + this.selections.hashCode();
   }

   @Override
   public final String toString() {
      return "SelectionSheetDialogResult(result=" + this.result + ", selections=" + this.selections + ")";
   }

   /**
    * The outcomes as the surveys read them: IGNORED is a confirmed selection (the
    * positive button), CANCEL_REQUEST a refusal to be asked (the negative button).
    */
   public static final class SelectionResult {
      public static final DialogResult IGNORED = DialogResult.POSITIVE;
      public static final DialogResult CANCEL_REQUEST = DialogResult.NEGATIVE;

      private SelectionResult() {
      }
   }
}

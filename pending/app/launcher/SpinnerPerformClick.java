/*
 * Forwards touch gestures from the source spinner view to the spinner's dropdown. getPresenter
 * hands that dropdown to the base listener, and performClick opens the spinner's popup with the
 * spinner's current text direction and alignment, but only when it is not already showing.
 */
package app.launcher;

public final class SpinnerPerformClick extends androidx.appcompat.widget.ForwardingListener {

   public final SpinnerWidget spinner;
   public final SpinnerPresenter dropdownPopup;

   public SpinnerPerformClick(SpinnerWidget spinner, SpinnerWidget source, SpinnerPresenter dropdownPopup) {
      super(source);
      this.spinner = spinner;
      this.dropdownPopup = dropdownPopup;
   }

   @Override
   public final PopupController getPresenter() {
      return this.dropdownPopup;
   }

   @Override
   public final boolean performClick() {
      if (!this.spinner.getInternalPopup().isShowing()) {
         SpinnerWidget spinner = this.spinner;
         int textDirection = spinner.getTextDirection();
         int textAlignment = spinner.getTextAlignment();
         spinner.popup.show(textDirection, textAlignment);
      }

      // Returns true in both branches, so the click counts as handled even when the popup was
      // already open.
      return true;
   }
}

/*
 * Moves a host's shared text watcher and focus listener from its current text view to the EditText
 * inside a given TextInputLayout, leaving host.textView pointing at that EditText.
 */
package app.launcher;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextWatcherBinder {
   public final BindingHost host;

   public EditTextWatcherBinder(BindingHost host) {
      this.host = host;
   }

   public final void bindLayout(TextInputLayout textInputLayout) {
      final BindingHost host = this.host;
      TextWatcherAdapter watcher = host.textWatcher;
      // Rebinding the same EditText, including null to null, does nothing, so the watcher is never
      // added twice.
      if (host.textView == textInputLayout.getEditText()) {
         return;
      }

      TextView textView = host.textView;
      if (textView != null) {
         textView.removeTextChangedListener(watcher);
         // The focus listener is cleared only when it is the host's own, so a listener set by
         // other code stays in place.
         if (host.textView.getOnFocusChangeListener() == host.focusHandler().focusListener()) {
            host.textView.setOnFocusChangeListener(null);
         }
      }

      EditText editText = textInputLayout.getEditText();
      host.textView = editText;

      if (editText != null) {
         editText.addTextChangedListener(watcher);
      }

      // This runs even when the layout has no EditText, in which case the focus handler receives
      // null.
      host.focusHandler().setEditText(host.textView);
      host.bindFocus(host.focusHandler());
   }
}

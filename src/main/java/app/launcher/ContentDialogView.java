/*
 * A view holder that passes its adapter, view and flag straight to ViewHolderBase and adds
 * nothing.
 */
package app.launcher;

import android.view.View;

public final class ContentDialogView extends ViewHolderBase {
   public ContentDialogView(CardAdapter cardAdapter, View view, boolean flag) {
      super(cardAdapter, view, flag);
   }
}

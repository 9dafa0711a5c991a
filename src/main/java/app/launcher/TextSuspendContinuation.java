package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import dralalio.launcher.text.FontManager;

/**
 * Holds the suspended state of FontManager.resolveFontSet. On resume, invokeSuspend stores the
 * result and sets the sign bit of the label so the function continues from this frame. It then
 * calls the function again with its owner.
 */
public final class TextSuspendContinuation extends ContinuationImpl {

   public Object result;
   public FontManager fontHolder;
   public int isPreview1;

   public final FontManager owner;

   public TextSuspendContinuation(FontManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.isPreview1 |= Integer.MIN_VALUE;
      return FontManager.resolveFontSet(owner, this);
   }
}

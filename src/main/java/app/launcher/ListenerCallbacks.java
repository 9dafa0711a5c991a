/*
 * Declares a suspending value request, an activity check and draw-event dispatch to a renderer.
 */
package app.launcher;

public interface ListenerCallbacks {

  Object requestValue(ValueHolder image, kotlin.coroutines.Continuation continuation);

  boolean isActive();

  void dispatchEvent(DrawEvent slot, CanvasRenderer renderer);

}

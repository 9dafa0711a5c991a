package app.launcher;

/**
 * Callback contract for requesting values, checking activity and dispatching events.
 */
public interface ListenerCallbacks {

  Object requestValue(CallbackOwner image, ResumeCallback continuation);

  boolean isActive();

  void dispatchEvent(EventSlot slot, CanvasRenderer renderer);

}

package app.launcher;

/**
 * One action waiting in an ActionPump: DispatchTask3.enqueue queues it and the pump's drain task
 * (DispatchTask2 kind 8) runs it, one at a time, in order.
 */
public interface QueuedAction extends Runnable {
}

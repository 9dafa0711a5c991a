/*
 * Builds a transition action: a ModeTransition whose mode is not 1 gets a CallbackRegistry with
 * the configured duration, and every other transition gets a DirectTransition.
 */
package app.launcher;

/**
 * A factory for a timed transition.
 */
public final class TimedTransitionFactory implements ViewFactory {

  public final int durationMillis;

  /**
   * Constructor, with a duration for the timer.
   */
  public TimedTransitionFactory(int durationMillis) {
    this.durationMillis = durationMillis;
    // The field is set before this check, but a zero or negative duration still throws, so no
    // instance with such a value is returned.
    if (durationMillis <= 0) {
      throw new IllegalArgumentException("durationMillis must be > 0.");
    }
  }

  @Override
  public final Action create(
      ImageViewTarget imageViewTarget, Transition viewAnimationFactory) {
    // A null transition also fails instanceof and takes this direct path.
    if (!(viewAnimationFactory instanceof ModeTransition)) {
      return new DirectTransition(imageViewTarget, viewAnimationFactory);
    }
    // Mode 1 is direct; any other mode, such as 0 or 2, is timed.
    return ((ModeTransition) viewAnimationFactory).mode == 1
        ? new DirectTransition(imageViewTarget, viewAnimationFactory)
        : new CallbackRegistry(
            imageViewTarget, viewAnimationFactory, durationMillis);
  }
}

/*
 * Runs one retry attempt under the owner's lock. It fetches from both sources, combines the two
 * results and hands them, with the delay and the index, to a completion that runs on the owner's
 * scheduler.
 */
package app.launcher;

import java.util.concurrent.ScheduledExecutorService;

public final class RetryTask implements Runnable {

  public final RetryOwner owner;
  public final int attempt;
  public final long delayMillis;

  public RetryTask(RetryOwner owner, int attempt, long delayMillis) {
    this.owner = owner;
    this.attempt = attempt;
    this.delayMillis = delayMillis;
  }

  @Override
  public void run() {
    RetryOwner owner = this.owner;
    int attempt = this.attempt;
    long delayMillis = this.delayMillis;
    synchronized (owner) {
      // Attempts are one-based: attempt 1 passes 3 to the primary fetch, and attempt 3 passes 1.
      int index = attempt - 1;
      ListenableResult first = ((PrimarySource) owner.primarySource).fetch(3 - index);
      ListenableResult second = ((SecondarySource) owner.secondarySource).fetch();
      ResultCombiner.combine(first, second)
          .onComplete((ScheduledExecutorService) owner.scheduler,
              new RetryCompletion(owner, first, second, delayMillis, index));
    }
  }
}

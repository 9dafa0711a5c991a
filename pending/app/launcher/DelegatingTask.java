/*
 * Runs the task held by its TimelineEnvironment, preparing it first; execute is final, so
 * subclasses cannot change that order.
 */
package app.launcher;

public abstract class DelegatingTask extends AbstractTimelineHolder {

  @Override
  public final void execute() {
    Task task = ((TimelineEnvironment) environment).task;
    TimelineEnvironment.prepare(task);
    task.execute();
  }

  public DelegatingTask(TimelineEnvironment environment) {
    super(environment);
  }
}

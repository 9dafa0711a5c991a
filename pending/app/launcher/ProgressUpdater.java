/*
 * Pending task that sends a row and column to the owner's progress target. If the owner's
 * transition params are still null, it queues an identical task on the owner's notifier instead,
 * and that task repeats the same check when it runs.
 */
package app.launcher;

public final class ProgressUpdater implements PendingTask {

  public final TransitionOwner2 owner;
  public final int rowIndex;
  public final int columnIndex;

  public ProgressUpdater(TransitionOwner2 ambientController, int cardPosition, int stackPosition) {
    this.owner = ambientController;
    this.rowIndex = cardPosition;
    this.columnIndex = stackPosition;
  }

  @Override
  public final void run() {
    TransitionOwner2 transitionOwner = this.owner;
    TransitionParams transitionParams = transitionOwner.owner;
    int row = this.rowIndex;
    int column = this.columnIndex;
    // Not ready yet: queue a copy of this update to run later
    if (transitionParams == null) {
      transitionOwner.notifier.add(new ProgressUpdater(transitionOwner, row, column));
      return;
    }

    // Adds 0.99 to the column before passing it on, so column 3 is reported as 3.99.
    transitionOwner.progressTarget.updateProgress(row, column + 0.99F);
  }
}

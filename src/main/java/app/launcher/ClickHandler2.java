/*
 * Two-argument callback whose mode, fixed at construction, selects one of four actions on a
 * BackupRestorer. Mode 0 publishes a dialog state. Mode 1 dismisses the first argument and
 * launches a file-pick coroutine. Mode 2 publishes a backup dialog action. Any other mode launches
 * an account dialog action through the restorer's config. Every branch returns Unit.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClickHandler2 implements Function2 {

  public final int mode;

  public final BackupRestorer owner;

  public ClickHandler2(BackupRestorer backupRestorer, int i) {
    this.mode = i;
    this.owner = backupRestorer;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The cast runs before the switch, so in every mode the first argument must be a
    // CalendarEventsView or null, though only mode 1 uses it.
    ActivityHolder2 activityHolder2 = (CalendarEventsView) obj;
    View view = (View) obj2;
    switch (mode) {
      case 0:
        BackupRestorer backupRestorer = owner;
        StateHost stateHost = backupRestorer.view;
        DialogActionHandler2 stateUpdate = new DialogActionHandler2(11);
        // The restorer's view must actually be a StateStore, or this cast throws.
        StateStore stateStore = (StateStore) stateHost;
        stateStore.publishValue(stateUpdate);
        return Unit.INSTANCE;

      case 1:
        activityHolder2.dismiss();

        BackupRestorer backupRestorer2 = owner;
        CoroutineLauncher.launch(backupRestorer2.scope, null, 0, new PickFileCoroutine(backupRestorer2, null, 1), 3);
        return Unit.INSTANCE;

      case 2:
        BackupRestorer backupRestorer3 = owner;
        StateHost stateHost2 = backupRestorer3.view;
        BackupDialogAction stateCallback2 = new BackupDialogAction(backupRestorer3, 1);
        StateStore stateStore2 = (StateStore) stateHost2;
        stateStore2.publishValue(stateCallback2);

        return Unit.INSTANCE;

      // Any mode other than 0, 1 or 2, negatives included, lands here.
      default:
        BackupRestorer backupRestorer4 = owner;
        // The restorer's config must be an EmailLinker; its scope is passed to Analytics.launch.
        EmailLinker emailLinker = (EmailLinker) backupRestorer4.config;
        Analytics.launch(emailLinker.scope, new AccountDialogAction(emailLinker, 0));
        return Unit.INSTANCE;
    }
  }
}

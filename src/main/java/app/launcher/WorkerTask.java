/*
 * A Provider that holds four untyped arguments and, in run, switches on variant to perform one of
 * four actions with them. Variant 0 fills a popup list adapter, 1 configures an extended FAB from
 * a theme view model, 2 runs a dialog action and may dismiss its sheet, and any other value moves
 * a WorkManager job into the foreground. That last branch reads and writes WorkForegroundUpdater
 * and Processor fields by name through LibraryInternals, then sends a notify intent to
 * SystemForegroundService.
 */
package app.launcher;

import android.content.Context;
import dralalio.launcher.theming.WallpaperThemeManager;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.widget.EditText;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.WorkForegroundUpdater;

import dralalio.launcher.screen.CustomExtendedFab;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.Unit;

public final class WorkerTask implements Provider {
    /**
     * Values other than 0, 1 and 2 all take the default, foreground-work branch of run.
     */
    public final int variant;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Arguments are kept in order as arg0 to arg3; their runtime types must match the casts in the
     * branch that variant selects, or run throws ClassCastException.
     */
    public WorkerTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final Object run() {
        switch (this.variant) {
            // Unit is returned because the Provider result carries no value for the UI branches.
            case 0:
                ((PopupListAdapter) this.arg0).setContent((EventHandler) this.arg1, (List) this.arg2, (List) this.arg3);
                return Unit.INSTANCE;
            case 1:
                CustomExtendedFab customExtendedFab = (CustomExtendedFab) this.arg0;
                ThemeViewModel themeViewModel = (ThemeViewModel) this.arg1;
                CharSequence charSequence = (CharSequence) this.arg2;
                StatusValue statusValue = (StatusValue) this.arg3;
                customExtendedFab.setIcon(themeViewModel.drawable);
                customExtendedFab.setText(charSequence);
                themeViewModel.applyTint(customExtendedFab, ((dralalio.launcher.theming.WallpaperThemeManager) themeViewModel.holder).getThemePalette());
                // The FAB is extended only when the status value is 3; a null status counts as 0,
                // so it collapses.
                customExtendedFab.setExtended((statusValue != null ? statusValue.value : 0) == 3);
                return Unit.INSTANCE;
            case 2:
                DialogAction dialogAction = (DialogAction) this.arg0;
                ActivityHolder2 activityHolder2 = (SimpleBottomSheet) this.arg1;
                // The sheet is dismissed only when the action returns true; on false it stays
                // open.
                if (((Boolean) dialogAction.invoke(activityHolder2, (TextInputLayout) this.arg2, (EditText) this.arg3)).booleanValue()) {
                    activityHolder2.dismiss();
                }
                return Unit.INSTANCE;
            default:
                WorkForegroundUpdater workerHolder = (WorkForegroundUpdater) this.arg0;
                UUID uuid = (UUID) this.arg1;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.arg2;
                Context context = (Context) this.arg3;
                String uuid2 = uuid.toString();
                // The work spec is looked up by the UUID's string form; a missing or finished spec
                // raises IllegalStateException before any state is touched.
                WorkSpec workSpec = ((WorkSpecDao) LibraryInternals.get(workerHolder, WorkForegroundUpdater.class, "mWorkSpecDao")).getWorkSpec(uuid2);
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                Processor processor = (Processor) LibraryInternals.get(workerHolder, WorkForegroundUpdater.class, "mForegroundProcessor");
                // Holding the processor's lock makes the removal from the enqueued map and the
                // insert into the foreground map one step for other code synchronising on that
                // lock.
                synchronized (LibraryInternals.get(processor, Processor.class, "mLock")) {
                    DialogHelpers2 instance = DialogHelpers2.getInstance();
                    instance.getClass();
                    // If the id is not enqueued, nothing is moved and no service starts here, but
                    // the notify intent below is still sent.
                    WorkerWrapper workRequest = (WorkerWrapper) ((Map) LibraryInternals.get(processor, Processor.class, "mEnqueuedWorkMap")).remove(uuid2);
                    if (workRequest != null) {
                        // The wake lock is created and acquired only when no foreground lock
                        // exists yet, so later moves reuse the one already held.
                        if (LibraryInternals.get(processor, Processor.class, "mForegroundLock") == null) {
                            PowerManager.WakeLock createWakeLock = WakeLockHelper.createWakeLock((Context) LibraryInternals.get(processor, Processor.class, "mAppContext"), "ProcessorForegroundLck");
                            LibraryInternals.set(processor, Processor.class, "mForegroundLock", createWakeLock);
                            createWakeLock.acquire();
                        }
                        ((Map) LibraryInternals.get(processor, Processor.class, "mForegroundWorkMap")).put(uuid2, workRequest);
                        Intent createStartIntent = IntentFactory.createStartIntent((Context) LibraryInternals.get(processor, Processor.class, "mAppContext"), new WorkGenerationId(workRequest.getWorkSpec().id, workRequest.getWorkSpec().getGeneration()), foregroundInfo);
                        Context context2 = (Context) LibraryInternals.get(processor, Processor.class, "mAppContext");
                        // On API 26 and above the start intent goes through startForegroundCompat;
                        // older releases use a plain startService.
                        if (Build.VERSION.SDK_INT >= 26) {
                            PlatformCompat2.startForegroundCompat(context2, createStartIntent);
                        } else {
                            context2.startService(createStartIntent);
                        }
                    }
                }
                WorkGenerationId generationId = new WorkGenerationId(workSpec.id, workSpec.getGeneration());
                int i = IntentFactory.FLAGS;
                // The notify intent carries the notification id, service type, notification, spec
                // id and generation, taken from the looked-up spec rather than the moved worker.
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                intent.putExtra("KEY_WORKSPEC_ID", generationId.workSpecId);
                intent.putExtra("KEY_GENERATION", generationId.generation);
                context.startService(intent);
                // Unlike the other branches, this one returns null instead of Unit.
                return null;
        }
    }
}

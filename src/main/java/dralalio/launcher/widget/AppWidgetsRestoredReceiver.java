package dralalio.launcher.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

import app.launcher.KoinComponent;
import app.launcher.LazyValue;
import app.launcher.WidgetHostManager;
import b.LauncherSuspendBlock;
import dralalio.launcher.savesystem.Database;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * Told by the system after a backup restore that the widgets it hosts got new ids
 * (APPWIDGET_HOST_RESTORED). The old and new ids are handed to the restore step (LauncherSuspendBlock
 * kind 6), which rewrites the saved widget items in one database transaction; the broadcast is kept
 * alive until that is done.
 */
public final class AppWidgetsRestoredReceiver extends BroadcastReceiver implements KoinComponent {
    /** Read by the restore step; nothing sets it yet. */
    public static int state;

    /**
     * The launcher's Room database (the Database binding), whose widget items the restore step
     * rewrites; typed Lazy so the step's Kotlin `database.value` reads the value, not LazyValue's field.
     */
    public final kotlin.Lazy database = new LazyValue(() -> rootScope().get(Reflection.getOrCreateKotlinClass(Database.class), null, null));
    public final LazyValue widgetHost = new LazyValue(() -> rootScope().get(Reflection.getOrCreateKotlinClass(WidgetHostManager.class), null, null));

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    private Scope rootScope() {
        return getKoin().getScopeRegistry().getRootScope();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED.equals(intent.getAction())) {
            return;
        }
        final int[] oldIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS);
        final int[] newIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        // Both lists are needed, and each old id pairs with the new id at its index.
        if (oldIds == null || newIds == null || oldIds.length != newIds.length) {
            return;
        }
        final PendingResult pendingResult = goAsync();
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2) new LauncherSuspendBlock(this, oldIds, newIds, 6));
        job.invokeOnCompletion(cause -> {
            pendingResult.finish();
            return kotlin.Unit.INSTANCE;
        });
    }
}

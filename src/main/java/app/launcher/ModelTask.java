package app.launcher;

import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * One write to the launcher model (kind 19: LauncherModel.startTask). The task's block gets a
 * ModelWriter over the model (the blocks cast their argument to it and write through its Room
 * DAOs, which may not run on the main thread, so the block runs on the IO dispatcher); the entries
 * the writer collected are then handed, on the caller's dispatcher (the main thread for a write the
 * UI asks for), to the model's listeners (itemList) as added (new keys), updated (replaced keys)
 * and removed (removed or newly hidden entries), the three sets their
 * onPackagesChanged takes. The block's result is the task's result. The task id names the write
 * to the caller (WidgetHostManager's 17, 18 and 19, DatabaseInitializer's 6); nothing reads it.
 */
public final class ModelTask implements Function2 {
    public final int kind;
    public final Object owner;
    public int taskId;
    public Function1 block;
    /** The caller's dispatcher, where the listeners are told (the home list changes its views). */
    public kotlin.coroutines.CoroutineContext callerDispatcher;

    public ModelTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object run(int taskId, Function1 block, Continuation continuation) {
        this.taskId = taskId;
        this.block = block;
        kotlin.coroutines.CoroutineContext caller = continuation.getContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
        this.callerDispatcher = caller != null ? caller : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        return CoroutineLauncher.launch(Dispatchers.getIO(), this, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LauncherModel model = (LauncherModel) this.owner;
        ModelWriter writer = new ModelWriter(model);
        final Object result;
        // One write at a time, under the model's lock as its reload (AppListLoader) takes it: two
        // syncs at once (a new work profile's two broadcasts) would both find a new app's row
        // missing and both insert it.
        synchronized (model.lock) {
            result = this.block.invoke(writer);
        }
        final LinkedHashSet added = writer.pendingAdds;
        final LinkedHashSet updated = writer.pendingRemoves;
        final LinkedHashSet removed = writer.dirtyEntries;
        // A write that changed no entry tells nobody.
        if (!added.isEmpty() || !updated.isEmpty() || !removed.isEmpty()) {
            // The model's sorted list is rebuilt on the next read, as AppListLoader does after a
            // reload, so the listeners told below read the changed items.
            model.invalidateSortedItems();
            // The listeners are told on the caller's dispatcher, then the task's result follows.
            return kotlinx.coroutines.BuildersKt.withContext(callerDispatcher, (Function2) (scope2, continuation2) -> {
                model.itemList.forEachReversed(listener -> {
                    ((FeedSource) listener).onPackagesChanged(added, updated, removed);
                    return kotlin.Unit.INSTANCE;
                });
                return result;
            }, (Continuation) continuation);
        }
        return result;
    }
}

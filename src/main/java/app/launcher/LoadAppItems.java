/*
 * Builds a list of WorkRequestInfo items from the stored entries as a suspendable block that takes
 * two arguments. invoke makes a fresh copy through create and runs invokeSuspend straight away.
 * Each entry is cast to NotificationEntry and paired with the shared appEntry, its view model, a
 * Version made from userKey and the entry's position, and four values from the repository config.
 */
package app.launcher;

import kotlin.Unit;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Coroutine that turns a list of entries into list items.
 */
public final class LoadAppItems extends SuspendBlock implements TwoArgFunction {
    // The entries to transform into list items
    public final ArrayList apps;

    /**
     * Only its config is read; that config supplies the store, extras, icon color and marker
     * passed to every item.
     */
    public final UploadPlanner repository;

    public final AppEntry appEntry;

    /**
     * Its major and minor parts are copied into each item's Version, and the third part is
     * replaced by the item's index.
     */
    public final Version userKey;

    public final boolean includeHidden;

    public LoadAppItems(ArrayList list, UploadPlanner planner,
            AppEntry current, Version version, boolean hidden,
            Continuation continuation) {
        super(2, continuation);
        this.apps = list;
        this.repository = planner;
        this.appEntry = current;
        this.userKey = version;
        this.includeHidden = hidden;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);

        // Transform each entry into a list item, passing its index along
        ArrayList outApps = this.apps;
        ArrayList dest = new ArrayList(CollectionUtils.sizeOrDefault(outApps, 10));
        int size = outApps.size();
        int index = 0;
        int pos = 0;
        while (pos < size) {
            Object item = outApps.get(pos);
            pos++;
            int next = index + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE; the throw null after the
            // call makes the compiler treat this path as ending.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            NotificationEntry rf = (NotificationEntry) item;
            // The third entry, for example, gets index 2, so with a userKey of 1.4 its Version is
            // (1, 4, 2). The false argument is the same for every item.
            dest.add(new WorkRequestInfo(
                    rf,
                    this.appEntry,
                    rf.getViewModel(),
                    new Version(
                            this.userKey.major,
                            this.userKey.minor,
                            index),
                    false,
                    this.includeHidden,
                    this.repository.config.store,
                    this.repository.config.extras,
                    this.repository.config.iconColor,
                    this.repository.config.marker));
            index = next;
        }
        return dest;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj1;
        // Each call runs on a new instance built by create, so the fields are shared between runs
        // but each run has its own coroutine state.
        return ((LoadAppItems) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadAppItems(
                this.apps,
                this.repository,
                this.appEntry,
                this.userKey,
                this.includeHidden,
                continuation);
    }
}

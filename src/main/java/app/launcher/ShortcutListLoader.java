/*
 * Suspend lambda whose emitIndex picks the body. Index 0 gathers the files in the font manager's
 * two font directories; any other value returns the feed dialog's items in shuffled order. invoke
 * builds a fresh instance through create, keeping launcherContext and the index, then runs
 * invokeSuspend with Unit. Each call therefore starts from a new object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import dralalio.launcher.text.FontImporter;
import dralalio.launcher.text.FontManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

public final class ShortcutListLoader extends SuspendLambda implements SuspendFunction {

    public final int emitIndex;
    public final FontImporter launcherContext;

    public ShortcutListLoader(final FontImporter launcherContext, final Continuation continuation, final int i) {
        // Arity 2 matches the scope and continuation that invoke accepts.
        super(2, continuation);
        emitIndex = i;
        this.launcherContext = launcherContext;
    }

    @Override public final Object invokeSuspend(Object object) {
        switch (emitIndex) {
            case 0:
                CoroutineUtils.throwOnFailure(object);
                try {
                    ArrayList arrayList = new ArrayList<>();
                    FontManager fontManager = ((FontManager) launcherContext.fontStorage);
                    // File.listFiles returns null when the path is not a directory or cannot be
                    // read. A null result is skipped, so one bad directory does not fail the whole
                    // load.
                    File[] listFiles = fontManager.fontsDir.listFiles();
                    if (listFiles != null) {
                        CollectionUtils.addAllFiles(arrayList, listFiles);
                    }
                    // Files from the no-backup directory follow those of fontsDir in the list.
                    File[] listFiles2 = fontManager.noBackupFontsDir.listFiles();
                    if (listFiles2 != null) {
                        CollectionUtils.addAllFiles(arrayList, listFiles2);
                    }
                    object = arrayList;
                } catch (SecurityException e) {
                    // A SecurityException discards anything already collected and yields
                    // EmptyLists.EMPTY.
                    object = EmptyLists.EMPTY;
                }
                return object;
            default:
                CoroutineUtils.throwOnFailure(object);
                List list = ListUtils.copyOf(((FeedManager) launcherContext.fontApplier).dialogState.items);
                // Shuffling uses the default random source, so each run may order the items
                // differently.
                Collections.shuffle(list);
                return list;
        }
    }
    @Override public final Continuation create(Object object, Continuation continuation) {
        switch (emitIndex) {
            case 0:
                // The first argument is ignored; only launcherContext and the index carry into the
                // new instance.
                return new ShortcutListLoader(launcherContext, continuation, 0);
            default:
                return new ShortcutListLoader(launcherContext, continuation, 1);
        }
    }
    @Override public final Object invoke(Object object, Object object2) {
        switch (emitIndex) {
            case 0:
                return ((ShortcutListLoader) create((kotlinx.coroutines.CoroutineScope) object, (Continuation)
                        object2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ShortcutListLoader) create((kotlinx.coroutines.CoroutineScope) object, (Continuation)
                        object2)).invokeSuspend(Unit.INSTANCE);
        }
    }

}

/*
 * Bundles three untyped arguments with an integer kind and, when called, casts them to the types
 * that kind expects and runs one of two tasks. One task submits a wrapped callable through a task
 * host's owner; the other reads a work spec and its tags from a WorkDatabase. Arguments that do
 * not match the kind fail with ClassCastException at the casts.
 */
package app.launcher;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallableDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // kind selects which of the bundled tasks runs
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: 
                TaskHost taskHost = (TaskHost) this.first;
                Callable callable = (Callable) this.second;
                ErrorParser errorParser = (ErrorParser) this.third;
                // The callable and parser are wrapped in a RunnableDispatcher of kind 21, and
                // whatever submit returns becomes the result.
                return taskHost.owner.submit(new RunnableDispatcher(21, callable, errorParser));
            default: 
                WorkDatabaseHolder taskHolder = (WorkDatabaseHolder) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                String s = (String) this.third;
                WorkDatabase database = taskHolder.database;
                // Any kind other than 0 lands here; the tags are appended to the caller's list as
                // a side effect before the spec is returned.
                arrayList.addAll(database.workTagDao().getTagsForWorkSpecId(s));
                return database.workSpecDao().getWorkSpec(s);
        }
    }
}

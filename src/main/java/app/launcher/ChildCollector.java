/*
 * Wraps one CallbackTask around each ResultEmitter and keeps the tasks, in argument order, in one
 * list.
 */
package app.launcher;

import java.util.ArrayList;

public final class ChildCollector {
    public boolean dirty;
    public final ArrayList children;

    public ChildCollector() {
        this.children = new ArrayList();
    }

    public ChildCollector(CompletionCallback collector, ResultEmitter... children) {
        this.children = new ArrayList(children.length);
        int length = children.length;
        int i = 0;
        while (i < length) {
            // Each task points back at this collector and the shared callback, and is registered
            // with its emitter before being stored.
            CallbackTask callbackTask = new CallbackTask(2, this, collector);
            children[i].register(callbackTask);
            this.children.add(callbackTask);
            i++;
        }
    }
}

/*
 * Holds a value behind a lock. When setValue gets a different value, it posts a task with a
 * snapshot of the listeners to the main-thread executor. Subclasses supply computeValue and the
 * change hooks.
 */
package app.launcher;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class LiveValue {
   public final androidx.work.impl.utils.taskexecutor.TaskExecutor settings;
   public Object value;
   public final Context appContext;
   public final Object lock;
   public final LinkedHashSet listeners;


   public LiveValue(Context context, androidx.work.impl.utils.taskexecutor.TaskExecutor settings) {
      this.settings = settings;
      // Only the application context is kept, so an activity passed in is not held.
      this.appContext = context.getApplicationContext();
      this.lock = new Object();
      this.listeners = new LinkedHashSet();
   }

   public abstract Object computeValue();

   public final void setValue(Object newValue) {
      synchronized(this.lock) {
         Object current = this.value;
         // Only a changed value is stored and handed to a snapshot of the listeners on the executor.
         if(current == null || !current.equals(newValue)) {
            this.value = newValue;
            List snapshot = CollectionUtils.toList(this.listeners);
            this.settings.getMainThreadExecutor().execute(new ConstraintChangeRunnable(8, snapshot, this));
            return;
         }
      }
   }

   public abstract void onValueChanged();

   public abstract void notifyListeners();
}

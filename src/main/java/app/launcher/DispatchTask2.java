/*
 * Runs one of many small deferred actions, picked by taskType, against the single target object
 * that the chosen branch casts to the type it needs. Nothing happens at construction; all work is
 * done when run is called, one pass per call, except the queue-draining branch, which loops until
 * its queue is empty. A taskType must be paired with a target of the type its branch expects.
 * Branches that share data with other threads take the lock guarding it: a queue monitor, a
 * ReentrantLock, or the monitor of a marked reference.
 */
package app.launcher;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class DispatchTask2 implements Runnable {
   /**
    * Selects the branch in run; 0 to 17 have their own cases, and any other value falls to the
    * default posting branch.
    */
   public final int taskType;
   /**
    * Cast on use to the type the chosen branch expects, so a mismatched target throws
    * ClassCastException when run executes.
    */
   public final Object target;

   /**
    * Hands a marked, pending userId value to the metadata store once; clearing the mark under the
    * lock means a second call without a new mark writes nothing.
    */
   private void flushPendingString() {
      UserMetadata holder = (UserMetadata) this.target;

      String value = null;
      boolean hasValue = false;
      // The check, the read and the mark reset happen under the reference's own monitor, so the
      // value taken and the mark cleared belong to the same state.
      synchronized (((AtomicMarkableReference) LibraryInternals.get(holder, UserMetadata.class, "userId"))) {
         if (((AtomicMarkableReference) LibraryInternals.get(holder, UserMetadata.class, "userId")).isMarked()) {
            // The value is kept and only the mark is dropped, which records that this value has
            // now been handed off.
            value = (String) ((AtomicMarkableReference) LibraryInternals.get(holder, UserMetadata.class, "userId")).getReference();
            ((AtomicMarkableReference) LibraryInternals.get(holder, UserMetadata.class, "userId")).set(value, false);
            hasValue = true;
         }
      }
      if (hasValue) {
         // The write happens after the lock is released, using the value captured inside it and
         // the holder's sessionIdentifier.
         LibraryInternals.call(LibraryInternals.get(holder, UserMetadata.class, "metaDataStore"), LibraryInternals.type("com.google.firebase.crashlytics.internal.metadata.MetaDataStore"),
            "writeUserData", new Class<?>[]{String.class, String.class}, LibraryInternals.get(holder, UserMetadata.class, "sessionIdentifier"), value);
      }
   }

   /**
    * Same pattern as flushPendingString, for a map of keys: take it only if marked, clear the
    * mark, then write it outside the lock.
    */
   private void deliverPendingMap() {
      // queuedSerializer is set to null before the map is examined.
      Object holder = this.target;

      ((AtomicReference) LibraryInternals.get(holder, holder.getClass(), "queuedSerializer")).set(null);
      Map map = null;
      synchronized (holder) {
         // An unmarked map means nothing changed, so map stays null and no write follows.
         if (((AtomicMarkableReference) LibraryInternals.get(holder, holder.getClass(), "map")).isMarked()) {
            Object wrapper = ((AtomicMarkableReference) LibraryInternals.get(holder, holder.getClass(), "map")).getReference();
            map = LibraryInternals.call(wrapper, wrapper.getClass(), "getKeys", new Class<?>[0]);
            ((AtomicMarkableReference) LibraryInternals.get(holder, holder.getClass(), "map"))
               .set(((AtomicMarkableReference) LibraryInternals.get(holder, holder.getClass(), "map")).getReference(), false);
         }
      }
      if (map != null) {
         // The key data is written through the enclosing UserMetadata's store and session, with
         // the holder's isInternal flag passed along.
         UserMetadata owner = LibraryInternals.get(holder, holder.getClass(), "this$0");
         LibraryInternals.call(LibraryInternals.get(owner, UserMetadata.class, "metaDataStore"), LibraryInternals.type("com.google.firebase.crashlytics.internal.metadata.MetaDataStore"),
            "writeKeyData", new Class<?>[]{String.class, Map.class, boolean.class}, LibraryInternals.get(owner, UserMetadata.class, "sessionIdentifier"), map, LibraryInternals.get(holder, holder.getClass(), "isInternal"));
      }
   }

   public DispatchTask2(int taskType, Object target) {
      this.taskType = taskType;
      this.target = target;
   }

   @Override
   public void run() {
      switch (this.taskType) {
         case 0: {
            ProcessLifecycleOwner state = (ProcessLifecycleOwner) this.target;
            LifecycleRegistry dispatcher = LibraryInternals.get(state, ProcessLifecycleOwner.class, "registry");
            // ON_PAUSE is dispatched only when no activity is resumed, and pauseSent records it.
            if ((int) LibraryInternals.get(state, ProcessLifecycleOwner.class, "resumedCounter") == 0) {
               LibraryInternals.set(state, ProcessLifecycleOwner.class, "pauseSent", true);
               dispatcher.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
            }
            // This check runs after the pause step, so a pause sent just above lets ON_STOP go out
            // in the same run when nothing is started either.
            if ((int) LibraryInternals.get(state, ProcessLifecycleOwner.class, "startedCounter") == 0 && (boolean) LibraryInternals.get(state, ProcessLifecycleOwner.class, "pauseSent")) {
               dispatcher.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
               LibraryInternals.set(state, ProcessLifecycleOwner.class, "stopSent", true);
            }
            return;
         }
         case 1:
            ((FlushTarget) this.target).flush();
            return;
         case 2:
            ((AlphabetScrollController) this.target).refresh();
            return;
         case 3: {
            SourceRepository source = (SourceRepository) this.target;
            boolean observed = source.hasActiveObservers();
            // The launch needs both the flag to flip from false to true and active observers;
            // observed is read before the compareAndSet.
            if (source.getComputePending().compareAndSet(false, true) && observed) {
               Object holder = source.getDatabase().getCoroutineScope();
               CoroutineLauncher.launch(holder, source.getQueryExecutor(), 0,
                  SourceLoadCoroutineKt.sourceLoadCoroutine(source), 2);
            }
            return;
         }
         case 4: {
            ResultHolder3 holder = (ResultHolder3) this.target;
            ArrayList pendingCallbacks = holder.pendingCallbacks;
            Iterable flattenedCallbacks =
               ((FeedManager) holder.notificationDots).usageStats.values();
            ArrayList replacements = new ArrayList();
            // Scans every AppSet's items for CategoryItem members whose userInfo is pending,
            // adding one IntPair per match built from the set's id.
            for (AppSet item : (Iterable<AppSet>) flattenedCallbacks) {
               AppSet set = item;
               for (int i = 0; i < set.items.size(); i++) {
                  AppEntry member = (AppEntry) set.items.get(i);
                  if (member instanceof CategoryItem
                     && pendingCallbacks.contains(member.userInfo)) {
                     // For example, an id of 0x01000005 gives IntPair(5, 1).
                     int rawValue = set.id;
                     // the packed value holds two parts: its low 24 bits and its top 8 bits
                     replacements.add(new IntPair(rawValue & 16777215, rawValue >>> 24));
                  }
               }
            }
            HomeScreenFragment r = holder.homeScreen;
            // The home screen receives the pending entries with their replacements before the list
            // is cleared below, so nothing pending is dropped before it is applied.
            r.updateItemsFor(pendingCallbacks, replacements);
            DeferredUpdateNode deferred = holder.updateNode;
            deferred.scheduleIfNeeded();
            pendingCallbacks.clear();
            return;
         }
         // Fades the view to fully transparent over 250 ms; the view stays in place, only its
         // alpha changes.
         case 5: {
            ((FadeOutTarget) this.target).view.animate().alpha(0.0F)
               .setInterpolator(Interpolators.FADE)
               .setDuration(250L);
            return;
         }
         case 6: {
            // Tears the view down in order: detach the adapter, remove the root from its parent,
            // then cancel the dragHelper scope with no cause.
            InsetHolder holder = (InsetHolder) this.target;
            holder.recyclerView.setAdapter(null);
            holder.view.removeView(holder.root);
            kotlinx.coroutines.CoroutineScopeKt.cancel(holder.dragHelper, (java.util.concurrent.CancellationException) null);
            return;
         }
         case 7: {
            PersistedQueue holder = (PersistedQueue) this.target;
            ArrayDeque queue = (ArrayDeque) holder.queue;
            // Holding the queue's monitor keeps the entries fixed while they are joined and saved.
            synchronized (queue) {
               SharedPreferences.Editor editor = ((SharedPreferences) holder.prefs).edit();
               String key = (String) holder.key;
               // every entry is followed by the separator, the last one included
               StringBuilder builder = new StringBuilder();
               // With entries a and b and a separator of a comma, the saved string is a,b, ending
               // in a comma.
               for (String entry : (ArrayDeque<String>) queue) {
                  builder.append(entry);
                  builder.append((String) holder.separator);
               }
               // commit writes synchronously on this thread and its boolean result is not checked.
               editor.putString(key, builder.toString()).commit();
               return;
            }
         }
         case 8: {
            // Drains the pump's queue until it is empty, taking the lock only to poll, so other
            // threads can enqueue while an action is processed.
            ActionPump pump = (ActionPump) this.target;
            while (true) {
               ArrayDeque queue = pump.queue;
               ReentrantLock lock = pump.lock;

               QueuedAction action = null;
               lock.lock();
               try {
                  action = (QueuedAction) queue.poll();
                  if (action == null) {
                     // Once the queue is empty, running is cleared and every waiter on notEmpty is
                     // woken in the same locked step, so no enqueuer sees a stale running flag.
                     pump.running = false;
                     pump.notEmpty.signalAll();
                  }
               } finally {
                  lock.unlock();
               }
               if (action == null) {
                  return;
               }
               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  // Processing happens outside the lock.
                  pump.process(action);
               } catch (final IOException e) {
                  // a failing action does not stop the remaining ones
               }
            }
         }
         case 9: {
            SheetStateHolder holder = (SheetStateHolder) this.target;
            // Cleared first so a new settle step can be posted while this one runs.
            holder.posted = false;
            SideSheetBehavior behavior = (SideSheetBehavior) holder.behavior;
            androidx.customview.widget.ViewDragHelper callback = behavior.aad1fKXFcHWy2SBKBMOXpcj;
            // While the drag helper reports it is still settling, setState is called again with
            // the same target state; otherwise, when oVhSJWSXHOUBUCq5Yx equals 2, aPcAAeAW2O is
            // called with it.
            if (callback != null && callback.continueSettling(true)) {
               holder.setState(holder.state);
            } else if (behavior.oVhSJWSXHOUBUCq5Yx == 2) {
               behavior.aPcAAeAW2O(holder.state);
            }
            return;
         }
         case 10:
            ((TextInputLayout) this.target).getEditText().requestLayout();
            return;
         case 11: {
            SearchToolbarController holder = (SearchToolbarController) this.target;
            // Hidden with INVISIBLE, keeping its layout space, and only while the activity is not
            // destroyed.
            if (!holder.getActivity().isDestroyed()) {
               holder.getToolbarBox().setVisibility(View.INVISIBLE);
            }
            return;
         }
         case 12:
            flushPendingString();
            return;
         case 13:
            deliverPendingMap();
            return;
         case 14:
            ((DeferredCommand) this.target).execute();
            return;
         case 15: {
            WallpaperAdapter holder = (WallpaperAdapter) this.target;
            WallpaperCollectionActivity activity = holder.activity;
            ArrayList list = holder.items;
            // With no items there is nothing to scroll to, and the branch ends without touching
            // the UI.
            if (!list.isEmpty()) {
               Iterator iterator = ((Iterable) holder.categories).iterator();
               CollectionEntry entry;
               while (true) {
                  if (!iterator.hasNext()) {
                     // Reached when no category's key matches, so a missing category ends run with
                     // this exception instead of a silent skip.
                     throw new NoSuchElementException("Collection contains no element matching the predicate.");
                  }
                  CollectionEntry candidate = (CollectionEntry) iterator.next();
                  if (ValueChecks.areEqual(
                        ListUtils.elementOf(list),
                        candidate.key)) {
                     entry = candidate;
                     break;
                  }
               }
               ArrayList elements = holder.elements;
               Object value = entry.value;
               // The category's first row in the grid, or -1.
               int index = elements.indexOf(value);
               // When the value is not among the elements, neither the motion layout nor the list
               // changes.
               if (index != -1) {
                  dralalio.launcher.ui.MotionLayoutRubberBandChild motionLayout = activity.motionLayout;
                  // The motion layout is driven to its end over 300 ms unless its progress is
                  // already 1.0.
                  if (motionLayout.getProgress() != 1.0F) {
                     motionLayout.setTransitionDuration(300);
                     motionLayout.transitionToEnd();
                  }
                  RecyclerView recyclerView = activity.recyclerView;
                  // Targets past the first row are pushed 3 further: with a span count of 3, index
                  // 5 scrolls to 8, while index 1 scrolls to 1.
                  recyclerView.smoothScrollToPosition(
                     index >= ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount()
                        ? index + 3
                        : index);
               }
            }
            return;
         }
         case 16: {
            ViewGroup frame = ((WidgetViewHolder) this.target).frame;
            HomeWidgetHostView widget = null;
            // Only a frame with exactly one child is treated as holding a widget; with zero or
            // several children nothing is laid out.
            if (frame.getChildCount() == 1) {
               widget = (HomeWidgetHostView) frame.getChildAt(0);
            }
            if (widget != null) {
               widget.onFixedWidthWidgetLayout(frame);
            }
            return;
         }
         case 17: {
            EventResultTask holder = (EventResultTask) this.target;
            holder.event.getAction();
            // The callback is always given null as its result.
            holder.callback.onResult(null);
            return;
         }
         // Any unlisted taskType wraps the holder in an IndexedTask with 23 and posts it through
         // the holder's helper rather than doing work here.
         default: {
            HelperOwner holder = (HelperOwner) this.target;
            TaskHelper helper = (TaskHelper) holder.helper;
            IndexedTask c = new IndexedTask(23, holder);
            ((TaskPoster) helper).post(c);
            return;
         }
      }
   }
}

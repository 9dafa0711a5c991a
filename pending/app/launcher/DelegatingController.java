/*
 * Wraps a Controller held in the inherited environment field and forwards each call to it. Every
 * setter and action calls ensureController first, then casts environment to Controller and passes
 * its arguments through. getItems, getCount and getTitle skip that step and read the controller
 * directly. bindWidget, attachView, addEntry and replaceAt first unwrap or build their argument
 * into the type the controller expects.
 */
package app.launcher;

import android.os.Build;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class DelegatingController extends SpanListBase {
   /**
    * Every mutating method follows the same two steps, calling ensureController and then casting
    * environment, so new forwarding methods should keep that order.
    */
   public final void requestRefresh()
   {
      // Runs before the cast on each forwarding call; the cast itself throws ClassCastException if
      // environment holds anything other than a Controller.
      this.ensureController();
      ((Controller) this.environment).requestRefresh();
   }

   public final void setDelay(long delay)
   {
      this.ensureController();
      ((Controller) this.environment).setDelay(delay);
   }

   public final void clearSelection()
   {
      this.ensureController();
      ((Controller) this.environment).clearSelection();
   }

   public final void setCallback(Callback callback)
   {
      this.ensureController();
      ((Controller) this.environment).setCallback(callback);
   }

   public final void reset()
   {
      this.ensureController();
      ((Controller) this.environment).reset();
   }

   public final void start()
   {
      this.ensureController();
      ((Controller) this.environment).start();
   }

   public final void setEnabled(boolean enabled)
   {
      this.ensureController();
      ((Controller) this.environment).setEnabled(enabled);
   }

   public final void setIndex(int index)
   {
      this.ensureController();
      ((Controller) this.environment).setIndex(index);
   }

   /**
    * Unlike the setters, this read does not call ensureController first.
    */
   public final List getItems()
   {
      // Wrapping the controller's list in an unmodifiable view means callers cannot add to or
      // remove from it through this result.
      return Collections.unmodifiableList(((Controller) this.environment).getItems());
   }

   public final void addListener(Listener listener)
   {
      this.ensureController();
      ((Controller) this.environment).addListener(listener);
   }

   /**
    * Reads the count straight from the controller, with no ensureController call beforehand.
    */
   public final int getCount()
   {
      return ((Controller) this.environment).getCount();
   }

   public final void setTitle(String title)
   {
      this.ensureController();
      ((Controller) this.environment).setTitle(title);
   }

   public final void setVisible(boolean visible)
   {
      this.ensureController();
      ((Controller) this.environment).setVisible(visible);
   }

   /**
    * The list is handed over as given, while addAll below passes its list to the controller's
    * addAll instead.
    */
   public final void setAll(ArrayList items)
   {
      this.ensureController();
      ((Controller) this.environment).setAll(items);
   }

   public final void setSpan(int span)
   {
      this.ensureController();
      ((Controller) this.environment).setSpan(span);
   }

   public final void logDeviceModel()
   {
      String mod = Build.MODEL;
      this.ensureController();
      ((Controller) this.environment).logDeviceModel();
   }

   public final void setSize(long size)
   {
      this.ensureController();
      ((Controller) this.environment).setSize(size);
   }

   public final void setLabel(String label)
   {
      this.ensureController();
      ((Controller) this.environment).setLabel(label);
   }

   /**
    * Like getCount, this reads the controller directly without calling ensureController.
    */
   public final String getTitle()
   {
      return ((Controller) this.environment).getTitle();
   }

   public final void addAll(ArrayList items)
   {
      this.ensureController();
      ((Controller) this.environment).addAll(items);
   }

   public final void setStamp(long stamp)
   {
      this.ensureController();
      ((Controller) this.environment).setStamp(stamp);
   }

   /**
    * The controller takes the unwrapped value, not the Binding itself.
    */
   public final void bindWidget(Binding binding)
   {
      // getValue is cast to BindingData, so a binding holding another type fails here with
      // ClassCastException.
      this.ensureController();
      ((Controller) this.environment).bindWidget((BindingData) binding.getValue());
   }

   public final void setPriority(int priority)
   {
      this.ensureController();
      ((Controller) this.environment).setPriority(priority);
   }

   public final void setMode(int mode)
   {
      this.ensureController();
      ((Controller) this.environment).setMode(mode);
   }

   public final void setName(String name)
   {
      this.ensureController();
      ((Controller) this.environment).setName(name);
   }

   public final void setId(String id)
   {
      this.ensureController();
      ((Controller) this.environment).setId(id);
   }

   public final void setStart(long start)
   {
      this.ensureController();
      ((Controller) this.environment).setStart(start);
   }

   public final void load()
   {
      this.ensureController();
      ((Controller) this.environment).load();
   }

   public final void setEnd(long end)
   {
      this.ensureController();
      ((Controller) this.environment).setEnd(end);
   }

   public final void setDuration(long duration)
   {
      this.ensureController();
      ((Controller) this.environment).setDuration(duration);
   }

   public final void setKey(String key)
   {
      this.ensureController();
      ((Controller) this.environment).setKey(key);
   }

   public final void sort()
   {
      this.ensureController();
      ((Controller) this.environment).sort();
   }

   public final void setHint(String hint)
   {
      this.ensureController();
      ((Controller) this.environment).setHint(hint);
   }

   /**
    * The index and span reach the controller unchanged.
    */
   public final void insert(int index, Span span)
   {
      this.ensureController();
      ((Controller) this.environment).insert(index, span);
   }

   /**
    * The SpanList is built here, so the controller receives the finished Span rather than the
    * list.
    */
   public final void addEntry(SpanList list)
   {
      // build's result is cast to Span, and a different result type throws ClassCastException.
      this.ensureController();
      ((Controller) this.environment).addEntry((Span) list.build());
   }

   public final void setSubtitle(String subtitle)
   {
      this.ensureController();
      ((Controller) this.environment).setSubtitle(subtitle);
   }

   public final void setOffset(long offset)
   {
      this.ensureController();
      ((Controller) this.environment).setOffset(offset);
   }

   public final void setInterval(long interval)
   {
      this.ensureController();
      ((Controller) this.environment).setInterval(interval);
   }

   public final void setSummary(String summary)
   {
      this.ensureController();
      ((Controller) this.environment).setSummary(summary);
   }

   public final void setIcon(String icon)
   {
      this.ensureController();
      ((Controller) this.environment).setIcon(icon);
   }

   public final void flush()
   {
      this.ensureController();
      ((Controller) this.environment).flush();
   }

   public final void setTag(String tag)
   {
      this.ensureController();
      ((Controller) this.environment).setTag(tag);
   }

   /**
    * Builds the list into a Span the same way addEntry does, but keeps the caller's index.
    */
   public final void replaceAt(int index, SpanList list)
   {
      // The built Span goes to the controller's insert together with the index, as in insert
      // above.
      this.ensureController();
      ((Controller) this.environment).insert(index, (Span) list.build());
   }

   public final void refresh()
   {
      this.ensureController();
      ((Controller) this.environment).refresh();
   }

   /**
    * The controller receives the value inside the wrapper, not the wrapper itself.
    */
   public final void attachView(ViewWrapper wrapper)
   {
      // getValue is cast to ViewData before forwarding.
      this.ensureController();
      ((Controller) this.environment).attachView((ViewData) wrapper.getValue());
   }

   public final void clear()
   {
      this.ensureController();
      ((Controller) this.environment).clear();
   }

   public final void close()
   {
      this.ensureController();
      ((Controller) this.environment).close();
   }

   public final void setLimit(int limit)
   {
      this.ensureController();
      ((Controller) this.environment).setLimit(limit);
   }

   public final void setDescription(String description)
   {
      this.ensureController();
      ((Controller) this.environment).setDescription(description);
   }

   /**
    * The default instance goes straight to SpanListBase; this class adds no state of its own.
    */
   public DelegatingController(GeneratedMessageBase defaultInstance)
   {
      super(defaultInstance);
   }
}
